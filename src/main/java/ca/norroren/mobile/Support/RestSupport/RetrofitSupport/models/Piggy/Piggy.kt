/*
 * Answer to whether a child has a Piggy: a status plus a Result whose hasPiggy is false when the
 * key is absent.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Piggy

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Piggy {

    class Return {
        @SerializedName("status")
        @Expose
        var status: Status? = null

        @SerializedName("result")
        @Expose
        var result: Result = Result()
    }

    class Result {
        @SerializedName("hasPiggy")
        @Expose
        var hasPiggy: Boolean = false
    }
}
