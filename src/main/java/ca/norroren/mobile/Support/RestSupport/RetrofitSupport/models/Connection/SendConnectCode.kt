/*
 * Request body naming a connection target and whether to connect as guardian, with each
 * constructor argument stored directly in a Gson-serialized property.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Connection

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SendConnectCode {
    inner class Request constructor(
        connectionTarget: String,
        connectAsGuardian: Boolean?
    ) {
        @SerializedName("connectionTarget")
        @Expose
        var connectionTarget: String? = connectionTarget

        /**
         * This is nullable, so passing null leaves the key out of the body under Gson's default
         * settings.
         */
        @SerializedName("connectAsGuardian")
        @Expose
        var connectAsGuardian: Boolean? = connectAsGuardian
    }
}
