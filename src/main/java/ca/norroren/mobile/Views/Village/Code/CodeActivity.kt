/*
 * Lets a user show and share their own connection pin, and send someone else's pin as a connection
 * request. On creation it sets up the screen and injects dependencies through a Dagger component
 * built with this activity as the view. It then fills the avatar and pin from the cached profile.
 * The send button passes the typed pin to the presenter, which reports back through the
 * sendSuccessful and sendFail callbacks. Sharing builds a chooser limited to apps whose package
 * names match a fixed list.
 */
package ca.norroren.mobile.Views.Village.Code

import android.content.ComponentName
import android.content.Intent
import android.content.pm.LabeledIntent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.CacheSupport.CacheManager
import ca.norroren.mobile.Support.KeyboardUtility
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.CodeField.PiggyCodeField
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso.Picasso_Circle_Transformation
import ca.norroren.mobile.Views.Village.Code.di.CodeModule
import ca.norroren.mobile.Views.Village.Code.di.DaggerCodeComponent

import com.squareup.picasso.Picasso

import javax.inject.Inject

class CodeActivity : BaseActivity(), CodeActivityInterface {

    @Inject
    lateinit var mTracker: TrackerManager

    @Inject
    lateinit var mCache: CacheManager

    @Inject
    lateinit var mPicasso: Picasso

    @BindView(R.id.activity_code_avatar)
    lateinit var mAvatarImg: ImageView

    @BindView(R.id.activity_code_code_tv)
    lateinit var mCodeTv: TextView

    @BindView(R.id.activity_code_share_img)
    lateinit var mShareImg: ImageView

    @Inject
    lateinit var mMyControl: CodePresenterInterface

    @BindView(R.id.activity_code_pin_filed)
    lateinit var mPinField: PiggyCodeField

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_code)

        (findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).setOnClickListener {
            KeyboardUtility.hideKeyboard(this)
        }

        title = "Add a parent"
        hideRightBtn()

        // Injection must come before any use of mTracker, mCache, mPicasso or mMyControl below,
        // because reading these lateinit fields earlier throws. CodeModule receives this activity,
        // so the presenter's callbacks land here.
        DaggerCodeComponent.builder()
                .piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .codeModule(CodeModule(this))
                .build()
                .inject(this)

        val profile = mCache.getProfile()
        // With no cached profile, the avatar, own pin and share button are left unset.
        profile?.let {
            mPicasso.load(profile.avatarUrl)
                    .transform(Picasso_Circle_Transformation())
                    .into(mAvatarImg)
            mCodeTv.text = profile.pin
            mShareImg.setOnClickListener {
                mTracker.action.connections.sharePin()
                openShareIntent(profile.pin!!)
            }
        }

        // Tracking is recorded first, then the raw text of the field is sent with no local checks,
        // so an empty string is sent as is.
        mPinField.mSendBtn.setOnClickListener {
            mTracker.action.connections.add()
            mMyControl.senRequest(mPinField.mPinField.text.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        mTracker.visit.connections.add()
    }

    /**
     * Builds a share chooser that offers only selected installed apps, each preloaded with the
     * sharing message and the app name as subject.
     */
    fun openShareIntent(pin: String) {
        // Every occurrence of the %code% marker in the message string is replaced by the pin.
        val textToShare = resources.getString(R.string.message_for_sharing).replace("%code%", pin)
        val subject = resources.getString(R.string.app_name)

        //Share targets are collected from the apps that can handle a plain text send
        val pm = packageManager
        val mainIntent = Intent(Intent.ACTION_SEND)
        mainIntent.type = "text/plain"
        val pkgAppsList = pm.queryIntentActivities(mainIntent, 0)

        //We will store the different apps and corresponding intent in this list
        val intentListFinal = ArrayList<LabeledIntent>()
        for (i in pkgAppsList.indices) {
            val resInfo = pkgAppsList[i]
            val packName = resInfo.activityInfo.packageName
            val intent = Intent()
            // Matching is by substring of the package name, so any package containing "messag"
            // qualifies, whether it names a messaging or a messenger app; apps that match none of
            // the substrings are dropped.
            if (packName.contains("email")
                    || packName.contains("twitter")
                    || packName.contains("facebook")
                    || packName.contains("mms")
                    || packName.contains("android.gm")
                    || packName.contains("messag")) {
                intent.component = ComponentName(packName, resInfo.activityInfo.name)
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_SUBJECT, "\n\n")
                intent.putExtra(Intent.EXTRA_TEXT, "norroren is making your kid smarter")
                intent.type = "text/plain"
                // Intent extras keep the last value put for a key, so the target app receives
                // textToShare and subject.
                intent.putExtra(Intent.EXTRA_TEXT, textToShare)
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                // Each target takes its label and icon from its resolve info, with its package
                // name as the source package.
                intentListFinal.add(LabeledIntent(intent, packName, resInfo.loadLabel(pm), resInfo.icon))
            }
        }

        //Convert intentList to array
        val chooserIntent = Intent.createChooser(Intent(), resources.getString(R.string.tell_your_friends_about_norroren))

        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentListFinal.toTypedArray())
        startActivity(chooserIntent)
    }

    /**
     * Shown after the server accepts the request; the dialog can be closed by its button or by
     * cancelling it.
     */
    override fun sendSuccessful() {

        AlertDialog.Builder(this).apply {
            setMessage(R.string.connection_request_explain)
            setCancelable(true)
            setPositiveButton(R.string.dismiss){dialog, _ ->
                dialog.dismiss()
            }
        }.show()
    }

    override fun sendFail() {
        Toast.makeText(this, R.string.code_sent_fail, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the message supplied by the server, used when the error body carries a status.
     */
    override fun sendFail(errorMessage: String?) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }
}
