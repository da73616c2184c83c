/*
 * Holds shared formatters and turns a duration in seconds into an hours:minutes string.
 */
package ca.norroren.mobile.Support

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat

import org.ocpsoft.prettytime.PrettyTime

class FormatManager(val decimalFormat: DecimalFormat,
                    val dateFormat: SimpleDateFormat,
                    val prettyTime: PrettyTime,
                    val currencyFormat: NumberFormat) {

    fun secondFormatter(seconds: Int): String {
        // Leftover seconds are dropped: 3725 s gives 62 minutes, hour 1 and min 2, so the result
        // is "01:02". Hours are not capped, and 36000 s gives "600:00".
        val minutes = seconds / 60

        var hour = minutes.div(60)
        var min = minutes.rem(60)
        var hourStr = hour.toString()
        var minStr = min.toString()
        if (min < 10) {
            minStr = "0" + min
        }
        if (hour < 10) {
            hourStr = "0" + hour
        }

        return hourStr + ":" + minStr
    }
}
