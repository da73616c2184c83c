/*
 * Holds the Status that Gson reads from an error body's "status" key; the setter accepts only
 * non-null values.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class APIError {

        @SerializedName("status")
        @Expose
        private var status: Status? = null

        fun getStatus(): Status? = status

        fun setStatus(status: Status) {
            this.status = status
        }

}
