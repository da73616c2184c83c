/*
 * Status-only answer model for a child's allowance call; its inner request class declares no
 * fields.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChildAllowance {

    inner class request

    class Return {
        @SerializedName("status")
        @Expose
        var status: Status? = null
    }
}
