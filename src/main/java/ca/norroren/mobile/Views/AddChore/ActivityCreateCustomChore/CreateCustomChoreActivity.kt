/*
 * Collects a custom chore for one child (a title, a photo, and either a selection from the date
 * selector or a one-time date and amount) and passes it to the injected presenter. onCreate
 * injects dependencies and reads the launching intent, which picks recurring or one-time mode and
 * the layout to show. Saving disables the button, runs that mode's validation, then calls
 * createChore and shows progress. The presenter answers with createChoreSuccess, which closes the
 * screen, or reEnableButton, which lets the user retry. The photo callbacks show a circular
 * preview and clear mIconUrl, so the picked file becomes the chore image.
 */
package ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore

import android.app.DatePickerDialog
import android.os.Bundle
import android.support.v7.widget.SwitchCompat
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.OnClick

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BasePhotoPickerActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.Children
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.ChoreDateSelector.ChoreDateSelector
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso.Picasso_Circle_Transformation
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.PiggyCurrencyEdittext.PiggyCurrencyEdittext
import ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore.di.CreateCustomChoreModule
import ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore.di.DaggerCreateCustomChoreComponent

import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

open class CreateCustomChoreActivity : BasePhotoPickerActivity(), CreateCustomChoreActivityInterface {


    @BindView(R.id.activity_create_custom_chore_title_et)
    lateinit var mTitleEt: EditText

    @BindView(R.id.activity_create_custom_chore_title_check_img)
    lateinit var mTitleError: ImageView

    @BindView(R.id.activity_create_custom_chore_add_photo_tv)
    lateinit var mAddPhotoTv: TextView

    @BindView(R.id.activity_create_custom_chore_camera_img)
    lateinit var mCameraIv: ImageView

    @BindView(R.id.activity_create_custom_chore_camera_corner_iv)
    lateinit var mCameraCornerIv: ImageView

    @BindView(R.id.activity_create_custom_chore_regular_layout)
    lateinit var mRegularLayout: ViewGroup

    @BindView(R.id.activity_create_custom_chore_one_time_layout)
    lateinit var mOneTimeLayout: ViewGroup

    @BindView(R.id.activity_create_custom_chore_date_selector)
    lateinit var mDateSelector: ChoreDateSelector

    @BindView(R.id.activity_create_custom_chore_date_tv)
    lateinit var mDateTv: TextView

    @BindView(R.id.activity_create_custom_chore_amount_et)
    lateinit var mAmountEt: PiggyCurrencyEdittext

    @BindView(R.id.activity_create_custom_chore_save_button)
    lateinit var mSaveBtn: Button

    @BindView(R.id.activity_create_custom_chore_payable_layout)
    lateinit var mPayLayout: ViewGroup

    @BindView(R.id.activity_create_custom_chore_pay_switch)
    lateinit var mPaySwitch: SwitchCompat

    @BindView(R.id.activity_create_custom_chore_chore_image)
    lateinit var mChoreIv: ImageView


    @OnClick(R.id.activity_create_custom_chore_chore_image)
    fun onCameraClicked() {
        showPhotoPicker()
    }

    @OnClick(R.id.activity_create_custom_chore_camera_corner_iv)
    fun onCornerCameraClicked() {
        showPhotoPicker()
    }


    @OnClick(R.id.activity_create_custom_chore_less)
    fun onLessClicked() {
        // The amount is worked out on rawValue and then divided by 100. For example, rawValue 1500
        // gives (1500 - 5) / 100 = 14.95. A negative result, such as rawValue 3 giving -0.02, is
        // ignored, so the field never goes below zero.
        val result = (mAmountEt.rawValue - 5.00) / 100


        if (result >= 0) {
            val resultStr = mFormatManager.decimalFormat.format(result)

            mAmountEt.setText(resultStr)
        }
    }

    @OnClick(R.id.activity_create_custom_chore_plus)
    fun onMoreClicked() {

        DebugUtility.PiggyLog("fpt", "et return:" + mAmountEt.rawValue + " result: " + (mAmountEt.rawValue + 5.00) / 100)

        // Same arithmetic as onLessClicked but with no lower bound. For example, rawValue 1500
        // gives 15.05.
        val result = (mAmountEt.rawValue + 5.00) / 100
        val resultStr = mFormatManager.decimalFormat.format(result)

        mAmountEt.setText(resultStr)
    }

    @OnClick(R.id.activity_create_custom_chore_save_button)
    fun onSaveClicked() {
        // Disabled first so a second tap cannot submit twice. It is turned back on only when
        // validation fails here or when the presenter calls reEnableButton.
        mSaveBtn.isEnabled = false

        if (mRegularChore) {
            if (checkRegularFilled()) {
                val checkedItems = mDateSelector.dates
                mTracker.action.childChores.add.customRecurring.save(mChild.childId)
                // A recurring chore sends once = false, no date, an amount of 0.0 and the
                // selector's booleans. The `!!` throws if the child has no id.
                mMyControl.createChore(mChild.childId!!, mChoreDefinitionId, mIconUrl, mTitleEt.text.toString(), false, null, 0.0, checkedItems, getImagePath(), isPayable)
                showProgress()
            } else {
                mSaveBtn.isEnabled = true
            }
        } else {
            if (checkOnceFilled()) {

                mTracker.action.childChores.add.customOneTime.save(mChild.childId)
                // A one-time chore sends an empty definition id and mCalendar's time, which is the
                // screen's creation time if no date was picked. The amount is rawValue / 100.0, so
                // 1500 becomes 15.0.
                mMyControl.createChore(mChild.childId!!, "", mIconUrl, mTitleEt.text.toString(), true, mCalendar.time, mAmountEt.rawValue / 100.0, null, getImagePath(), isPayable)
                showProgress()
            } else {
                mSaveBtn.isEnabled = true
            }
        }
    }

    /**
     * The checks run in order and stop at the first failure: title, then at least one selected
     * date, then a photo. The title indicator is set to success before the later checks, so it can
     * show success while the save still fails.
     */
    fun checkRegularFilled(): Boolean {

        if (mTitleEt.text.length == 0) {
            mPicasso.load(R.drawable.error).into(mTitleError)
            return false
        }
        mPicasso.load(R.drawable.success).into(mTitleError)

        var isDateSelected = false
        for (isSelected in mDateSelector.dates) {
            if (isSelected) {
                isDateSelected = true
            }
        }

        if (!isDateSelected) {
            mDateSelector.shake()
            return false
        }

        // Either a preset icon URL or a picked image file counts as a photo.
        if (mIconUrl == null && getImagePath() == null) {
            Toast.makeText(this, R.string.photo_not_selected, Toast.LENGTH_SHORT).show()
            return false

        }

        return true
    }

    /**
     * One-time validation checks only the title and a picked image file. mIconUrl is not accepted
     * here, unlike checkRegularFilled.
     */
    fun checkOnceFilled(): Boolean {
        if (mTitleEt.text.length == 0) {
            mPicasso.load(R.drawable.error).into(mTitleError)
            return false
        }
        mPicasso.load(R.drawable.success).into(mTitleError)
        if (getImagePath() == null) {
            Toast.makeText(this, R.string.photo_not_selected, Toast.LENGTH_SHORT).show()
            return false

        }
        return true

    }

    companion object {
        /**
         * Key of the boolean extra read in onCreate. A missing extra means one-time mode.
         */
        val REGULAR_CHORE = "isRegularChore"
    }

    lateinit var mIcons : Array<ImageView>

    /**
     * Cleared whenever a photo is picked or taken, so a local file always replaces any icon URL.
     */
    var mIconUrl : String? = null

    /**
     * Holds the one-time chore date. It is changed only by the date picker listener and keeps the
     * current time of day.
     */
    var mCalendar: Calendar = Calendar.getInstance()


    /**
     * Follows the pay switch, which fires only on a change, so it stays true unless toggled. The
     * switch is hidden in one-time mode, so one-time chores send true.
     */
    private var isPayable : Boolean = true


    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mFormatManager : FormatManager

    @Inject
    lateinit var mMyControl: CreateCustomChorePresenterInterface

    @Inject
    lateinit var mTracker: TrackerManager

    var mRegularChore : Boolean = false
    lateinit var mChild : Children.Child

    /**
     * Stays empty in the shown code and is passed unchanged for recurring chores.
     */
    var mChoreDefinitionId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_custom_chore)

        hideRightBtn()



        // Fills the @Inject fields. Any method using mPicasso, mFormatManager, mMyControl or
        // mTracker needs this to have run.
        DaggerCreateCustomChoreComponent.builder()
                .createCustomChoreModule(CreateCustomChoreModule(this))
                .piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .build()
                .inject(this)


        mPaySwitch.setOnCheckedChangeListener { _, isChecked ->
            isPayable = isChecked
        }

         // The launching intent must carry extras, with a Children.Child under "childdata".
         // Otherwise the lateinit mChild cannot be set.
         mRegularChore = intent.extras.getBoolean(REGULAR_CHORE, false)
         mChild = intent.extras.getParcelable("childdata")

        // The mode decides which layout is visible, the title, and whether the pay switch appears.
        // It appears only for recurring chores.
        if (mRegularChore) {
            setupRegularChoreView()
            title = resources.getString(R.string.Custom_Chore)

            mPayLayout.visibility = View.VISIBLE
        } else {
            setupOneTimeChoreView()
            title = resources.getString(R.string.create_a_bonus_chore)
            mPayLayout.visibility = View.GONE
        }



        mAmountEt.setHintTextColor(resources.getColor(R.color.greyishBrown))
    }


    fun setupRegularChoreView() {
        mOneTimeLayout.visibility = View.GONE
        mRegularLayout.visibility = View.VISIBLE
    }

    fun setupOneTimeChoreView() {
        mOneTimeLayout.visibility = View.VISIBLE
        mRegularLayout.visibility = View.GONE
    }


    override fun onImageSelected(photo: File) {
        super.onImageSelected(photo)
        mCameraIv.visibility = View.GONE
        mAddPhotoTv.visibility = View.GONE
        mCameraCornerIv.visibility = View.VISIBLE
        mIconUrl = null

        // Caching is skipped in both memory and network so that a new photo written to the same
        // file is reloaded instead of showing a stale image.
        mPicasso.load(photo).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).transform(Picasso_Circle_Transformation()).into(mChoreIv)
    }


    /**
     * Same effect as onImageSelected, for a photo taken with the camera.
     */
    override fun onPhotoTaken(photo: File) {
        super.onPhotoTaken(photo)
        mCameraIv.visibility = View.GONE
        mAddPhotoTv.visibility = View.GONE
        mCameraCornerIv.visibility = View.VISIBLE
        mIconUrl = null
        mPicasso.load(photo).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).transform(Picasso_Circle_Transformation()).into(mChoreIv)
    }


    fun resetIcons() {
        for (icon in mIcons) {
            icon.background = getDrawable(R.drawable.shape_background_icon_unselected)
        }
    }

    /**
     * A visit is tracked on every resume, so returning from the photo picker records another visit
     * for the current mode.
     */
    override fun onResume() {
        super.onResume()


        if (mRegularChore) {
            mTracker.visit.childChores.add.customRecurring(mChild.childId)
        } else {
            mTracker.visit.childChores.add.customOneTime(mChild.childId)
        }

    }

    /**
     * Called by the presenter once creation succeeds. The screen simply closes.
     */
    override fun createChoreSuccess() {
        finish()

    }


    @OnClick(R.id.activity_create_custom_chore_date_tv)
    fun onDateClicked() {
        showcalendar()
    }

    private fun showcalendar() {

        if (mCalendar == null) {
            mCalendar = Calendar.getInstance()
        }

        // Writes the picked year, month and day into mCalendar, leaving the time fields alone, and
        // then refreshes the label.
        val date = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            mCalendar.set(Calendar.YEAR, year)
            mCalendar.set(Calendar.MONTH, monthOfYear)
            mCalendar.set(Calendar.DATE, dayOfMonth)

            updateDate()
        }

        // The dialog opens on the date currently held in mCalendar.
        var mDatePickerDialog = DatePickerDialog(this, date, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE))
        val renewDate = mDatePickerDialog.datePicker
        val c = Calendar.getInstance()
        // Past dates cannot be picked
        renewDate.minDate = c.timeInMillis
        mDatePickerDialog.show()



    }

    fun updateDate() {

        // Gives a month abbreviation, a two-digit day and a four-digit year, using the device's
        // default locale.
        val myFormat = "MMM dd, yyyy"
        val ru = Locale.getDefault()
        val sdf = SimpleDateFormat(myFormat, ru)


        mDateTv.text = sdf.format(mCalendar.time)


    }

    /**
     * The presenter's failure path. It hides the progress shown by onSaveClicked and re-enables
     * Save so the user can try again.
     */
    override fun reEnableButton() {
        dismissProgress()
        mSaveBtn.isEnabled = true
    }


}
