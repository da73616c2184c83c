/*
 * Gson models for the allowance split. Response wraps a status and a Result whose allocation list
 * gives each account's uid, type and percent. Request sends AllocationRequest entries of account
 * uid and percent back the other way. Result is a GsonParcelable, so it can be passed in a Bundle
 * through its CREATOR.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Allowance

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.GsonParcelable
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * How the allowance is split over the child's accounts. The answer reads "percent", the request
 * writes "allocationPercent", like Allowance's amount and allowanceAmount.
 */
class AllowanceAllocation {

    class Response {
        @SerializedName("status")
        @Expose
        var status: Status? = null

        @SerializedName("result")
        @Expose
        var result: Result = Result()
    }

    class Result : GsonParcelable() {
        @SerializedName("allocation")
        @Expose
        var allocation: List<Allocation> = ArrayList()

        companion object {
            @JvmField
            val CREATOR = GsonParcelable.Creator(Result::class.java)
        }
    }

    class Allocation {
        @SerializedName("accountUid")
        @Expose
        var accountUid: String? = null

        /**
         * SAVE, SPEND, SHARE or GOAL, as TextManager.getBucket names them.
         */
        @SerializedName("accountType")
        @Expose
        var accountType: String = ""

        @SerializedName("percent")
        @Expose
        var percent: Int = 0
    }

    /**
     * Request and AllocationRequest are inner classes, so each instance has to be built from an
     * outer AllowanceAllocation.
     */
    inner class Request {
        @SerializedName("allocations")
        @Expose
        var allocations: MutableList<AllocationRequest> = ArrayList()
    }

    inner class AllocationRequest {
        @SerializedName("accountUid")
        @Expose
        var accountUid: String? = null

        @SerializedName("allocationPercent")
        @Expose
        var allocationPercent: Int? = null
    }
}
