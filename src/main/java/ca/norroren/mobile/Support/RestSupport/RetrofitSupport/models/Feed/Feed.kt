/*
 * Gson models for the activity feed. Return wraps a status and a nullable Result that lists Item
 * entries, each with a layout type, title styling, image, timestamp, styled Detail lines and
 * Action links.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Feed

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Status
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Feed {

    class Return {
        @SerializedName("status")
        @Expose
        var status: Status? = null

        /**
         * result and the items inside it are both nullable, so readers check two levels before
         * walking the list.
         */
        @SerializedName("result")
        @Expose
        var result: Result? = null
    }

    class Result {
        @SerializedName("items")
        @Expose
        var items: List<Item>? = null
    }

    class Item {
        @SerializedName("feedId")
        @Expose
        var feedId: String = ""

        /**
         * 0 plain, 1 avatar, 2 image, 3 big image.
         */
        @SerializedName("feedType")
        @Expose
        var feedType: Int? = null

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("titleColor")
        @Expose
        var titleColor: String? = null

        @SerializedName("titleIcon")
        @Expose
        var titleIcon: String? = null

        @SerializedName("imageUrl")
        @Expose
        var imageUrl: String? = null

        /**
         * timeStamp arrives as text and is not parsed here.
         */
        @SerializedName("timeStamp")
        @Expose
        var timeStamp: String? = null

        /**
         * details falls back to an empty list when absent, while action stays null. Because action
         * is a val, only deserialisation can fill it.
         */
        @SerializedName("details")
        @Expose
        var details: List<Detail> = ArrayList()

        @SerializedName("action")
        @Expose
        val action: List<Action>? = null
    }

    class Detail {
        @SerializedName("text")
        @Expose
        var text: String? = null

        @SerializedName("color")
        @Expose
        var color: String? = null

        /**
         * small, medium or large.
         */
        @SerializedName("fontSize")
        @Expose
        var fontSize: String? = null

        /**
         * "normal" is drawn light, anything else bold.
         */
        @SerializedName("fontStyle")
        @Expose
        var fontStyle: String? = null
    }

    class Action {
        /**
         * target names the kind of destination, and the shape of reference depends on it, as
         * reference's own comment describes.
         */
        @SerializedName("target")
        @Expose
        var target: String? = null

        /**
         * [0] the child uid, then the level, account or title, then the topic; a URL for the web
         * targets.
         */
        @SerializedName("reference")
        @Expose
        var reference: List<String> = ArrayList()
    }
}
