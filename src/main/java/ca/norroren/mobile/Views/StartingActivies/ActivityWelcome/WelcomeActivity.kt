/*
 * Onboarding welcome screen that sends the user to one of three next screens: code connection,
 * adding a child, or home. onCreate inflates the layout and runs Dagger injection before anything
 * reads the injected tracker, and onResume logs a visit through it. Click handlers are bound by
 * annotation to view ids in the layout. The add-child and skip paths finish this activity so back
 * does not return to it, while the connect path leaves it on the stack under the connection
 * screen.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityWelcome

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Views.ActivityAddChild.AddChildActivity
import ca.norroren.mobile.Views.ActivityHome.HomeActivity
import ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di.DaggerWelcomeComponent
import ca.norroren.mobile.Views.StartingActivies.AddChildWelcom.AddChildWelcomeActivity
import ca.norroren.mobile.Views.StartingActivies.WelcomeConnection.WelcomeConnectionActivity

import javax.inject.Inject

class WelcomeActivity : BaseActivity() {

    /**
     * Set by component.inject in onCreate; reading it before that throws because it is lateinit.
     */
    @Inject
    lateinit var mTracker:TrackerManager

    @BindView(R.id.activity_welcome_add_child_btn)
    lateinit var mAddChildBtn:Button

    @BindView(R.id.activity_welcome_skip_tv)
    lateinit var mSkipTv:TextView




    @OnClick(R.id.activity_welcome_connect_btn)
    fun onConnectClicked(){
        //send user to ix connection screen
        val intent = Intent(this@WelcomeActivity, WelcomeConnectionActivity::class.java)
        startActivity(intent)
    }

    @OnClick(R.id.activity_welcome_add_child_btn)
    fun onAddChildBtnClicked(){
        //send user to add child welcome
        val addCWelcomeIntent = Intent(this@WelcomeActivity, AddChildWelcomeActivity::class.java)
        startActivity(addCWelcomeIntent)
        //send user to add child
        val intent = Intent(this@WelcomeActivity, AddChildActivity::class.java)
        val bundle = Bundle()
        // Same onboarding flag that AddChildWelcomeActivity sets when it opens AddChildActivity.
        bundle.putBoolean(AddChildActivity.ON_BOARDING, true)
        intent.putExtras(bundle)
        startActivity(intent)
        // Removes the welcome screen from the stack, leaving only the two screens started above.
        this.finish()
    }

    @OnClick(R.id.activity_welcome_skip_tv)
    fun onSkipTvClicked(){
        //send user to home activity
        val intent = Intent(this@WelcomeActivity, HomeActivity::class.java)
        startActivity(intent)


        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)

        // dagger injection
        val component = DaggerWelcomeComponent
                .builder()
                .piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .build()
        // Must run before onResume, which dereferences mTracker.
        component.inject(this)

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the connection screen logs another visit.
        mTracker.visit.onboarding.welcome()
    }
}
