/*
 * Runs sign-in and sign-up as a two-step exchange. FirebaseAuth first checks the e-mail and
 * password, then the Firebase identity token is sent to the backend, whose reply carries the app's
 * access token. Both public methods share exchange and differ only in the path segment and the API
 * call. On success the access token and profile are cached and the view is told whether the user
 * is new; a failure at any stage ends in signInFailed.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLogin

import ca.norroren.mobile.Support.CacheSupport.CacheManager
import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Registration.FireBaseLoginReturn
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Call

/**
 * Signs in with FirebaseAuth, then trades its identity token for the app's access token.
 */
class LoginPresenter(val mView: LoginActivity, val mApi: APIs, val mCacheManager: CacheManager) : LoginPresenterInterface {

    override fun signIn(email: String, password: String) {
        exchange(FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password), "login") { mApi.loginFirebase(it) }
    }

    override fun signUp(email: String, password: String) {
        exchange(FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password), "signup") { mApi.signUpFirebase(it) }
    }

    /**
     * Each stage needs the previous one's result, so the stages nest: the auth task, then
     * getIdToken(false), which need not force a refresh, then the HTTP calls. The two failure
     * listeners cover the Firebase stages, and the Rx error handler covers the rest.
     */
    private fun exchange(auth: Task<AuthResult>, kind: String, call: (String) -> Call<FireBaseLoginReturn>) {
        auth.addOnSuccessListener { result ->
            result.user.getIdToken(false).addOnSuccessListener { token ->
                // The exchange runs on the same host as the API.
                val url = System.getProperty("piggy.api.url", "https://rp-api.service.example") + "/api/auth/firebase/" + kind + "?idToken=" + token.token
                // execute() blocks; subscribeOn moves it onto the io scheduler, and an IOException
                // it throws becomes an onError.
                Observable.fromCallable { call(url).execute() }
                        .flatMap { response ->
                            val body = response.body()?.result
                            // A missing body makes accessToken null too, so one test covers both
                            // cases; a 200 response with no token throws with the message "HTTP
                            // 200".
                            if (!response.isSuccessful || body?.accessToken == null) {
                                throw IllegalStateException("HTTP " + response.code())
                            }
                            // The token is stored before getProfile is called, so it stays saved
                            // even if the profile request then fails.
                            mCacheManager.saveAccessToken(body.accessToken!!)
                            // A null profile body or result throws NullPointerException inside
                            // map, which Rx routes to the same error handler.
                            mApi.getProfile().map { Pair(body.newUser, it.body()!!.result!!) }
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ (newUser, profile) ->
                            mCacheManager.saveProfile(profile)
                            // observeOn puts both handlers on the main thread, so the view can be
                            // touched here.
                            mView.signedIn(newUser)
                        }, { e ->
                            DebugUtility.PiggyLog(e.message)
                            mView.signInFailed()
                        })
            }.addOnFailureListener { mView.signInFailed() }
        }.addOnFailureListener { mView.signInFailed() }
    }
}
