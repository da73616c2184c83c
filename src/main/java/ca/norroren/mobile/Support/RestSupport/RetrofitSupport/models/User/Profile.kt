/*
 * Gson shapes for the user profile: Request carries the editable name, contact, country, locale
 * and timezone values, and Response wraps a status and a Result. Result repeats every Request
 * field under the same JSON keys, so values read from a Result can be copied one for one into a
 * Request. Result also adds values that Request lacks, such as the avatar url, currency, pin, a
 * numeric status and the user uid. @Expose only has an effect when the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.User

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Profile {

    inner class Request {

        /**
         * A Request field left null is omitted from the JSON by Gson's default settings, so only
         * the assigned fields are sent.
         */
        @Expose
        @SerializedName("contact")
        var contact: String? = null

        @Expose
        @SerializedName("countryCode")
        var countryCode: String? = null

        @Expose
        @SerializedName("firstName")
        var firstName: String? = null

        @Expose
        @SerializedName("lastName")
        var lastName: String? = null

        @Expose
        @SerializedName("locale")
        var locale: String? = null

        @Expose
        @SerializedName("timezone")
        var timezone: String? = null
    }

    inner class Result {

        @Expose
        @SerializedName("avatarUrl")
        var avatarUrl: String? = null

        @Expose
        @SerializedName("contact")
        var contact: String? = null

        @Expose
        @SerializedName("countryCode")
        var countryCode: String? = null

        @Expose
        @SerializedName("currencyId")
        var currencyId: String? = null

        @Expose
        @SerializedName("firstName")
        var firstName: String? = null

        @Expose
        @SerializedName("lastName")
        var lastName: String? = null

        @Expose
        @SerializedName("locale")
        var locale: String? = null

        @Expose
        @SerializedName("pin")
        var pin: String? = null

        /**
         * This is an Int, unlike the Status object that Response carries under the same key one
         * level up.
         */
        @Expose
        @SerializedName("status")
        var status: Int? = null

        @Expose
        @SerializedName("timezone")
        var timezone: String? = null

        @Expose
        @SerializedName("userUid")
        var userUid: String? = null
    }

    inner class Response {
        @Expose
        @SerializedName("result")
        var result: Result? = null

        @Expose
        @SerializedName("status")
        var status: Status? = null
    }
}
