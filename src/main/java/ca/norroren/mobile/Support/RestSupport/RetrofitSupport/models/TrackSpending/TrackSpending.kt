/*
 * Gson shapes for recording a spend: Request carries the amount and reason to send, and Return
 * carries the status plus a Result holding the new payment id.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.TrackSpending

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TrackSpending {

    inner class Request {

        /**
         * While left null, Gson's default settings omit the key from the request body.
         */
        @Expose
        @SerializedName("amount")
        var amount: Double? = null

        @Expose
        @SerializedName("reason")
        var reason: String? = null
    }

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
        @SerializedName("paymentId")
        var paymentId: String? = null
    }
}
