/*
 * Gson models for creating a child. Request is filled from its constructor arguments and sent with
 * camel-case keys. Return wraps a status and a Result that holds the new child's id and birth
 * date. Result can travel in a Bundle through GsonParcelable's CREATOR.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.GsonParcelable
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddChild {

    /**
     * The same keys as UpdateChild.Request, which changes the child created here.
     */
    inner class Request(firstname: String, lastname: String, gender: String, locale: String?, timezone: String?,
                        birthdate: String?, relationship: String?) {
        /**
         * The constructor parameters are named firstname, lastname, birthdate and relationship,
         * and they feed fields with other names. Keep each pair lined up when the signature
         * changes.
         */
        @SerializedName("firstName")
        @Expose
        var firstName: String? = firstname

        @SerializedName("lastName")
        @Expose
        var lastName: String? = lastname

        @SerializedName("gender")
        @Expose
        var gender: String? = gender

        @SerializedName("birthDate")
        @Expose
        var birthDate: String? = birthdate

        @SerializedName("relationshipLabel")
        @Expose
        var relationshipLabel: String? = relationship

        @SerializedName("locale")
        @Expose
        var locale: String? = locale

        @SerializedName("timezone")
        @Expose
        var timezone: String? = timezone
    }

    class Return {
        @SerializedName("status")
        @Expose
        var status: Status? = null

        @SerializedName("result")
        @Expose
        var result: Result = Result()
    }

    class Result : GsonParcelable() {
        @SerializedName("childId")
        @Expose
        var childId: String = ""

        @SerializedName("birthDate")
        @Expose
        var birthDate: String? = null

        companion object {
            @JvmField
            val CREATOR = GsonParcelable.Creator(Result::class.java)
        }
    }
}
