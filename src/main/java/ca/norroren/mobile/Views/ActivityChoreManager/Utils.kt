/*
 * Formats a week of chore days, indexed Monday first, into a short comma-separated label. Runs of
 * three or more consecutive days collapse into a range.
 */
package ca.norroren.mobile.Views.ActivityChoreManager

class Utils {

    fun getRegularChoreString(days: List<Boolean>): String {
        var s = ""
        var i = 0
        while (i < days.size) {
            if (days[i]) {
                if (s.isNotEmpty()) {
                    // concatenate with an extra comma
                    s += ","
                }
                s += getDay(i)
                var end = i
                while (end + 1 < days.size && days[end+1]) {
                    end++
                }
                // A range needs at least three days. For [T,T,T,F,T,F,F] the result is
                // "Mon-Wed,Fri". A two-day run such as Mon and Tue falls through, so each day is
                // appended on its own: "Mon,Tue".
                if (end - i >= 2) {
                    // need to print range, then skip past it
                    s += "-" + getDay(end)
                    i = end + 1
                    continue
                }
            }
            i++
        }
        return s
    }
    /**
     * Maps index 0–6 to Mon–Sun. Any other index yields "Mon".
     */
    fun getDay(day: Int): String {
        return when(day) {
            0-> "Mon"
            1-> "Tue"
            2-> "Wed"
            3-> "Thu"
            4-> "Fri"
            5-> "Sat"
            6-> "Sun"
            else -> "Mon"
        }
    }
}
