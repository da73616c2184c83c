/*
 * Holds the Gson-mapped shape of an allowance status reply. Response wraps a Result and the shared
 * Status, Result splits into Current and Previous periods, and Current lists its Detail entries.
 * Every field is nullable and starts as null, so a key missing from the JSON stays null and
 * readers must check before use.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Allowance

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each nested type is an inner class, so by the language rules it holds a reference to an
 * enclosing AllowanceStatus instance.
 */
class AllowanceStatus {

    inner class Response {
        @SerializedName("result")
        @Expose
        var result: Result? = null

        @SerializedName("status")
        @Expose
        var status: Status? = null
    }

    inner class Detail {

        @SerializedName("amount")
        @Expose
        var amount: Double? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

    }

    inner class Previous {

        /**
         * Previous adds a paid flag and splits its total into fixed, regular-chore and bonus-chore
         * parts, which Current does not carry.
         */
        @SerializedName("bonusChoresAmount")
        @Expose
        var bonusChoresAmount: Double? = null

        /**
         * Dates stay as raw JSON strings and nothing here parses them, so callers must handle the
         * format themselves.
         */
        @SerializedName("endDate")
        @Expose
        var endDate: String? = null

        @SerializedName("fixedAmount")
        @Expose
        var fixedAmount: Double? = null

        @SerializedName("isPaid")
        @Expose
        var isPaid: Boolean? = null

        @SerializedName("regularChoresEarnedAmount")
        @Expose
        var regularChoresEarnedAmount: Double? = null

        @SerializedName("regularChoresTotalAmount")
        @Expose
        var regularChoresTotalAmount: Double? = null

        @SerializedName("startDate")
        @Expose
        var startDate: String? = null

        @SerializedName("totalAmount")
        @Expose
        var totalAmount: Double? = null

    }




    inner class Result {

        @SerializedName("current")
        @Expose
        var current: Current? = null

        @SerializedName("previous")
        @Expose
        var previous: Previous? = null

    }


    inner class Current {

        /**
         * The list is null, not empty, when the key is absent.
         */
        @SerializedName("detail")
        @Expose
        var detail: List<Detail>? = null

        @SerializedName("earnedAmount")
        @Expose
        var earnedAmount: Double? = null

        @SerializedName("endDate")
        @Expose
        var endDate: String? = null

        @SerializedName("fixedAmount")
        @Expose
        var fixedAmount: Double? = null

        @SerializedName("startDate")
        @Expose
        var startDate: String? = null

        @SerializedName("totalAmount")
        @Expose
        var totalAmount: Double? = null

        /**
         * totalChores is a Double, so a whole count such as 3 is read as 3.0.
         */
        @SerializedName("totalChores")
        @Expose
        var totalChores: Double? = null

    }



}
