/*
 * Configures and starts App Center analytics and crash reporting, then builds the Visit and Action
 * trackers around this manager. The user id is derived from the cached profile each time it is
 * read.
 */
package ca.norroren.mobile.Support.Tracker

import android.util.Log

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Support.CacheSupport.CacheManager
import ca.norroren.mobile.Support.Tracker.Events.Action
import ca.norroren.mobile.Support.Tracker.Events.Visit

import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes

class TrackerManager(context: PiggyApplication, cacheManager: CacheManager) {

    private var mUserId: String? = null

    val cacheManager: CacheManager = cacheManager

    val visit: Visit
    val action: Action

    init {
        AppCenter.setLogLevel(Log.VERBOSE)
        // The analytics host, when the setting points it elsewhere (tests: this machine).
        System.getProperty("appcenter.log.url")?.let { AppCenter.setLogUrl(it) }
        AppCenter.start(context, "YOUR_APPCENTER_APP_SECRET", Analytics::class.java, Crashes::class.java)
        // Visit and Action receive this while construction is still under way: cacheManager is
        // already set, but visit and action are assigned only after their constructors return.
        visit = Visit(this)
        action = Action(this)
    }

    fun setUserId(userId: String?) {
        this.mUserId = userId
    }

    // Read from the cached profile rather than the stored field
    val userId: String?
        get() {
            val profile = cacheManager.getProfile()
            // Null when no profile is cached or the cached profile has no userUid.
            return profile?.userUid
        }
}
