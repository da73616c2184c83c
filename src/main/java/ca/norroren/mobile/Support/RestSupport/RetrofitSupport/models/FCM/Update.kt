/*
 * Maps a request body that carries a device token and a platform string. Request is nested rather
 * than inner, so it needs no Update instance.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.FCM

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Update {

  class Request {
    @SerializedName("deviceToken")
    @Expose
    var deviceToken: String? = null
    @SerializedName("platform")
    @Expose
    var platform: String? = null
  }

}
