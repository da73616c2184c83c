/*
 * Gson shapes for an invite-link response: Return pairs a status with a Result whose url is the
 * only field, and a key missing from the JSON leaves its property null.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.TellAFriend

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TellAFriend {

    inner class Return {
        @Expose
        @SerializedName("result")
        var result: Result? = null

        @Expose
        @SerializedName("status")
        var status: Status? = null
    }

    inner class Result {

        @Expose
        @SerializedName("url")
        var url: String? = null
    }
}
