/*
 * Gson shapes for a response listing pending payments: Response holds a status and a Result, and
 * Result holds the PendingPayment records. Every property is nullable and stays null when its key
 * is absent.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.TrackSpending

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Pending {

    inner class Response {

        @Expose
        @SerializedName("result")
        var result: Result? = null

        @Expose
        @SerializedName("status")
        var status: Status? = null
    }

    inner class Result {

        /**
         * Null when the key is absent and empty when the JSON array is empty, so callers must
         * handle both cases.
         */
        @Expose
        @SerializedName("pendingPayments")
        var pendingPayments: List<PendingPayment>? = null
    }

    inner class PendingPayment {

        @Expose
        @SerializedName("amount")
        var amount: Double? = null

        @Expose
        @SerializedName("bucket")
        var bucket: String? = null

        /**
         * Kept as the raw JSON string; no date parsing happens here.
         */
        @Expose
        @SerializedName("createdAt")
        var createdAt: String? = null

        @Expose
        @SerializedName("imageUrl")
        var imageUrl: String? = null

        @Expose
        @SerializedName("paymentId")
        var paymentId: String? = null

        @Expose
        @SerializedName("reason")
        var reason: String? = null
    }
}
