/*
 * Gson models for the chore templates answer. Response holds a status and a nullable Result whose
 * list of Chore templates gives each one's definition id, description, icon URL, asset id and day
 * flags. Chore is a GsonParcelable, so it can be passed in a Bundle.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Chore

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.GsonParcelable
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChoreTemplates {

    class Response {
        @SerializedName("status")
        @Expose
        var status: Status? = null

        /**
         * Unlike most answers here, result has no default value and stays null when absent.
         */
        @SerializedName("result")
        @Expose
        var result: Result? = null
    }

    class Result {
        @SerializedName("chores")
        @Expose
        var chores: MutableList<Chore> = ArrayList()
    }

    class Chore : GsonParcelable() {
        @SerializedName("choreDefinitionId")
        @Expose
        var choreDefinitionId: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("choreIconUrl")
        @Expose
        var choreIconUrl: String? = null

        @SerializedName("choreAssetId")
        @Expose
        var choreAssetId: String? = null

        @SerializedName("days")
        @Expose
        var days: List<Boolean>? = null

        companion object {
            @JvmField
            val CREATOR = GsonParcelable.Creator(Chore::class.java)
        }
    }
}
