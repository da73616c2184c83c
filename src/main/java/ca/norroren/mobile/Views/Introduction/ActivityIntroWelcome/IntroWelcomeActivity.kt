/*
 * Shows the welcome layout, and a tap anywhere on its root opens LoginActivity and closes this
 * screen. chekcToken is cleared before super.onCreate, so the base activity's onCreate already
 * sees false.
 */
package ca.norroren.mobile.Views.Introduction.ActivityIntroWelcome

import android.content.Intent
import android.os.Bundle

import butterknife.OnClick

import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Views.StartingActivies.ActivityLogin.LoginActivity

class IntroWelcomeActivity : BaseActivity() {

    val INTRO_DELAY : Long = 5000

    @OnClick(R.id.activity_intro_welcome_root)
    fun onRootClicked(){

        val loginIntent = Intent(this, LoginActivity::class.java)
        val bundle = Bundle()
        // With these flags the login screen starts on top and clears any matching activities above
        // it.
        loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        // Tells LoginActivity its "finish" option is false.
        bundle.putBoolean("finish", false)
        loginIntent.putExtras(bundle)

        startActivity(loginIntent)

        finish()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        chekcToken = false
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro_welcome)
    }

}
