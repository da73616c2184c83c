/*
 * ListResponse reads only the status part of a chore list answer, with no result.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Chore

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChoreManager {

    class ListResponse {
        @SerializedName("status")
        @Expose
        var status: Status? = null
    }
}
