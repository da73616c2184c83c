/*
 * Gson maps the reply for a single topic onto these classes: Response holds the shared Status and
 * a Result. Result repeats a topic's id, title, icon and counters as in Education.Topic, and adds
 * a description plus a list of Game entries.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Education

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TopicDetail {

    class Response {
        @SerializedName("result")
        @Expose
        var result: Result? = null

        @SerializedName("status")
        @Expose
        var status: Status? = null
    }

    class Result {
        /**
         * This is null rather than empty when the game key is absent, and the key is singular
         * although it holds an array.
         */
        @SerializedName("game")
        @Expose
        var game: List<Game>? = null

        @SerializedName("progress")
        @Expose
        var progress: Int? = null

        @SerializedName("questionsAnswered")
        @Expose
        var questionsAnswered: Int? = null

        @SerializedName("timePlayed")
        @Expose
        var timePlayed: Int? = null

        @SerializedName("topicDescription")
        @Expose
        var topicDescription: String? = null

        @SerializedName("topicIconUrl")
        @Expose
        var topicIconUrl: String? = null

        @SerializedName("topicId")
        @Expose
        var topicId: Int? = null

        @SerializedName("topicTitle")
        @Expose
        var topicTitle: String? = null
    }

    class Game {
        /**
         * The key is spelled gameID with a capital ID, unlike topicId and levelId. Gson matches
         * names case-sensitively, so changing the spelling on either side leaves this field null.
         */
        @SerializedName("gameID")
        @Expose
        var gameID: Int? = null

        @SerializedName("gameIconUrl")
        @Expose
        var gameIconUrl: String? = null

        @SerializedName("gameTitle")
        @Expose
        var gameTitle: String? = null

        @SerializedName("gameUrl")
        @Expose
        var gameUrl: String? = null

        @SerializedName("starsRequired")
        @Expose
        var starsRequired: Int? = null

        @SerializedName("starsTotal")
        @Expose
        var starsTotal: Int? = null
    }
}
