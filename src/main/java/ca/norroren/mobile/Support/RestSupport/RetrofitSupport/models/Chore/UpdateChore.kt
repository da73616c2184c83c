package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Chore

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateChore {

    /**
     * status: 0 pending, 1 approved, 2 rejected, the codes of CalendarInstance.Chore.status.
     */
    inner class Request {
        @SerializedName("status")
        @Expose
        var status: Int? = null
    }
}
