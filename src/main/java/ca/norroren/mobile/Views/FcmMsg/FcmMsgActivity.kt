/*
 * Shows the activity_fcm_msg layout, starts App Center analytics and crash reporting, and injects
 * a CacheManager through TestComponent. When a cached profile exists, it subscribes to one
 * Firebase Realtime Database node under the user's uid and logs each non-null string value that
 * arrives. The reference and listener are kept in fields so onDestroy can detach the same pair.
 */
package ca.norroren.mobile.Views.FcmMsg

import android.os.Bundle
import android.util.Log
import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.CacheSupport.CacheManager
import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.User.Profile
import ca.norroren.mobile.Views.FcmMsg.di.DaggerTestComponent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import javax.inject.Inject

class FcmMsgActivity : BaseActivity() {

    /**
     * Filled by the inject call in onCreate; reading it before that throws because it is lateinit.
     */
    @Inject
    lateinit var mCacheManager: CacheManager

    val TAG = "test firebase"

    /**
     * Set together with mPostListener only after the listener is attached; both stay null when no
     * profile is cached.
     */
    private var mDbRef: DatabaseReference? = null
    private var mPostListener: ValueEventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fcm_msg)

        AppCenter.setLogLevel(Log.VERBOSE)
        AppCenter.start(getApplication(), "YOUR_APPCENTER_APP_SECRET",
                Analytics::class.java, Crashes::class.java)

        // Must run before getProfile below, which reads the injected cache manager.
        DaggerTestComponent.builder()
                .piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .build()
                .inject(this)

        val profile = mCacheManager.getProfile()

        // Without a cached profile no listener is attached, and onDestroy then has nothing to
        // remove.
        if (profile != null) {
            connectDataBase(profile)
        }
    }

    override fun onDestroy() {
        // Detaches the listener so the database stops calling back into a destroyed activity;
        // nothing happens when either field is null.
        mPostListener?.let { mDbRef?.removeEventListener(it) }
        super.onDestroy()
    }

    private fun connectDataBase(profile: Profile.Result) {
        val mAuth = FirebaseAuth.getInstance()
        // the user uid must be set before the database is read
        profile.userUid as String
        if (mAuth != null) {
            // The path is userUid/game/100; the listener fires once with the current value and
            // again on every change.
            var mDatabase = FirebaseDatabase.getInstance().reference.child(profile.userUid!!).child("game").child("100")
            val postListener = object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // Null when the node holds no data.
                    val fcm_msg = dataSnapshot.getValue(String::class.java)
                    if (fcm_msg != null)
                        DebugUtility.PiggyLog(TAG, "Value is: $fcm_msg")

                    if (fcm_msg == null) {
                        mDatabase = FirebaseDatabase.getInstance().reference.child(profile.userUid!!).child("game").child("100")
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    // Reading failed, log a message
                    Log.w(TAG, "Failed to read value.", databaseError.toException())
                }
            }
            mDatabase.addValueEventListener(postListener)
            // Stored only after registration, so onDestroy removes exactly the listener that was
            // added.
            mDbRef = mDatabase
            mPostListener = postListener
        }
    }
}
