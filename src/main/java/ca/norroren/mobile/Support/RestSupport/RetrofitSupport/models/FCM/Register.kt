/*
 * Maps the JSON reply to a registration call. Return pairs a shared Status with a Result whose
 * only field is the registrationId string. Any key missing from the JSON leaves its field null.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.FCM

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Register {

  inner class Return {
    @SerializedName("result")
    @Expose
    var result: Result? = null
    @SerializedName("status")
    @Expose
    var status: Status? = null
  }

  inner class Result {
    @SerializedName("registrationId")
    @Expose
    var registrationId: String? = null
  }

}
