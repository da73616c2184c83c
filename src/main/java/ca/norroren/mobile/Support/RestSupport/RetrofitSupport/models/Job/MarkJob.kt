/*
 * Maps a request body with a numeric amount and an integer payoutStrategy; default Gson leaves out
 * any null field.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Job

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MarkJob {
  inner class Request{

    @SerializedName("amount")
    @Expose
    var amount: Double? = null
    @SerializedName("payoutStrategy")
    @Expose
    var payoutStrategy: Int? = null

  }
}
