/*
 * Maps the calendar JSON reply for Gson. Resopnse holds a Result and the shared Status, and Result
 * carries two parallel lists: recurring chores as ChildChoreList and jobs as ChildJobList. Gson
 * fills each field from the key named in its SerializedName, and Expose keeps every field in even
 * when Gson is set to skip unannotated ones.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Calendar

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Calendar {
    inner class Resopnse {

        @SerializedName("result")
        @Expose
        var result: Result? = null

        @SerializedName("status")
        @Expose
        var status: Status? = null

    }

    inner class ChildChoreList {

        @SerializedName("amount")
        @Expose
        var amount: Double? = null

        @SerializedName("choreAssetId")
        @Expose
        var choreAssetId: String? = null

        @SerializedName("choreDefinitionID")
        @Expose
        var choreDefinitionID: String? = null

        @SerializedName("choreIconUrl")
        @Expose
        var choreIconUrl: String? = null

        @SerializedName("choreId")
        @Expose
        var choreId: String? = null

        /**
         * Nothing here checks the length of days or what each index means, and a missing key
         * leaves it null.
         */
        @SerializedName("days")
        @Expose
        var days: List<Boolean>? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        /**
         * frequency arrives as a bare Int code, and this class maps it to nothing.
         */
        @SerializedName("frequency")
        @Expose
        var frequency: Int? = null

        @SerializedName("isPayable")
        @Expose
        var isPayable: Boolean? = null

        @SerializedName("oneTime")
        @Expose
        var oneTime: Boolean? = null

    }

    inner class ChildJobList {

        /**
         * Unlike the other fields, amount is a non-null Double, so a missing amount reads as 0.0
         * and cannot be told apart from a real zero.
         */
        @SerializedName("amount")
        @Expose
        var amount = 0.0

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("dueDate")
        @Expose
        var dueDate: String? = null

        @SerializedName("imageUrl")
        @Expose
        var imageUrl: String? = null

        @SerializedName("jobId")
        @Expose
        var jobId: String? = null

        /**
         * payoutStrategy is kept as a raw Int code with no meaning given here.
         */
        @SerializedName("payoutStrategy")
        @Expose
        var payoutStrategy: Int? = null

        @SerializedName("startDate")
        @Expose
        var startDate: String? = null

    }

    inner class Result {

        /**
         * Either list may be null rather than empty when its key is missing.
         */
        @SerializedName("childChoreList")
        @Expose
        var childChoreList: List<ChildChoreList>? = null

        @SerializedName("childJobList")
        @Expose
        var childJobList: List<ChildJobList>? = null

    }
}
