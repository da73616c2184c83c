/*
 * Keeps session and app-state values on the device: the access token, the profile as JSON, the FCM
 * token, and login and first-time flags go into SharedPreferences, while child records are stored
 * as JSON strings in the DualCache under their uid. Gson turns objects into JSON when saving and
 * parses them back when reading. clearCache empties the DualCache and both OkHttp caches, then
 * resets preferences through sharePreferencelogOut. That reset keeps the FCM token and marks the
 * app as already opened.
 */
package ca.norroren.mobile.Support.CacheSupport

import android.content.SharedPreferences

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.Children
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.User.Profile

import com.google.gson.Gson
import com.vincentbrison.openlibraries.android.dualcache.DualCache

import io.reactivex.Observable

import okhttp3.Cache

class CacheManager(val mCache: DualCache<String>, val sharedPref: SharedPreferences, val gson: Gson,
                   val picassoCache: Cache, val responseCache: Cache) {

    fun clearCache() {
        mCache.invalidate()
        picassoCache.evictAll()
        responseCache.evictAll()
        sharePreferencelogOut()
    }

    fun saveAccessToken(accessToken: String) {
        val editor = sharedPref.edit()
        editor.putString(ACCESS_TOEKN, accessToken)
        // commit() writes synchronously before returning, so a read right after this call sees the
        // new value; the same pattern is used by every setter here.
        editor.commit()
    }

    fun saveProfile(body: Profile.Result) {
        // Gson serializes the whole profile to one JSON string under MY_PROFILE, and getProfile
        // parses it back.
        val json = gson.toJson(body)
        val editor = sharedPref.edit()
        editor.putString(MY_PROFILE, json)
        editor.commit()
    }

    fun getAccessToken() : String {
        return sharedPref.getString(ACCESS_TOEKN, "")
    }

    fun getProfile() : Profile.Result? {

        // A null default marks a profile that was never saved or was wiped by
        // sharePreferencelogOut, and the method returns null in that case.
        val json = sharedPref.getString(MY_PROFILE, null)
        if (json != null) {
            val body = gson.fromJson(json, Profile.Result::class.java)
            return body
        }
        return null
    }

    fun isFirstTimeOpen(): Boolean {
        // The default of true makes a fresh install count as a first open; sharePreferencelogOut
        // writes false back after clearing everything.
        return sharedPref.getBoolean(IS_FIRST_TIME, true)
    }

    fun updateFirstTime(firstTime: Boolean) {
        val editor = sharedPref.edit()
        editor.putBoolean(IS_FIRST_TIME, firstTime)
        editor.commit()
    }

    // Emits the cached child only if one is stored under childUid
    fun getChild(childUid: String): Observable<Children.Child> {
        // The lookup runs inside the lambda, so it happens at subscription time rather than when
        // getChild is called, and each subscriber reads the cache again.
        var result: Children.Child? = null

        val observable: Observable<Children.Child> = Observable.create({
            emitter ->
            result = getChildFromCache(childUid)
            if (result != null) {
                emitter.onNext(result!!)
            }
            // When nothing is cached, the stream completes with no items instead of signalling an
            // error.
            emitter.onComplete()
        })
        return observable
    }

    fun sharePreferencelogOut() {
        val editor = sharedPref.edit()
        // Keep FCM token
        val fcmToken = getFCMToken()
        editor.clear()
        editor.commit()
        // These helpers open their own editors and commit after the clear, so the file ends with
        // only the first-time flag set to false and the FCM token restored.
        updateFirstTime(false)
        saveFCMToken(fcmToken)
    }

    fun getChildFromCache(childUid: String) : Children.Child? {
        // Returns null both when the key is absent and when Gson parses the stored JSON to null.
        val json = mCache.get(childUid)

        if (json != null) {
            val result = gson.fromJson(json, Children.Child::class.java)
            if (result != null) {
                return result
            }
        }
        return null
    }

    fun saveChild(childKey: String, result: Children.Child?) {
        // A null child is ignored, and any entry already under childKey stays as it was.
        if (result != null) {
            val json = gson.toJson(result)
            mCache.put(childKey, json)
        }
    }

    fun saveFCMToken(token: String) {
        val editor = sharedPref.edit()
        editor.putString(FCM_TOKEN, token)
        editor.commit()
    }

    fun getFCMToken(): String {
        return sharedPref.getString(FCM_TOKEN, "")
    }

    fun setLoggedIn(flag: Boolean) {
        val editor = sharedPref.edit()
        editor.putBoolean(LOGGED_IN, flag)
        editor.commit()
    }

    fun getLoggedIn(): Boolean {
        // Defaults to false, and sharePreferencelogOut removes the key, so the user reads as
        // logged out after a logout.
        return sharedPref.getBoolean(LOGGED_IN, false)
    }

    fun getFirstTimeNoPigletChore(): Boolean {
        // Each no-piglet flag defaults to false and is erased by sharePreferencelogOut, so it
        // reads false again after a logout.
        return sharedPref.getBoolean(FIRST_TIME_NO_PIGLET_CHORE, false)
    }

    fun setFirstTimeNoPigletChore(value: Boolean) {
        val editor = sharedPref.edit()
        editor.putBoolean(FIRST_TIME_NO_PIGLET_CHORE, value)
        editor.commit()
    }

    fun getFirstTimeNoPigletChoreMark(): Boolean {
        return sharedPref.getBoolean(FIRST_TIME_NO_PIGLET_CHORE_MARK, false)
    }

    fun setFirstTimeNoPigletChoreMark(value: Boolean) {
        val editor = sharedPref.edit()
        editor.putBoolean(FIRST_TIME_NO_PIGLET_CHORE_MARK, value)
        editor.commit()
    }

    fun getFirstTimeAllowance(): Boolean {
        return sharedPref.getBoolean(FIRST_TIME_NO_PIGLET_ALLOWANCE, false)
    }

    fun setFirstTimeAllowance(value: Boolean) {
        val editor = sharedPref.edit()
        editor.putBoolean(FIRST_TIME_NO_PIGLET_ALLOWANCE, value)
        editor.commit()
    }

    fun getFirstTimeNoPigletGoal(): Boolean {
        return sharedPref.getBoolean(FIRST_TIME_NO_PIGLET_GOAL, false)
    }

    fun setFirstTimeNoPigletGoal(value: Boolean) {
        val editor = sharedPref.edit()
        editor.putBoolean(FIRST_TIME_NO_PIGLET_GOAL, value)
        editor.commit()
    }

    fun getFirstTimeNoPigletBalance(): Boolean {
        return sharedPref.getBoolean(FIRST_TIME_NO_PIGLET_Balance, false)
    }

    fun setFirstTimeNoPigletBalance(value: Boolean) {
        val editor = sharedPref.edit()
        editor.putBoolean(FIRST_TIME_NO_PIGLET_Balance, value)
        editor.commit()
    }



    /**
     * These strings are the SharedPreferences keys; changing one leaves data saved under the old
     * key unreadable.
     */
    companion object {
        private val ACCESS_TOEKN = "accesstoken"
        internal val FCM_TOKEN = "fcmtoken"
        internal var REFRESH_FCMTOKEN = "refresh_fcm"
        private val MY_PROFILE = "my_profile"
        internal var WORLD_ENABLED = "childWorld"
        internal var ENABLE_PAYPAL = "pyapal"
        private val IS_FIRST_TIME = "firsttime"
        private val LOGGED_IN = "logged_in"
        private val FIRST_TIME_NO_PIGLET_CHORE = "nopigletchore"
        private val FIRST_TIME_NO_PIGLET_CHORE_MARK = "nopigletchoremark"
        private val FIRST_TIME_NO_PIGLET_ALLOWANCE = "nopigletallowance"
        private val FIRST_TIME_NO_PIGLET_Balance = "nopigletbalance"
        private val FIRST_TIME_NO_PIGLET_GOAL = "nopigletgoal"

    }
}
