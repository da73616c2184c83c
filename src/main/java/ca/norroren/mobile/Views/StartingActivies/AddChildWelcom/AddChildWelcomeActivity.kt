/*
 * Intro screen shown before a child is added. It offers two ways on: open the add-child form with
 * the onboarding flag set while staying on the stack, or go to home and finish, so back cannot
 * return here.
 */
package ca.norroren.mobile.Views.StartingActivies.AddChildWelcom

import android.content.Intent
import android.os.Bundle

import butterknife.OnClick

import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Views.ActivityAddChild.AddChildActivity
import ca.norroren.mobile.Views.ActivityHome.HomeActivity

class AddChildWelcomeActivity : BaseActivity() {





    @OnClick(R.id.activity_add_child_welcome_add_my_child_btn)
    fun onAddChildClicked(){
        //send user to add child screen
        val intent = Intent(this@AddChildWelcomeActivity, AddChildActivity::class.java)
        val bundle = Bundle()
        // Marks the add-child form as part of onboarding, as WelcomeActivity also does.
        bundle.putBoolean(AddChildActivity.ON_BOARDING, true)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    @OnClick(R.id.activity_add_child_welcome_get_started_btn)
    fun onGetStartedClicked(){
        //send user to home screen
        val intent = Intent(this@AddChildWelcomeActivity, HomeActivity::class.java)

        startActivity(intent)

        // Dropped from the stack so back from home does not reopen this intro.
        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_child_welcome)



    }
}
