/*
 * Gson models for creating a chore. Request carries the definition, asset, description, schedule,
 * amount and payability. Return wraps a status and the new chore's id.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Chore

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The keys of Calendar.ChildChoreList, the chore as the calendar gives it back.
 */
class AddChore {

    /**
     * Request is inner, so it is built from an AddChore instance. Every field is nullable, and by
     * default Gson leaves null fields out of the JSON it writes.
     */
    inner class Request {
        @SerializedName("choreDefinitionID")
        @Expose
        var choreDefinitionID: String? = null

        @SerializedName("choreAssetId")
        @Expose
        var choreAssetId: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("oneTime")
        @Expose
        var oneTime: Boolean? = null

        @SerializedName("dueDate")
        @Expose
        var dueDate: String? = null

        @SerializedName("amount")
        @Expose
        var amount: Double? = null

        /**
         * Monday first, seven flags.
         */
        @SerializedName("days")
        @Expose
        var days: MutableList<Boolean> = ArrayList()

        @SerializedName("isPayable")
        @Expose
        var isPayable: Boolean? = null
    }

    class Return {
        @SerializedName("status")
        @Expose
        var status: Status? = null

        @SerializedName("result")
        @Expose
        var result: Result = Result()
    }

    class Result {
        /**
         * choreId stays an empty string when the answer omits it.
         */
        @SerializedName("choreId")
        @Expose
        var choreId: String = ""
    }
}
