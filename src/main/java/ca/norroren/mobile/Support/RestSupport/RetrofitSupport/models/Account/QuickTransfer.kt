/*
 * Request body that Gson writes for a quick transfer: only an amount and a description, with no
 * source or destination account fields.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Account

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuickTransfer {


    inner class Request
    {
        @SerializedName("transferAmount")
        @Expose
        var transferAmount: Double? = null
        @SerializedName("description")
        @Expose
        var description: String? = null

    }
}
