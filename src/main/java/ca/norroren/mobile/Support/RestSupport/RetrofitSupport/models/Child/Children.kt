/*
 * Gson models for the list of children. Return wraps a status and a Result that holds Child
 * entries, each with names, avatar, birth date, gender, balance, chores and allowance. Child can
 * be parcelled through GsonParcelable, and ChildData reuses it for a single child.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.GsonParcelable
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Children {

    class Return {
        @SerializedName("status")
        @Expose
        var status: Status? = null

        @SerializedName("result")
        @Expose
        var result: Result = Result()
    }

    class Result {
        @SerializedName("children")
        @Expose
        var children: List<Child> = ArrayList()
    }

    class Child : GsonParcelable() {
        @SerializedName("childId")
        @Expose
        var childId: String = ""

        @SerializedName("firstName")
        @Expose
        var firstName: String = ""

        @SerializedName("lastName")
        @Expose
        var lastName: String? = null

        @SerializedName("avatarAssetUrl")
        @Expose
        var avatarAssetUrl: String? = null

        @SerializedName("hasPiggy")
        @Expose
        var hasPiggy: Boolean = false

        /**
         * yyyy-MM-dd'T'HH:mm:ssZ, as FormatManager.dateFormat reads it.
         */
        @SerializedName("birthDate")
        @Expose
        var birthDate: String? = null

        @SerializedName("relationshipLabel")
        @Expose
        var relationshipLabel: String? = null

        /**
         * A number as text: the position of the gender slider.
         */
        @SerializedName("gender")
        @Expose
        var gender: String = "0"

        /**
         * activeJobsCount, chores and allowance stay null when the answer leaves them out, so
         * readers have to null-check them.
         */
        @SerializedName("activeJobsCount")
        @Expose
        var activeJobsCount: Int? = null

        @SerializedName("balances")
        @Expose
        var balances: Balances = Balances()

        @SerializedName("chores")
        @Expose
        var chores: Chores? = null

        @SerializedName("allowance")
        @Expose
        var allowance: Allowance? = null

        companion object {
            @JvmField
            val CREATOR = GsonParcelable.Creator(Child::class.java)
        }
    }

    /**
     * displayBalance is nullable, and in the default empty Balances it is null.
     */
    class Balances {
        @SerializedName("displayBalance")
        @Expose
        var displayBalance: Double? = null
    }

    /**
     * total and completed are plain counts that default to 0 when absent.
     */
    class Chores {
        @SerializedName("hasChores")
        @Expose
        var hasChores: Boolean = false

        @SerializedName("total")
        @Expose
        var total: Int = 0

        @SerializedName("completed")
        @Expose
        var completed: Int = 0
    }

    /**
     * amountCurrent and amountTotal are both nullable and stay null when the answer omits them.
     */
    class Allowance {
        @SerializedName("amountCurrent")
        @Expose
        var amountCurrent: Double? = null

        @SerializedName("amountTotal")
        @Expose
        var amountTotal: Double? = null
    }
}
