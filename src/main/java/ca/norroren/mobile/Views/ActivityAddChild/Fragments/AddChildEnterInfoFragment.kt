/*
 * Collects a new child's first name, birthday, relationship label, gender slider value and
 * optional avatar image, then passes them to the injected presenter mMyControl to create the
 * child. onCreateView binds the views, injects the presenter, asks it for relationship labels
 * (delivered back through setupRelationshipLabels) and wires the listeners. Each name edit, date
 * pick or relationship choice reruns checkFilled, which recolors the next button. Pressing next
 * locks the button and shows progress until the presenter calls createChildSuccess, which is
 * forwarded to the host's Callback, or createChildFail, which unlocks it. Avatar images come back
 * from ImageCropActivity as a file path kept in mImagePath and shown as a circular thumbnail.
 */
package ca.norroren.mobile.Views.ActivityAddChild.Fragments

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.support.v7.app.AlertDialog
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnTouch

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.Base.BaseFragment
import ca.norroren.mobile.Dialogs.webDialog
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.AddChild
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Relationship.Relationship
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso.Picasso_Circle_Transformation
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso.Picasso_resize_Transformation
import ca.norroren.mobile.Support.UrlManager
import ca.norroren.mobile.Views.ActivityAddChild.Fragments.di.AddChildEnterInfoModule
import ca.norroren.mobile.Views.ActivityAddChild.Fragments.di.DaggerAddChildEnterInfoComponent
import ca.norroren.mobile.Views.ActivityImageCrop.ImageCropActivity

import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

class AddChildEnterInfoFragment : BaseFragment(), AddChildEnterInfoFragmentInterface {

    /**
     * Assigned in onAttach by casting the host context, so the host activity must implement
     * Callback or attaching throws ClassCastException.
     */
    lateinit var mCallback: Callback

    /**
     * Implemented by the host activity; receives the server result once the presenter reports a
     * successful creation.
     */
    interface Callback {
        fun childCreated(result: AddChild.Result)
    }

    /**
     * Only usable after the Dagger injection in onCreateView; any call before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mMyControl: AddChildEnterInfoPresenterInterface

    @BindView(R.id.fragment_add_child_enter_info_background)
    lateinit var mBackground: RelativeLayout

    @BindView(R.id.fragment_add_child_enter_info_privacy_tv)
    lateinit var mPrivacyTv: TextView

    @BindView(R.id.fragment_add_child_enter_info_avatar_img)
    lateinit var mAvatarImg: ImageView
    @BindView(R.id.fragment_add_child_enter_info_firstname_et)
    lateinit var mFirstNameEt: EditText
    @BindView(R.id.fragment_add_child_enter_info_relationship_check_img)
    lateinit var mRelationshipCheckImg: ImageView
    @BindView(R.id.fragment_add_child_enter_info_birthday_check_img)
    lateinit var mBirthdayCheckImg: ImageView
    @BindView(R.id.fragment_add_child_enter_info_firstname_check_img)
    lateinit var mFirstNameCheckImg: ImageView
    @BindView(R.id.fragment_add_child_enter_info_birthday_et)
    lateinit var mBirthDayEt: EditText
    @BindView(R.id.fragment_add_child_enter_info_gender_relationship_tv)
    lateinit var mRelationshipTv: TextView
    @BindView(R.id.fragment_add_child_enter_info_gender_seekbar)
    lateinit var mGenderSeekbar: SeekBar

    @BindView(R.id.fragment_add_child_enter_info_next_btn)
    lateinit var mNextBtn: Button

    /**
     * Request codes let onActivityResult tell a gallery pick from a camera capture, though both
     * results are handled the same way.
     */
    val PICK_AVATAR_REQUEST = 99
    val TAKE_PHOTO_REQUEST = 98
    /**
     * Holds the chosen birthday. It starts at the fragment's creation time and is rewritten only
     * by the date picker listener.
     */
    var mCalendar: Calendar = Calendar.getInstance()
    lateinit var f: File
    /**
     * Stays null until a returned image file exists, and is passed to createChild as is, so a
     * child can be created without an avatar.
     */
    private var mImagePath: String? = null

    @OnClick(R.id.fragment_add_child_enter_info_back_img)
    fun onBackClicked() {
        activity!!.onBackPressed()
    }

    @OnClick(R.id.fragment_add_child_enter_info_add_photo_tv)
    fun onAddChildClicked() {
        showPhotoPicker()
    }

    @OnClick(R.id.fragment_add_child_enter_info_avatar_img)
    fun onAvatarClicked() {
        showPhotoPicker()
    }

    /**
     * The button is disabled only when the form is complete, which stops a second submission until
     * reEnableButton runs. checkError runs on every press so the check icons show which fields are
     * missing or done.
     */
    @OnClick(R.id.fragment_add_child_enter_info_next_btn)
    fun onNextClicked() {
        if (checkFilled()) {
            (activity as BaseActivity).showProgress()
            mNextBtn.isEnabled = false
            goNext()
        }
        checkError()
        Log.d(tag, "next clicked")
    }

    /**
     * Hides the soft keyboard for whichever view has focus; returning true consumes the touch so
     * the background does not pass it on.
     */
    @OnTouch(R.id.fragment_add_child_enter_info_background)
    fun onBackgroundTouched(): Boolean {
        val view = activity!!.currentFocus
        val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        return true
    }

    /**
     * Binding must come before injection and setup, and injection before getRelationsip, because
     * both mMyControl and the bound views are lateinit and throw if read earlier.
     */
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val v = inflater!!.inflate(R.layout.fragment_add_child_enter_info, container, false)
        ButterKnife.bind(this, v)

        DaggerAddChildEnterInfoComponent
                .builder()
                .piggyApplicationComponent((activity!!.application as PiggyApplication).applicationComponent)
                .addChildEnterInfoModule(AddChildEnterInfoModule(this))
                .build()
                .inject(this)
        mMyControl.getRelationsip()
        setupView()
        return v
    }

    /**
     * Called by the presenter with the relationship labels. The click listener is installed only
     * while the fragment is attached; until then the relationship field has no picker. Each tap
     * rebuilds the dialog from result.label, and the chosen label goes through updateRelationship.
     */
    override fun setupRelationshipLabels(result: Relationship.Result?) {
        if(isAdded) {
            mRelationshipTv.setOnClickListener(View.OnClickListener{
                val labels = result!!.label!!
                val mylist = labels.toTypedArray()
                val builder = AlertDialog.Builder(activity!!)
                builder.setItems(mylist) { _, item ->
                    updateRelationship(mylist[item])
                }
                builder.show()
            })
        }
    }

    /**
     * Installs the listeners that keep the next button's look in step with the name and birthday
     * fields.
     */
    fun setupView() {
        mFirstNameEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                checkFilled()
            }
        })

        // Clearing focus on Done ends editing, and returning false still lets the default IME
        // action run.
        mFirstNameEt.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mFirstNameEt.clearFocus()
            }
            false
        }

        mBirthDayEt.setOnClickListener {
            showcalendar()
        }

        setUpPrivacyText()
    }

    /**
     * Turns the text between two copies of the clickable_sign marker into an underlined link. With
     * a one-character marker and text "ab#cd#e", the indexes are 2 and 5; removing both markers
     * gives "abcde", and the span 2 to 4 covers "cd".
     */
    fun setUpPrivacyText() {
        var str = resources.getString(R.string.your_privacy_matters_click_here_to_learn_more)
        val firstClickableSign = str.indexOf(resources.getString(R.string.clickable_sign))
        val secondClickableSign = str.lastIndexOf(resources.getString(R.string.clickable_sign))

        str = str.replace(resources.getString(R.string.clickable_sign), "")

        // removing the first sign shifts the end position left by one
        val firstClickableSignIndex = firstClickableSign
        val secondClickableSignIndex = secondClickableSign - 1

        val ss = SpannableString(str)
        // A tap opens a webDialog and loads the privacy page after passing its URL through
        // UrlManager.processLocale.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View?) {
                val dialog = webDialog.newInstance(context)
                dialog!!.show()

                val url = UrlManager.processLocale("https://api.example/legal/privacy.html")
                dialog!!.loadUrl(url)
            }
        }

        val underlineSpan = object : UnderlineSpan() {}

        ss.setSpan(clickableSpan, firstClickableSignIndex, secondClickableSignIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(underlineSpan, firstClickableSignIndex, secondClickableSignIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mPrivacyTv.setText(ss)
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan.
        mPrivacyTv.setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * Opens a date picker seeded with the current mCalendar value. maxDate is set to now so future
     * days cannot be chosen. The listener still rejects a later timestamp by resetting mCalendar
     * to now and showing a toast. In both cases it then refreshes the birthday text.
     */
    private fun showcalendar() {
        if (!isAdded) {
            return
        }
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance()
        }
        val date = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            mCalendar.set(Calendar.YEAR, year)
            mCalendar.set(Calendar.MONTH, monthOfYear)
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // The date fields are replaced but the time of day from mCalendar's creation stays.
            // Picking today therefore yields an earlier timestamp than the current time and is
            // accepted.
            val seleteTime = mCalendar.timeInMillis
            val currentTime = Calendar.getInstance().timeInMillis
            if (seleteTime > currentTime) {
                Toast.makeText(context, "please select today or a date in the past", Toast.LENGTH_SHORT).show()
                mCalendar = Calendar.getInstance()
            }
            updateBirthday()
        }
        val dialog = DatePickerDialog(context, date, mCalendar. get(Calendar.YEAR),
                mCalendar. get(Calendar.MONTH), mCalendar. get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
        dialog.show()
    }

    /**
     * Shows the date in the device locale, for example "Mar 05, 2015" in English. goNext formats
     * the same Calendar separately as yyyy-MM-dd, so the display format does not affect what is
     * sent.
     */
    fun updateBirthday() {
        val myFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        mBirthDayEt.setText(myFormat.format(mCalendar.time))
        checkFilled()
    }

    fun showRelationshipPicker() {
        val str1 = resources.getString(R.string.father)
        val str2 = resources.getString(R.string.mother)
        val str3 = resources.getString(R.string.other)
        val mylist = arrayOf<CharSequence>(str1, str2, str3)
        val builder = AlertDialog.Builder(activity!!)
        builder.setItems(mylist) { _, item ->
            updateRelationship(mylist[item])
        }
        builder.show()
    }

    /**
     * Also runs checkFilled so a newly picked relationship can enable the next button.
     */
    fun updateRelationship(label: CharSequence) {
        mRelationshipTv.text = label
        checkFilled()
    }

    /**
     * Index 0 of the dialog is the gallery and index 1 the camera. ImageCropActivity is started
     * only when checkPhotoPermission returns true for that index. The "usercamera" extra is false
     * for the gallery and true for the camera, and each source uses its own request code.
     */
    private fun showPhotoPicker() {
        val item1 = resources.getString(R.string.choose_a_photo)
        val item2 = resources.getString(R.string.take_a_photo)
        val range = arrayOf<CharSequence>(item1, item2)
        val builder = AlertDialog.Builder(activity!!)
        builder.setItems(range) { _, which ->

            if (checkPhotoPermission(which)) {
                if (which == 0) {
                    val intent1 = Intent(context, ImageCropActivity::class.java)
                    val bundle1 = Bundle()
                    bundle1.putBoolean("usercamera", false)
                    intent1.putExtras(bundle1)
                    startActivityForResult(intent1, PICK_AVATAR_REQUEST)
                } else {

                    val intent2 = Intent(context, ImageCropActivity::class.java)
                    val bundle2 = Bundle()
                    bundle2.putBoolean("usercamera", true)
                    intent2.putExtras(bundle2)
                    startActivityForResult(intent2, TAKE_PHOTO_REQUEST)
                }
            }
        }
        builder.show()
    }

    /**
     * Both branches treat the returned data URI's path as a local file. mImagePath and the avatar
     * change only when that file exists. A cancelled result or a missing file leaves the previous
     * image and path in place. Picasso's memory and network caches are bypassed so a reused path
     * still shows the new image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)


        if (resultCode == Activity.RESULT_OK && requestCode == PICK_AVATAR_REQUEST && intent != null) {
            val selectedImage = intent.data

            f = File(selectedImage!!.path)
            if (f.exists()) {
                mImagePath = selectedImage.path
                Picasso.with(context)
                        .load(f)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .transform(Picasso_resize_Transformation())
                        .transform(Picasso_Circle_Transformation())
                        .into(mAvatarImg)
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == TAKE_PHOTO_REQUEST && intent != null) {
            val selectedImage = intent.data
            f = File(selectedImage!!.path)
            if (f.exists()) {
                mImagePath = selectedImage.path
                Picasso.with(context)
                        .load(f)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .transform(Picasso_resize_Transformation())
                        .transform(Picasso_Circle_Transformation())
                        .into(mAvatarImg)
            }
        }
    }

    /**
     * The camera request needs exactly two results, both granted. The storage request needs only
     * its first result granted. On success the matching ImageCropActivity flow starts; the camera
     * one also uses PICK_AVATAR_REQUEST, which onActivityResult handles the same as
     * TAKE_PHOTO_REQUEST. On denial a toast names the permission and the app's settings page
     * opens.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val intentCamera = Intent(context, ImageCropActivity::class.java)
        val bundleCamera = Bundle()

        val intentGallery = Intent(context, ImageCropActivity::class.java)
        val bundleGallery = Bundle()

        if (requestCode == PERMISSION_REQUEST_CAMERA) {
            if (grantResults.size == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                bundleCamera.putBoolean("usercamera", true)
                intentCamera.putExtras(bundleCamera)
                startActivityForResult(intentCamera, PICK_AVATAR_REQUEST)
            } else {
                Toast.makeText(activity, R.string.enable_storage_camera, Toast.LENGTH_SHORT).show()
                openSystemApplicationSetting()
            }
        } else if (requestCode == PERMISSION_REQUEST_STORAGE) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                bundleGallery.putBoolean("usercamera", false)
                intentGallery.putExtras(bundleGallery)
                startActivityForResult(intentGallery, PICK_AVATAR_REQUEST)
            } else {
                Toast.makeText(activity, R.string.enable_storage, Toast.LENGTH_SHORT).show()
                openSystemApplicationSetting()
            }
        }
    }

    fun openSystemApplicationSetting() {
        val mission = Intent()
        mission.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Builds a "package:" URI with this app's package name so the settings screen opens on
        // this app's details page.
        val uri = Uri.fromParts("package", activity!!.packageName, null)
        mission.data = uri
        startActivity(mission)
    }

    /**
     * The form is complete only when the first name, birthday text and relationship label are all
     * non-empty. This only recolors the button and never changes isEnabled, so onNextClicked calls
     * it again before submitting.
     */
    fun checkFilled(): Boolean {
        var filled = true
        if (mFirstNameEt.text.isEmpty() || mFirstNameEt.text.length <= 0) {
            filled = false
        }
        if (mBirthDayEt.text.isEmpty() || mBirthDayEt.text.length <= 0) {
            filled = false
        }
        if (mRelationshipTv.text.isEmpty() || mRelationshipTv.text.length <= 0) {
            filled = false
        }


        if (filled) {
            enableNextBtn()
        } else {
            disableNextBtn()
        }
        return filled
    }

    /**
     * Sets an error or success icon beside each of the three required fields, using the same
     * emptiness tests as checkFilled.
     */
    fun checkError() {

        if (mFirstNameEt.text.isEmpty() || mFirstNameEt.text.length <= 0) {
            Picasso.with(activity!!).load(R.drawable.error).into(mFirstNameCheckImg)
        } else {
            Picasso.with(activity!!).load(R.drawable.success).into(mFirstNameCheckImg)
        }

        if (mBirthDayEt.text.isEmpty() || mBirthDayEt.text.length <= 0) {
            Picasso.with(activity!!).load(R.drawable.error).into(mBirthdayCheckImg)
        } else {
            Picasso.with(activity!!).load(R.drawable.success).into(mBirthdayCheckImg)
        }

        if (mRelationshipTv.text.isEmpty() || mRelationshipTv.text.length <= 0) {
            Picasso.with(activity!!).load(R.drawable.error).into(mRelationshipCheckImg)
        } else {
            Picasso.with(activity!!).load(R.drawable.success).into(mRelationshipCheckImg)
        }

    }

    /**
     * Guarded by isAdded because resources cannot be read once the fragment is detached.
     */
    private fun enableNextBtn() {
        if(isAdded) {
            mNextBtn.setBackgroundColor(resources.getColor(R.color.brightBlue))
            mNextBtn.setTextColor(Color.WHITE)
        }
    }

    private fun disableNextBtn() {
        mNextBtn.setBackgroundColor(resources.getColor(R.color.nextBtnDisableBackground))
        mNextBtn.setTextColor(resources.getColor(R.color.warmGrey))
    }

    /**
     * Gender is the raw seekbar progress value. Locale is the default locale's toString form, such
     * as "en_US". Time zone is the short standard-time name, such as "PST" for
     * America/Los_Angeles. The birthday is always formatted with Locale.US, so the digits and
     * pattern do not depend on the device language.
     */
    private fun goNext() {
        val firstName = mFirstNameEt.text.toString()
        val gender = mGenderSeekbar.progress
        val locale = Locale.getDefault().toString()
        val timeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)

        val birthday = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(mCalendar.time)
        val relationship = mRelationshipTv.text

        mMyControl.createChild(firstName, "", gender, locale, timeZone, birthday, relationship, mImagePath)
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        mCallback = context as Callback
    }

    /**
     * Forwards only while attached. Progress is not dismissed and the button stays disabled here,
     * so the host's childCreated decides what follows.
     */
    override fun createChildSuccess(result: AddChild.Result) {
        if(isAdded) {
            mCallback.childCreated(result)
        }
    }

    override fun reEnableButton() {
        if(isAdded) {
            mNextBtn.isEnabled = true
        }
    }

    /**
     * Unlocks the next button and removes the progress indicator so the user can try again.
     * Nothing happens if the fragment has already detached.
     */
    override fun createChildFail() {
        if(isAdded) {
            reEnableButton()
            dismissProgress()
        }
    }

    companion object {
        /**
         * Takes no arguments, because all input is collected on screen.
         */
        fun newInstance(): AddChildEnterInfoFragment {
            return AddChildEnterInfoFragment()
        }
    }
}
