/*
 * Gson model for a ledger response. Response pairs the shared Status with a Result, and Result
 * carries a childUid string and a list of Ledger entries.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Account

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class History
{

    inner class Response {

        @SerializedName("status")
        @Expose
        var status: Status? = null
        @SerializedName("result")
        @Expose
        var result: Result? = null

    }
    inner class Result {

        @SerializedName("childUid")
        @Expose
        var childUid: String? = null
        @SerializedName("ledger")
        @Expose
        var ledger: List<Ledger>? = null

    }

    // One ledger line. Every field is nullable and stays null when its key is missing from the
    // JSON.
    inner class Ledger {

        @SerializedName("accountTransactionID")
        @Expose
        var accountTransactionID: String? = null
        @SerializedName("amount")
        @Expose
        var amount: Double? = null
        @SerializedName("title")
        @Expose
        var title: String? = null
        @SerializedName("description")
        @Expose
        var description: String? = null
        /**
         * Kept as the raw JSON string; no date parsing happens here.
         */
        @SerializedName("dateCreated")
        @Expose
        var dateCreated: String? = null

    }
}
