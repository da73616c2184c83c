/*
 * Gson maps a pairing-code reply onto these classes: Response holds the shared Status and a
 * Result, and pairingCode stays null when its key is absent.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PairingCode {

    class Response {
        @SerializedName("result")
        @Expose
        var result: Result? = null

        @SerializedName("status")
        @Expose
        var status: Status? = null
    }

    class Result {
        @SerializedName("pairingCode")
        @Expose
        var pairingCode: Int? = null
    }
}
