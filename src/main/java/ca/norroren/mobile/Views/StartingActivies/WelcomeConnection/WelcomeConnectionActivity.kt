/*
 * Screen where the user types a code and sends it. The activity is the view and the injected
 * presenter does the request, reporting back through sendSuccessful or sendFail. The module gets
 * this activity, so the presenter calls back into it. Injection in onCreate comes before the send
 * listener, so mMyControl is always set when a tap arrives. Tapping the root hides the keyboard.
 */
package ca.norroren.mobile.Views.StartingActivies.WelcomeConnection

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import butterknife.BindView
import butterknife.OnClick

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.CodeField.PiggyCodeField
import ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di.DaggerWelcomeConnectionComponent
import ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di.WelcomeConnectionModule

import javax.inject.Inject

class WelcomeConnectionActivity : BaseActivity(), WelcomeConnectionActivityInterface {

    @Inject
    lateinit var mMyControl:WelcomeConnectionPresenterInterface


    @BindView(R.id.activity_welcome_connection_code_field)
    lateinit var mCodeField:PiggyCodeField





    @OnClick(R.id.activity_welcome_connection_root)
    fun OnRootClicked(){
        // Null when no view has focus, in which case there is no keyboard to hide.
        val view = this.currentFocus
        if (view != null){
            val inputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome_connection)

        // dagger injection
        val component = DaggerWelcomeConnectionComponent
                .builder()
                .piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .welcomeConnectionModule(WelcomeConnectionModule(this))
                .build()
        component.inject(this)


        hideRightBtn()
        title = getString(R.string.Connect)

        // Pin text is read at tap time and passed as is, even when empty.
        mCodeField.mSendBtn.setOnClickListener{
            //send code
            this.mMyControl.senRequest(this@WelcomeConnectionActivity.mCodeField.mPinField.text.toString())

        }
    }

    /**
     * Called on the main thread because the presenter observes results there, so showing a Toast
     * is allowed.
     */
    override fun sendSuccessful() {
        //inform the user
        Toast.makeText(this, R.string.code_sent, Toast.LENGTH_SHORT).show()
    }

    override fun sendFail() {
        Toast.makeText(this, R.string.code_sent_fail, Toast.LENGTH_SHORT).show()

    }
}
