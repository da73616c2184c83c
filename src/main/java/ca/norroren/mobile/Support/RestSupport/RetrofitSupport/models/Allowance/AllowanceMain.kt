/*
 * Gson model for an allowance summary. Response holds the Status and a Result, which splits the
 * figures into lastWeek and thisWeek WeeklyDetail blocks. Each WeeklyDetail carries its date
 * range, money totals, a paid flag and one Detail per chore. Each Detail lists ChoreDay entries
 * that pair two integers, day and status. Response is the only nested rather than inner class, so
 * creating it needs no enclosing AllowanceMain instance.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Allowance

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AllowanceMain {



    class Response {

        @SerializedName("status")
        @Expose
        var status: Status? = null
        @SerializedName("result")
        @Expose
        var result: Result? = null

    }

    inner class Result {

        @SerializedName("lastWeek")
        @Expose
        var lastWeek: WeeklyDetail? = null
        @SerializedName("thisWeek")
        @Expose
        var thisWeek: WeeklyDetail? = null

    }

    /**
     * Dates stay as raw strings and every amount is a nullable Double, so callers must handle null
     * before doing arithmetic.
     */
    inner class WeeklyDetail {

        @SerializedName("startDate")
        @Expose
        var startDate: String? = null
        @SerializedName("endDate")
        @Expose
        var endDate: String? = null
        @SerializedName("fixedAmount")
        @Expose
        var fixedAmount: Double? = null
        @SerializedName("regularChoresTotalAmount")
        @Expose
        var regularChoresTotalAmount: Double? = null
        @SerializedName("regularChoresEarnedAmount")
        @Expose
        var regularChoresEarnedAmount: Double? = null
        @SerializedName("earnedBonusChoresAmount")
        @Expose
        var earnedBonusChoresAmount: Double? = null
        @SerializedName("regularChoreWorth")
        @Expose
        var regularChoreWorth: Double? = null
        @SerializedName("bonusChoresAmount")
        @Expose
        var bonusChoresAmount: Double? = null
        @SerializedName("amountOfChoreEarned")
        @Expose
        var amountOfChoreEarned: Double? = null
        @SerializedName("earnedAmount")
        @Expose
        var earnedAmount: Double? = null
        @SerializedName("totalAmount")
        @Expose
        var totalAmount: Double? = null
        /**
         * A nullable Boolean: null means the key was missing, which is not the same as false.
         */
        @SerializedName("isPaid")
        @Expose
        var isPaid: Boolean? = null
        @SerializedName("detail")
        @Expose
        var detail: List<Detail>? = null

    }

    /**
     * One chore within a week, with its amount and its per-day entries.
     */
    inner class Detail {

        @SerializedName("choreTitle")
        @Expose
        var choreTitle: String? = null
        @SerializedName("choreAmount")
        @Expose
        var choreAmount: Double? = null
        /**
         * Same JSON key as WeeklyDetail's amountOfChoreEarned, but read here for a single chore.
         */
        @SerializedName("amountOfChoreEarned")
        @Expose
        var amountOfChoreEarned: Double? = null
        @SerializedName("choreDays")
        @Expose
        var choreDays: List<ChoreDay>? = null

    }

    /**
     * Both values are read as Int, so a fractional JSON number makes Gson throw rather than round.
     */
    inner class ChoreDay {

        @SerializedName("day")
        @Expose
        var day: Int? = null
        @SerializedName("status")
        @Expose
        var status: Int? = null

    }

}
