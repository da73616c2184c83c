/*
 * JSON body for updating a child's profile, in which Gson writes each field under the key named in
 * its SerializedName.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateChild {
    /**
     * Because Request is an inner class, it needs an enclosing instance, as in
     * UpdateChild().Request(...). The hidden outer reference is synthetic, and Gson skips
     * synthetic fields.
     */
    inner class Request {

        @SerializedName("firstName")
        @Expose
        var firstName: String? = null

        @SerializedName("lastName")
        @Expose
        var lastName: String? = null

        @SerializedName("gender")
        @Expose
        var gender: String? = null

        /**
         * The Kotlin name differs from the wire key, so this value is sent as birthDate, not
         * birthday.
         */
        @SerializedName("birthDate")
        @Expose
        var birthday: String? = null

        @SerializedName("relationshipLabel")
        @Expose
        var relationshipLabel: String? = null

        @SerializedName("locale")
        @Expose
        var locale: String? = null

        @SerializedName("timezone")
        @Expose
        var timezone: String? = null

        constructor(firstName: String, lastName: String, gender: String, birthday: String, relationshipLabel: String, locale: String, timezone: String)
        {
            this.firstName = firstName
            this.lastName = lastName
            this.gender = gender
            this.birthday = birthday
            this.relationshipLabel = relationshipLabel
            this.locale = locale
            this.timezone = timezone
        }

        /**
         * This constructor leaves every field null, and Gson's default settings leave null fields
         * out of the JSON.
         */
        constructor()
    }
}
