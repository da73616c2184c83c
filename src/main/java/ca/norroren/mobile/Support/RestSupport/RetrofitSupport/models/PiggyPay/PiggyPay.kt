/*
 * Maps a request body with an amount and an interactive flag, which are the same JSON keys as
 * PayAllowance.PayRequest.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.PiggyPay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PiggyPay {

  inner class Request {
    @SerializedName("amount")
    @Expose
    var amount: Double? = null
    @SerializedName("interactive")
    @Expose
    var interactive: Boolean? = null
  }

}
