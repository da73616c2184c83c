/*
 * Maps the JSON for a goal. Request sends an account name and a target amount, and Response wraps
 * a shared Status and a Result that describes the account, including its balance, currency, owner
 * and asset URL.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Goal

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Goal {

  inner class Request {
    @SerializedName("accountName")
    @Expose
    var accountName: String? = null
    /**
     * Sent as a JSON number; under Gson's default setup a null value is left out of the body
     * rather than written as null.
     */
    @SerializedName("targetAmount")
    @Expose
    var targetAmount: Double? = null
  }

  inner class Response {
    @SerializedName("result")
    @Expose
    var result: Result? = null
    @SerializedName("status")
    @Expose
    var status: Status? = null
  }

  inner class Result {
    @SerializedName("accountId")
    @Expose
    var accountId: String? = null
    @SerializedName("accountName")
    @Expose
    var accountName: String? = null
    @SerializedName("accountType")
    @Expose
    var accountType: String? = null
    @SerializedName("accountTypeId")
    @Expose
    var accountTypeId: String? = null
    @SerializedName("assetUrl")
    @Expose
    var assetUrl: String? = null
    /**
     * Balance and targetAmount are both nullable doubles, so code that compares them must handle a
     * missing key.
     */
    @SerializedName("balance")
    @Expose
    var balance: Double? = null
    @SerializedName("currencyId")
    @Expose
    var currencyId: String? = null
    @SerializedName("ownerChildId")
    @Expose
    var ownerChildId: String? = null
    @SerializedName("targetAmount")
    @Expose
    var targetAmount: Double? = null
  }

}
