/*
 * Firebase service that stores each refreshed push token in CacheManager. onCreate must run first:
 * it builds a DaggerFIrebaseIDComponent from the application's component and injects
 * mCacheManager, which onTokenRefresh then uses.
 */
package ca.norroren.mobile.Support.FCMSupport;

import android.util.Log;

import ca.norroren.mobile.Application.PiggyApplication;
import ca.norroren.mobile.Support.CacheSupport.CacheManager;
import ca.norroren.mobile.Support.FCMSupport.di.DaggerFIrebaseIDComponent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;

/**
 * Keeps the newest push token in the cache; the home screen sends it to the server.
 */
public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "MyFirebaseIIDService";

    @Inject public CacheManager mCacheManager;

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerFIrebaseIDComponent.builder().piggyApplicationComponent(
            ((PiggyApplication) getApplication()).getApplicationComponent()
        )
            .build()
            .inject(this);
    }

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token: " + refreshedToken);
        // getToken() can return null while no token is ready, and in that case the cached token is
        // left as it is.
        if (refreshedToken != null) {
            mCacheManager.saveFCMToken(refreshedToken);
        }
    }
}
