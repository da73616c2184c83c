/*
 * Maps a reply whose Result holds a list of label strings next to a shared Status. Each class
 * offers an empty constructor and one that fills every field.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Relationship

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Relationship {

  inner class Response {
    @SerializedName("result")
    @Expose
    var result: Result? = null
    @SerializedName("status")
    @Expose
    var status: Status? = null

    /**
     * The no-argument constructor lets Gson create the object before it sets fields from the JSON.
     */
    constructor()

    constructor(result: Result, status: Status) {
      this.result = result
      this.status = status
    }
  }

  inner class Result {
    @SerializedName("label")
    @Expose
    var label: List<String>? = null

    constructor()

    constructor(label: List<String>) {
      this.label = label
    }
  }

}
