/*
 * Gson maps a connection-list reply onto these classes: Response carries the shared Status and a
 * Result, which holds one ConnectionList entry per connection.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Connection

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Connection {

    class Response {
        @SerializedName("result")
        @Expose
        var result: Result? = null

        @SerializedName("status")
        @Expose
        var status: Status? = null
    }

    class Result {

        @SerializedName("connectionList")
        @Expose
        var connectionList: List<ConnectionList>? = null
    }

    class ConnectionList {

        @SerializedName("avatarUrl")
        @Expose
        var avatarUrl: String? = null

        @SerializedName("childrenCount")
        @Expose
        var childrenCount: Int? = null

        @SerializedName("connectionUid")
        @Expose
        var connectionUid: String? = null

        @SerializedName("isGuardian")
        @Expose
        var isGuardian: Boolean? = null

        /**
         * Unlike its siblings, this is a non-null Boolean with a default, so an entry that lacks
         * the key reads as false.
         */
        @SerializedName("isPending")
        @Expose
        var isPending = false

        @SerializedName("label")
        @Expose
        var label: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        /**
         * This is nullable but starts as false, so a missing key gives false, while an explicit
         * JSON null gives null.
         */
        @SerializedName("isSource")
        @Expose
        var isSource: Boolean? = false
    }
}
