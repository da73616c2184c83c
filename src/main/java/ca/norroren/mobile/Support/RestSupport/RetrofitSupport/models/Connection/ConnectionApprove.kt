/*
 * Request body for answering a connection request; acceptConnection starts null, and Gson's
 * default settings omit a null field.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Connection

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConnectionApprove {

    inner class Request {
        @SerializedName("acceptConnection")
        @Expose
        var acceptConnection: Boolean? = null
    }
}
