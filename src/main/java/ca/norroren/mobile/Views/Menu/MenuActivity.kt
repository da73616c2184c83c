/*
 * Runs the app's menu screen: a profile header, an optional scene image passed in as bytes, and
 * entries that open other screens, web pages or dialogs. On every resume it shows the cached
 * profile straight away, then asks the presenter for a fresh one. The fresh profile comes back
 * through updateProfile, which caches it and redraws the header. Sharing and sign-out also go
 * through the presenter: getShareLink answers through shareApp, and deleteNotification answers
 * through pushTokenDeleted, which clears the cache, signs out of Firebase and restarts at login.
 * Injection in onCreate must finish before onResume uses the tracker, cache and presenter.
 */
package ca.norroren.mobile.Views.Menu

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.pm.LabeledIntent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.Dialogs.webDialog
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.CacheSupport.CacheManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.User.Profile
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso.Picasso_Circle_Transformation
import ca.norroren.mobile.Support.UrlManager
import ca.norroren.mobile.Views.ActivityAddChild.AddChildActivity
import ca.norroren.mobile.Views.Menu.di.DaggerMenuComponent
import ca.norroren.mobile.Views.Menu.di.MenuModule
import ca.norroren.mobile.Views.Settings.ParentSetting.ParentSettingActivity
import ca.norroren.mobile.Views.StartingActivies.ActivityLogin.LoginActivity
import ca.norroren.mobile.Views.Village.VillageActivity
import ca.norroren.mobile.Views.WebView.DefaultWebView.DefaultWebViewActivity

import com.google.firebase.auth.FirebaseAuth
import com.squareup.picasso.Picasso

import javax.inject.Inject

class MenuActivity : BaseActivity(), MenuActivityInterface {


    @BindView(R.id.activity_menu_avatar_img)
    lateinit var mAvatarImg: ImageView

    @BindView(R.id.activity_menu_name_tv)
    lateinit var mNameTv: TextView

    @BindView(R.id.activity_menu_version_tv)
    lateinit var mVersionTv: TextView

    @BindView(R.id.activity_menu_email_tv)
    lateinit var mEmailTv: TextView

    /**
     * Shows the bitmap passed in the intent and is hidden when no bytes come with it; tapping it
     * closes the menu.
     */
    @BindView(R.id.activity_menu_home_scene)
    lateinit var mSceneImg: ImageView


    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mCacheManager: CacheManager

    @Inject
    lateinit var mTracker: TrackerManager

    /**
     * Takes the profile, share-link and token-delete requests; its results come back through the
     * MenuActivityInterface methods below.
     */
    @Inject
    lateinit var mMyControl: MenuPresenterInterface


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu)
        // Builds the component on top of the application-wide one and fills the four @Inject
        // fields; it must run before onResume, which uses them.
        DaggerMenuComponent.builder().piggyApplicationComponent((application as PiggyApplication).applicationComponent).menuModule(MenuModule(this)).build().inject(this)

        // With no extras at all, the scene image keeps its layout default; with extras but no
        // BitmapImage array, it is hidden.
        if (this.intent.extras != null){

            this.intent.extras?.getByteArray("BitmapImage")?.let {
                // decodeByteArray returns null for bytes it cannot decode, which leaves the image
                // view empty rather than hidden.
                val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size)
                mSceneImg.setImageBitmap(bitmap)
            } ?: run { mSceneImg.visibility = View.GONE }

        }

        mVersionTv.text = "2.2.1"
    }

    override fun onResume() {
        super.onResume()
        mTracker.visit.menu()
        // A null cache skips this, so on first use the header stays blank until fetchProfile
        // answers.
        mCacheManager.getProfile()?.let {
            this@MenuActivity.setupWithProfile(it)
        }

        // Runs on every resume, so returning from the settings screen refreshes the header.
        mMyControl.fetchProfile()
    }

    /**
     * Called by the presenter on the main thread after a successful fetch; saving first lets the
     * next resume show this profile before the network answers. A null result throws
     * NullPointerException.
     */
    override fun updateProfile(result: Profile.Result?) {

        result?.let {
            mCacheManager.saveProfile(it)
            this@MenuActivity.setupWithProfile(it)
        } ?: throw NullPointerException()
    }

    private fun setupWithProfile(profile: Profile.Result) {

        // Picasso loads the avatar asynchronously and crops it to a circle before setting it.
        mPicasso.load(profile.avatarUrl)
                .transform(Picasso_Circle_Transformation())
                .into(mAvatarImg)
        mNameTv.text = profile.firstName
        mEmailTv.text = profile.contact
    }

    @OnClick(R.id.activity_menu_village_tv)
    fun onVillageClicked(){

        val intent = Intent(this, VillageActivity::class.java)
        startActivity(intent)

    }

    @OnClick(R.id.activity_menu_avatar_img)
    fun onAvatarClicked(){

        val intent = Intent(this, ParentSettingActivity::class.java)
        startActivity(intent)

    }


    /**
     * This is another way to say that the logo button handle the close
     */
    @OnClick(R.id.activity_menu_home_scene)
    fun onHomeSceneClicked(){
        // Plays any shared-element return transition before the activity finishes.
        supportFinishAfterTransition()
    }

    @OnClick(R.id.activity_menu_add_my_child_tv)
    fun onAddMyChildClicked(){

        val intent = Intent(this, AddChildActivity::class.java)
        startActivity(intent)
    }

    @OnClick(R.id.activity_menu_tell_order_piggy_tv)
    fun onOrderPiggyClicked(){
        // Each web entry logs its tracker event before the page opens.
        mTracker.visit.orderPiggy()
        val intent = Intent(this, DefaultWebViewActivity::class.java)
        // DefaultWebViewActivity reads the page address and toolbar title from these two keys.
        val b = Bundle()
        b.putString(DefaultWebViewActivity.URL, "https://shop.coinjar.example")
        b.putString(DefaultWebViewActivity.TITLE, getString(R.string.Order_Piggy))
        intent.putExtras(b)
        startActivity(intent)
    }


    @OnClick(R.id.activity_menu_help_tv)
    fun onHelpClicked(){
        mTracker.visit.help()
        val intent = Intent(this, DefaultWebViewActivity::class.java)
        val b = Bundle()
        b.putString(DefaultWebViewActivity.URL, "https://coinjar.example/apphelp/")
        b.putString(DefaultWebViewActivity.TITLE, getString(R.string.Help))
        intent.putExtras(b)
        startActivity(intent)
    }

    @OnClick(R.id.activity_menu_tell_a_friend_tv)
    fun onTellAFriendClicked(){
        // Nothing opens here; the chooser appears when the presenter calls shareApp, with a null
        // link if the request fails.
        mMyControl.getShareLink()
    }

    @OnClick(R.id.activity_menu_term_privacy_tv)
    fun onTermPrivacyClicked(){
        mTracker.visit.legal()
        val dialog = webDialog.newInstance(this)
        dialog.show()
        // The legal page address goes through UrlManager.processLocale before the already-shown
        // dialog loads it.
        val builder: String = UrlManager.processLocale("https://api.coinjar.example/legal/")
        dialog.loadUrl(builder)

    }

    @OnClick(R.id.activity_menu_sign_out_tv)
    fun onSignOutClicked() {

        val builder = AlertDialog.Builder(this)
        builder.setMessage(resources.getString(R.string.are_you_sure_you_want_to_signout))
        // pushTokenDeleted runs on both success and failure of the token delete, so confirming
        // always ends at login.
        builder.setPositiveButton(resources.getString(R.string.Sign_out)) { _, _ ->
            //disable notification; the rest waits for it (pushTokenDeleted), so the request
            // still carries the session
            mMyControl.deleteNotification()
            //track event
            mTracker.action.signOut()

        }
        builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }

        val alert = builder.create()
        // Colouring happens in the show listener because getButton returns null until the dialog
        // has been shown.
        alert.setOnShowListener {
            val button = alert.getButton(AlertDialog.BUTTON_POSITIVE)
            button.setTextColor(resources.getColor(R.color.Red))
        }
        alert.show()
    }


    /**
     * This builds a share chooser limited to apps whose package name contains one of the listed
     * substrings; the message carries the server's link.
     */
    override fun shareApp(url: String?) {


        // A null link becomes an empty string, so a failed request still shares the message with
        // %url% removed.
        val message = resources.getString(R.string.message_for_tell_a_friend).replace("%url%", url ?: "")
        val subject = resources.getString(R.string.subject_for_tell_a_friend)

        val packManager = packageManager
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"

        // Lists every activity that can take a plain-text ACTION_SEND.
        val resInfo = packManager.queryIntentActivities(shareIntent, 0)
        val sharesList = ArrayList<LabeledIntent>()

        for (resolveInfo in resInfo) {
            val packageName = resolveInfo.activityInfo.packageName

            // Filters by substring of the package name, e.g. a package containing "mms" matches
            // while one containing none of these words is dropped.
            if (packageName.contains("email") || packageName.contains("twitter") || packageName.contains("facebook") ||
                    packageName.contains("mms") || packageName.contains("android.gm") || packageName.contains("messag")
            ) {

                val intent = Intent()
                // Sets an explicit component so each chooser entry opens exactly that app's
                // activity.
                intent.component = ComponentName(packageName, resolveInfo.activityInfo.name)
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_SUBJECT, "\n\n")
                intent.putExtra(Intent.EXTRA_TEXT, "coinjar is making your kid smarter")
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, message)
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)

                // The LabeledIntent makes the chooser show the app's own label and icon.
                sharesList.add(LabeledIntent(intent, packageName, resolveInfo.loadLabel(packManager), resolveInfo.icon))

            }
        }

        // The chooser's base Intent is empty, so the apps offered are the filtered ones passed in
        // EXTRA_INITIAL_INTENTS.
        val chooser = Intent.createChooser(Intent(), resources.getString(R.string.tell_your_friends_about_norroren))
        val array = sharesList.toTypedArray<Parcelable>()
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, array)
        startActivity(chooser)
    }

    /**
     * Called by the presenter once the push-token delete finishes, whether it succeeded or failed.
     */
    override fun pushTokenDeleted() {
        //remove data from cache
        mCacheManager.clearCache()
        //signout of firebase
        FirebaseAuth.getInstance().signOut()

        // CLEAR_TASK only takes effect together with NEW_TASK, so both flags are set.
        val intent = Intent(this, LoginActivity::class.java)
        // CLEAR_TASK wipes the back stack so Back from login cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
