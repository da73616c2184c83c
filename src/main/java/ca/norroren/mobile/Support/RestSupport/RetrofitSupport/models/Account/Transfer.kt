/*
 * Request body that Gson writes for a transfer, giving both account ids along with the amount and
 * description.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Account

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Transfer {

    inner class request {

        /**
         * Fields left null are dropped from the JSON unless Gson is set to serialize nulls.
         */
        @SerializedName("transferAmount")
        @Expose
        var transferAmount: Double? = null
        @SerializedName("destinationAccountId")
        @Expose
        var destinationAccountId: String? = null
        @SerializedName("description")
        @Expose
        var description: String? = null
        @SerializedName("sourceAccountId")
        @Expose
        var sourceAccountId: String? = null

    }
}
