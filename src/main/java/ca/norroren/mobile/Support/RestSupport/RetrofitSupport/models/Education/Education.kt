/*
 * Gson maps an education-progress reply onto these classes: Response holds the shared Status and a
 * Result, Result holds a list of Level, and each Level holds its own list of Topic. Levels and
 * topics share the progress, questionsAnswered and timePlayed counters.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Education

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Education {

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
         * This is null, not empty, when the level key is missing, and the key is singular even
         * though it holds an array.
         */
        @SerializedName("level")
        @Expose
        var level: List<Level>? = null
    }

    class Level {
        @SerializedName("levelId")
        @Expose
        var levelId: Int? = null

        @SerializedName("levelTitle")
        @Expose
        var levelTitle: String? = null

        @SerializedName("progress")
        @Expose
        var progress: Int? = null

        @SerializedName("questionsAnswered")
        @Expose
        var questionsAnswered: Int? = null

        @SerializedName("timePlayed")
        @Expose
        var timePlayed: Int? = null

        /**
         * Topics are nested per level, so reading all of them means walking every Level's list,
         * and any of those lists may be null.
         */
        @SerializedName("topic")
        @Expose
        var topic: List<Topic>? = null
    }

    class Topic {
        @SerializedName("progress")
        @Expose
        var progress: Int? = null

        @SerializedName("questionsAnswered")
        @Expose
        var questionsAnswered: Int? = null

        @SerializedName("timePlayed")
        @Expose
        var timePlayed: Int? = null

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
}
