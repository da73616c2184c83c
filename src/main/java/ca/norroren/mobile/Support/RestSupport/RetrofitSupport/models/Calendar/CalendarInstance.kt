/*
 * Maps a per-day calendar instance reply. Response holds a Result whose calendar list has one
 * entry per date, and each entry holds that day's chore and job instances. Job repeats the
 * ChildJobList fields from the Calendar class and adds a state code. Chore describes one chore
 * instance with activity and completion flags.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Calendar

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CalendarInstance {
    inner class Response {

        @SerializedName("result")
        @Expose
        var result: Result? = null

        @SerializedName("status")
        @Expose
        var status: Status? = null

    }

    inner class Result {

        /**
         * Inside CalendarInstance the name Calendar resolves to the nested class below, not to the
         * Calendar class of the same package, so this list holds day entries.
         */
        @SerializedName("calendar")
        @Expose
        var calendar: List<Calendar>? = null

    }

    inner class Job {

        /**
         * As in ChildJobList, amount is a non-null Double, so an absent value reads as 0.0.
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

        @SerializedName("payoutStrategy")
        @Expose
        var payoutStrategy: Int? = null

        @SerializedName("startDate")
        @Expose
        var startDate: String? = null

        /**
         * state is a raw Int code, and nothing in this file defines its values.
         */
        @SerializedName("state")
        @Expose
        var state: Int? = null

    }

    inner class Chore {

        @SerializedName("active")
        @Expose
        var active: Boolean? = null

        @SerializedName("choreId")
        @Expose
        var choreId: String? = null

        @SerializedName("choreInstanceId")
        @Expose
        var choreInstanceId: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("iconURL")
        @Expose
        var iconURL: String? = null

        @SerializedName("isPayable")
        @Expose
        var isPayable: Boolean? = null

        @SerializedName("markedComplete")
        @Expose
        var markedComplete: Boolean? = null

        /**
         * status is likewise an undecoded Int, separate from the markedComplete flag.
         */
        @SerializedName("status")
        @Expose
        var status: Int? = null

    }

    /**
     * Calendar is a nested class, not an inner one, so it needs no enclosing CalendarInstance. Its
     * jobs field is a MutableList while chores is a read-only List, so only jobs can be edited in
     * place after parsing.
     */
    class Calendar {

        @SerializedName("chores")
        @Expose
        var chores: List<Chore>? = null

        @SerializedName("date")
        @Expose
        var date: String? = null

        @SerializedName("day")
        @Expose
        var day: Int? = null

        @SerializedName("jobs")
        @Expose
        var jobs: MutableList<Job>? = null

    }
}
