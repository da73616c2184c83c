/*
 * Converts a bucket name into its localized display label using the app's string resources.
 */
package ca.norroren.mobile.Support

import android.content.Context

import ca.norroren.mobile.R

class TextManager(val context: Context) {
    fun getBucket(bucketName: String): String {
        // Matching is exact and case-sensitive, so a name such as "save" falls to the else branch.
        return when (bucketName) {
            "SAVE" -> {
                context.getString(R.string.Save)
            }
            "SPEND" -> {
                context.getString(R.string.Spend)
            }
            "SHARE" -> {
                context.getString(R.string.Share)
            }
            "GOAL" -> {
                context.getString(R.string.Goal)
            }
            else -> {
                ""
            }
        }
    }
}
