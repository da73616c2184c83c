package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The "status" part of every answer; an error answer carries its message here.
 */
class Status {
    @SerializedName("errorMessage")
    @Expose
    var errorMessage: String? = null
}
