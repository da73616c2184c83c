/*
 * Maps a job request whose four fields each go out under their own JSON key, and a Response whose
 * Result carries only the job's id beside a shared Status.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Job

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Job {
  inner class Request{

    /**
     * The amount travels as a string here, unlike the numeric amount in MarkJob.Request.
     */
    @SerializedName("amount")
    @Expose
    var amount: String? = null
    @SerializedName("description")
    @Expose
    var description: String? = null
    @SerializedName("dueDate")
    @Expose
    var dueDate: String? = null
    @SerializedName("payoutStrategy")
    @Expose
    var payoutStrategy: Int? = null

  }

  inner class Response{
  // Result
  @SerializedName("result")
  @Expose
  var result: Result? = null

  // Status
  @SerializedName("status")
  @Expose
  var status: Status? = null

  }

  inner class Result {

    @SerializedName("jobId")
    @Expose
    var jobId: String? = null

  }
}
