/*
 * Answer for a single child: a status plus one Children.Child, which stays an empty Child when the
 * result key is absent.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChildData {

    class Return {
        @SerializedName("status")
        @Expose
        var status: Status? = null

        @SerializedName("result")
        @Expose
        var result: Children.Child = Children.Child()
    }
}
