/*
 * Gson model for the accounts response. Return wraps the shared Status and a Result, which holds a
 * parent account id, a list of child accounts and pending payments. ChildAccountList describes a
 * single account, and AccountsUpdate reuses that shape for its result.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Accounts

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Accounts {



    inner class Return {
        @SerializedName("status")
        @Expose
        var status: Status? = null
        @SerializedName("result")
        @Expose
        var result: Result? = null

    }

    inner class Result {

        @SerializedName("parentAccountId")
        @Expose
        var parentAccountId: String? = null
        @SerializedName("childAccountList")
        @Expose
        var childAccountList: List<ChildAccountList>? = null
        /**
         * The element type is Any, so Gson fills this list with generic maps, lists, strings,
         * numbers or booleans rather than a typed model.
         */
        @SerializedName("pendingPayments")
        @Expose
        var pendingPayments: List<Any>? = null

    }

    inner class ChildAccountList {

        @SerializedName("accountId")
        @Expose
        var accountId: String? = null
        @SerializedName("accountName")
        @Expose
        var accountName: String? = null
        @SerializedName("currencyId")
        @Expose
        var currencyId: String? = null
        /**
         * Unlike the other fields, this is a non-null Double with a 0.0 default, so a missing
         * balance reads as zero instead of null.
         */
        @SerializedName("balance")
        @Expose
        var balance: Double = 0.toDouble()
        /**
         * Same rule as balance: a missing target amount reads as 0.0.
         */
        @SerializedName("targetAmount")
        @Expose
        var targetAmount: Double = 0.toDouble()
        @SerializedName("assetUrl")
        @Expose
        var assetUrl: String? = null
        @SerializedName("ownerUserId")
        @Expose
        var ownerUserId: String? = null
        @SerializedName("ownerChildId")
        @Expose
        var ownerChildId: String? = null
        @SerializedName("accountTypeId")
        @Expose
        var accountTypeId: String? = null
        @SerializedName("accountType")
        @Expose
        var accountType: String? = null

    }
}
