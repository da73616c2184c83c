package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Registration

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The back end's answer to a Firebase identity token: the app's own access token, and whether the
 * account was just created.
 */
class FireBaseLoginReturn {
    @SerializedName("status")
    @Expose
    var status: Status? = null

    @SerializedName("result")
    @Expose
    var result: Result? = null

    class Result {
        @SerializedName("accessToken")
        @Expose
        var accessToken: String? = null

        @SerializedName("newUser")
        @Expose
        var newUser: Boolean = false
    }
}
