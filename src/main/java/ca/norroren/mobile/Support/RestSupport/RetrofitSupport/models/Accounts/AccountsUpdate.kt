/*
 * Models an account update. Request carries a new name and target amount, and Return gets back the
 * Status plus an account in the ChildAccountList shape from Accounts.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Accounts

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccountsUpdate
{

    inner class Request
    {
        @SerializedName("accountName")
        @Expose
        var accountName: String? = null
        @SerializedName("targetAmount")
        @Expose
        var targetAmount: Double? = null
    }

    inner class Return
    {

        @SerializedName("status")
        @Expose
        var status: Status? = null
        @SerializedName("result")
        @Expose
        var result: Accounts.ChildAccountList? = null

    }
}
