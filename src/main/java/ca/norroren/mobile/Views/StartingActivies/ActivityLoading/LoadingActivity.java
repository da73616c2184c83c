/*
 * Start screen that decides where the user goes next and then closes itself. onCreate logs any
 * push action from the launch intent and injects the cache manager and presenter through a Dagger
 * component built around this activity. onStart then runs checkCache, and the presenter answers
 * through getProfileSuccess or getProfileFail, each of which opens the next screen and finishes
 * this one. forceUpgrade and openAppStore form a separate path that sends the user to the store
 * and ends the process.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLoading;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import ca.norroren.mobile.Application.PiggyApplication;
import ca.norroren.mobile.Base.BaseActivity;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.CacheSupport.CacheManager;
import ca.norroren.mobile.Support.DebugUtility;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.User.Profile;
import ca.norroren.mobile.Views.ActivityHome.HomeActivity;
import ca.norroren.mobile.Views.Introduction.ActivityIntroWelcome.IntroWelcomeActivity;
import ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di.DaggerLoadingComponent;
import ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di.LoadingModule;
import ca.norroren.mobile.Views.StartingActivies.ActivityLogin.LoginActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

/**
 * Start screen. On every onStart it either sends a first-time user to the intro screens, or asks
 * the presenter for the profile (once per instance) and routes to home or login from the callback.
 */
public class LoadingActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener,LoadingActivityInterface {


    private final int SPLASH_DISPLAY_LENGHT = 0;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Static, so it is shared by every instance of this class; onStart sets it back to false each
     * time.
     */
    private static boolean didAttemptSilentLogin = false;
    Bundle extras = null;
    String invitetoken = null;
    private boolean mNoTokenFlag = true;
    /**
     * Guards checkCache so that onStart running again on the same instance, for example after
     * coming back from another app, does not send a second profile request.
     */
    private boolean mProfileRequested = false;

    @Inject
    CacheManager mCacheManager;
    @Inject
    LoadingPresenterInterface mMyControl;

    public static final String INVITE_TOKEN = "inviteToken";

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        //Log the push action passed in the extras, if any
        Intent intent = getIntent();
        if (null != intent) { //Null Checking
            // The log line is written only when the intent, its extras and the "action" string are
            // all present.
            extras = intent.getExtras();
            if (extras != null) {
                if (extras.getString("action") != null) {
                    DebugUtility.PiggyLog("FCMtest", extras.getString("action").toString());
                }
            }
        }


        // Injection has to finish here because onStart, which always follows onCreate, calls
        // checkCache, and checkCache uses both injected fields.
        DaggerLoadingComponent.builder()
                .piggyApplicationComponent(((PiggyApplication) getApplication()).getApplicationComponent())
                .loadingModule(new LoadingModule(this))
                .build()
                .inject(this);

        chekcToken = false;

    }

    @Override
    protected void onStart() {
        super.onStart();
        didAttemptSilentLogin = false;
        checkCache();
    }

    private void checkCache() {


        // First-launch branch: the flag is cleared so that the next start goes to the profile
        // check instead.
        if (mCacheManager.isFirstTimeOpen()) {
            Intent _LoginIntent = new Intent(this, IntroWelcomeActivity.class);
            startActivity(_LoginIntent);
            //mark the first launch as done
            mCacheManager.updateFirstTime(false);
            // Finishing removes this screen from the back stack, so pressing back from the intro
            // does not return here.
            finish();

        } else {
            // fetch the profile with the stored token
            if (!mProfileRequested) {
                mProfileRequested = true;
                mMyControl.getProfile();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The reply of a screen that is gone starts no next screen.
        mMyControl.stopGettingProfile();
        super.onDestroy();
    }

    /**
     * Opens home and closes this screen, with no extras or flags.
     */
    private void tokenContinue() {

        Intent _LoginIntent = new Intent(this, HomeActivity.class);
        startActivity(_LoginIntent);

        finish();
    }

    @Override
    protected void onResume() {
        chekcToken = false;
        super.onResume();

    }


    private void noTokenContinue() {

        //no valid token: go to the login activity
        mNoTokenFlag = false;
        Intent _LoginIntent = new Intent(this, LoginActivity.class);
        Bundle _Bundle = new Bundle();
        // NEW_TASK with CLEAR_TOP starts login as a new task and closes any activities above an
        // existing login instance; NO_ANIMATION skips the transition.
        _LoginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The login screen receives "finish" set to false in its extras.
        _Bundle.putBoolean("finish", false);
        _LoginIntent.putExtras(_Bundle);
        _LoginIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(_LoginIntent);

        finish();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A connection to Google APIs could not be established; only log it
        DebugUtility.PiggyLog("GoogleSignIn", "onConnectionFailed:" + connectionResult);
    }

    /**
     * Shows a dialog pointing to the store; the yes button opens the store listing and the no
     * button moves the task to the background, and both then kill the process, so either choice
     * leaves the app closed.
     */
    public void forceUpgrade() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.force_app_update));
        builder.setPositiveButton(R.string.force_update_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
                openAppStore(LoadingActivity.this);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        });
        builder.setNegativeButton(R.string.force_update_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * go to google play  the current application
     *
     * @param context the activity
     */
    public static void openAppStore(final Context context) {
        final String appPackageName = context.getPackageName();
        final Intent showDetailsInMarketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
        final PackageManager packageManager = context.getPackageManager();
        boolean foundGooglePlayStore = false;
        // Lists every activity that can handle the market link and picks the one whose package is
        // the Play Store app, aiming the intent at it directly so that no other app claiming the
        // link is chosen.
        final List<ResolveInfo> apps = packageManager.queryIntentActivities(showDetailsInMarketIntent, 0);
        for (final ResolveInfo app : apps) {
            if (app.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                final ActivityInfo activityInfo = app.activityInfo;
                final ComponentName componentName = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                // NEW_TASK lets a non-activity context start the intent, and the other two flags
                // open the store in its own task above any existing store screen.
                showDetailsInMarketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                showDetailsInMarketIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                showDetailsInMarketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                showDetailsInMarketIntent.setComponent(componentName);
                context.startActivity(showDetailsInMarketIntent);
                foundGooglePlayStore = true;
                break;
            }
        }
        // When no Play Store activity matched, including when the list is empty, the web listing
        // is opened by whatever app handles the https link.
        if (!foundGooglePlayStore) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    public void getProfileFail() {
        // The callback carries no reason, so every failure reported here leads to the login
        // screen.
        noTokenContinue();
    }

    @Override
    public void getProfileSuccess(@Nullable Profile.Result profile) {


        // The profile is saved as received, null included, before home is opened.
        this.mCacheManager.saveProfile(profile);

        // Same navigation as tokenContinue: home is opened and this screen finished.
        Intent _LoginIntent = new Intent(this, HomeActivity.class);
        startActivity(_LoginIntent);
        finish();

    }
}
