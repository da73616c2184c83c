/*
 * Holds two request bodies that share an amount field. SwipeRequest adds a lastCoin flag and
 * PayRequest adds an interactive flag.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.PiggyPay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayAllowance {

  /**
   * lastCoin is a nullable Boolean, so leaving it unset omits the key instead of sending false.
   */
  inner class SwipeRequest {
    // Amount
    @SerializedName("amount")
    @Expose
    var amount: Double? = null
    // Last Coin
    @SerializedName("lastCoin")
    @Expose
    var lastCoin: Boolean? = null

  }

  inner class PayRequest {
    // Amount
    @SerializedName("amount")
    @Expose
    var amount: Double? = null
    // Interactive
    @SerializedName("interactive")
    @Expose
    var interactive: Boolean? = null

  }

}
