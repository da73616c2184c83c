package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Registration

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FireBaseLoginReturn {
    @SerializedName("status")
    @Expose
    var status: Status? = null
}
