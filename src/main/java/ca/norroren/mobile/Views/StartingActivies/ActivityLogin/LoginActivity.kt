/*
 * Collects an e-mail and a password and hands them to the injected presenter for sign-in or
 * sign-up, then moves to the next screen when the presenter reports the outcome. onCreate must
 * inject before any button can be pressed, since the click handlers read the lateinit presenter.
 * The presenter later calls back signedIn or signInFailed.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLogin

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Views.ActivityHome.HomeActivity
import ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di.DaggerLoginComponent
import ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di.LoginModule
import ca.norroren.mobile.Views.StartingActivies.ActivityWelcome.WelcomeActivity
import javax.inject.Inject

/**
 * Sign in or create an account with an e-mail address and a password. With the extra "finish"
 * true the screen only closes once signed in.
 */
class LoginActivity : BaseActivity() {

    @Inject
    lateinit var mycontrol: LoginPresenterInterface

    @Inject
    lateinit var mTracker: TrackerManager

    lateinit var mEmailEt: EditText
    lateinit var mPasswordEt: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already false while the base class's onCreate
        // runs.
        chekcToken = false
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        hideRightBtn()
        // Injection fills mycontrol and mTracker; reading either before this line throws
        // UninitializedPropertyAccessException.
        DaggerLoginComponent.builder()
                .piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .loginModule(LoginModule(this))
                .build()
                .inject(this)

        mEmailEt = findViewById(R.id.activity_login_email_et)
        mPasswordEt = findViewById(R.id.activity_login_password_et)
        findViewById<Button>(R.id.activity_login_sign_in_btn).setOnClickListener {
            if (filled()) mycontrol.signIn(mEmailEt.text.toString(), mPasswordEt.text.toString())
        }
        findViewById<Button>(R.id.activity_login_sign_up_btn).setOnClickListener {
            if (filled()) mycontrol.signUp(mEmailEt.text.toString(), mPasswordEt.text.toString())
        }
        findViewById<android.view.View>(R.id.activity_login_legal_tv).setOnClickListener {
            mTracker.action.signIn.showLegal()
        }
    }

    /**
     * Records a visit on every resume, not only after creation, so coming back from another screen
     * counts again.
     */
    override fun onResume() {
        super.onResume()
        mTracker.visit.signIn.signIn()
    }

    /**
     * The e-mail must contain a non-whitespace character, while the password only needs one
     * character of any kind. An e-mail of three spaces fails, and a password of one space passes.
     */
    private fun filled(): Boolean {
        val filled = mEmailEt.text.isNotBlank() && mPasswordEt.text.isNotEmpty()
        if (!filled) {
            Toast.makeText(this, R.string.enter_email_password, Toast.LENGTH_SHORT).show()
        }
        return filled
    }

    /**
     * With the "finish" extra true, the screen just closes without opening another. Otherwise a
     * new user goes to WelcomeActivity and a returning one to HomeActivity. finish() runs in both
     * cases, so Back does not lead to the login form again.
     */
    fun signedIn(newUser: Boolean) {
        if (!intent.getBooleanExtra("finish", false)) {
            startActivity(Intent(this, if (newUser) WelcomeActivity::class.java else HomeActivity::class.java))
        }
        finish()
    }

    fun signInFailed() {
        Toast.makeText(this, R.string.sign_in_refused, Toast.LENGTH_SHORT).show()
    }
}
