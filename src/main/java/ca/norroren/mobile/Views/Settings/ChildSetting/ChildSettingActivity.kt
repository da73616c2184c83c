/*
 * Edits one existing child's profile (name, birthday, relationship label, gender slider and
 * avatar), pairs or unpairs a piggy, and can delete the child. onCreate reads the "childuid" extra
 * and injects dependencies. It then loads the child from ChildDataManager on an io thread and
 * fills the views in setupView on the main thread. It also asks the presenter for relationship
 * labels, which return through setupRelationshipLabels. mCalendar holds the birthday being edited
 * and is shared by setupView, the date picker and save. Saving and deleting go through mMyControl,
 * whose callbacks (updateFinished, piggyDeleted, childDeleted, childDeleteFail) close the progress
 * indicator or the screen.
 */
package ca.norroren.mobile.Views.Settings.ChildSetting

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.OnClick

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BasePhotoPickerActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager
import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.AddChild
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.Children
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Relationship.Relationship
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso.Picasso_Circle_Transformation
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso.Picasso_resize_Transformation
import ca.norroren.mobile.Views.PairPiggy.PiggyCode.PairPiggyCodeActivity
import ca.norroren.mobile.Views.Settings.ChildSetting.di.ChildSettingModule
import ca.norroren.mobile.Views.Settings.ChildSetting.di.DaggerChildSettingComponent

import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * Acts as the view for ChildSettingActivityInterface: mMyControl does the network and cache work
 * and calls back into the override methods at the end of the class.
 */
class ChildSettingActivity : BasePhotoPickerActivity(), ChildSettingActivityInterface {
    @BindView(R.id.activity_child_setting_background)
    lateinit var mBackground: RelativeLayout

    @BindView(R.id.activity_child_setting_avatar_img)
    lateinit var mAvatarImg: ImageView

    @BindView(R.id.activity_child_setting_firstname_et)
    lateinit var mFirstNameEt: EditText

    @BindView(R.id.activity_child_setting_firstname_check_img)
    lateinit var mFirstNameCheckImg: ImageView

    @BindView(R.id.activity_child_setting_birthday_et)
    lateinit var mBirthDayEt: EditText

    @BindView(R.id.activity_child_setting_birthday_check_img)
    lateinit var mBirthdayCheckImg: ImageView

    @BindView(R.id.activity_child_setting_relationship_check_img)
    lateinit var mRelationshipCheckImg: ImageView

    @BindView(R.id.activity_child_setting_save_btn)
    lateinit var mSaveTv: TextView

    @BindView(R.id.activity_child_setting_gender_relationship_tv)
    lateinit var mRelationshipTv: TextView

    /**
     * Holds the gender value: setupView sets its progress from mChild.gender, and save sends its
     * progress unchanged.
     */
    @BindView(R.id.activity_child_setting_gender_seekbar)
    lateinit var mGenderSeekbar: SeekBar

    @BindView(R.id.activity_child_setting_add_piggy_btn)
    lateinit var mAddPiggyBtn: Button

    @BindView(R.id.activity_child_setting_piggy_layout)
    lateinit var mPiggySettingLayout: RelativeLayout

    @BindView(R.id.activity_child_setting_unpair_hint)
    lateinit var mUnpairHintTv: TextView

    @Inject
    lateinit var mChildDataManager: ChildDataManager

    @Inject
    lateinit var mFormatManager: FormatManager

    @Inject
    lateinit var mPicasso: Picasso

    /**
     * Built from ChildSettingModule(this), so it can call back into this activity.
     */
    @Inject
    lateinit var mMyControl: ChildSettingPresenterInterface

    @Inject
    lateinit var mTracker: TrackerManager

    /**
     * Set only when getChild emits. A click that reads it earlier (add piggy, unpair, photo)
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mChild: Children.Child

    /**
     * setupView seeds it with the stored birthday, the date picker changes it, and save formats
     * it. The birthday text field is only a display of this value.
     */
    var mCalendar: Calendar = Calendar.getInstance()

    /**
     * Request code for PairPiggyCodeActivity; onActivityResult matches on it.
     */
    val PAIR_PIGGY = 7

    /**
     * Used for tracking and presenter calls. The pairing screen is given mChild.childId instead.
     */
    lateinit var mChildUid: String
    /**
     * Holds the current child subscription so onDestroy can dispose it and no callback touches
     * views after the activity is gone.
     */
    private var mChildDisposable: Disposable? = null

    @OnClick(R.id.activity_child_setting_add_photo_tv)
    fun onAddChildClicked() {
        showPhotoPicker()
    }

    @OnClick(R.id.activity_child_setting_avatar_img)
    fun onAvatarClicked() {
        showPhotoPicker()
    }

    @OnClick(R.id.activity_child_setting_add_piggy_btn)
    fun onAddPiggyClicked() {
        // The pairing screen receives the child id under the same "childuid" key this screen
        // reads. Its return triggers a reload in onActivityResult.
        mTracker.visit.childProfile.pairPiggy(mChildUid)
        val intent = Intent(this, PairPiggyCodeActivity::class.java)
        val bundle = Bundle()
        bundle.putString("childuid", mChild.childId)
        intent.putExtras(bundle)
        startActivityForResult(intent, PAIR_PIGGY)
    }

    @OnClick(R.id.activity_child_setting_save_btn)
    fun onSaveClicked() {
        // checkFilled only reports. When any field is empty, checkError marks each field with an
        // error or success icon instead of saving.
        if (checkFilled()) {
            mTracker.action.childProfile.save(mChild.childId)
            save()
        } else {
            checkError()
        }
    }

    @OnClick(R.id.activity_child_setting_piggy_remove_txt)
    fun onRemoveClicked() {
        // Without a paired piggy the tap does nothing.
        if (mChild.hasPiggy) {
            val builder = AlertDialog.Builder(this)
            // Cancel sits on the positive button and the destructive Unpair on the negative one,
            // so the red tint below targets BUTTON_NEGATIVE.
            builder.setMessage(R.string.are_you_sure_you_want_to_unpair_piggy)
                    .setPositiveButton(R.string.cancel, { dialog, _ ->
                        dialog.dismiss()
                    })
                    .setNegativeButton(R.string.Unpair, { dialog, _ ->
                        mTracker.action.childProfile.removePiggy(mChildUid)
                        // The outcome comes back through piggyDeleted, which updates the views and
                        // the cached child.
                        mMyControl.deletePiggy(mChildUid)
                        dialog.dismiss()
                    })
            val dialog = builder.create()
            // The dialog's buttons exist only once it is shown, so the colour is applied in the
            // show listener rather than after create().
            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.Red))
            }
            dialog.show()
        }
    }

    @OnClick(R.id.activity_child_setting_remove_child_btn)
    fun OnRemoveChildClicked() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.are_you_sure_you_want_to_delete_child)
                .setPositiveButton(R.string.cancel, { dialog, _ ->
                    dialog.dismiss()
                })
                .setNegativeButton(R.string.Remove, { dialog, _ ->
                    mMyControl.removeChild(mChildUid)
                    // Progress stays up until childDeleted or childDeleteFail dismisses it.
                    showProgress()
                })
        val dialog = builder.create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.Red))
        }
        dialog.show()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_child_setting)

        // The caller must supply "childuid"; without it the activity throws before anything is
        // injected.
        mChildUid = intent.extras?.getString("childuid") ?: throw NullPointerException()
        // Injection must run before the getChild and getRelationsip calls below, since both use
        // injected fields.
        DaggerChildSettingComponent.builder()
                .piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .childSettingModule(ChildSettingModule(this))
                .build()
                .inject(this)

        // The lookup runs on the io scheduler and is observed on the main thread because setupView
        // writes to views. Errors are only logged, which leaves the form empty and mChild unset.
        mChildDisposable = mChildDataManager.getChild(mChildUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mChild = it
                    setupView()
                }, {
                    DebugUtility.PiggyLog(it.message)
                })
        // Runs alongside the child load. Until the labels arrive the relationship field has no
        // click listener.
        mMyControl.getRelationsip()
    }

    override fun onDestroy() {
        mChildDisposable?.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returns from the pairing screen and the photo picker.
        mTracker.visit.childProfile.childProfile(mChildUid)
    }

    fun setupView() {
        mFirstNameEt.setText(mChild.firstName)
        val dateFormatter = mFormatManager.dateFormat
        val birthDate = dateFormatter.parse(mChild.birthDate)
        // Seeding mCalendar makes the date picker open on the stored birthday and lets save resend
        // it unchanged when the user doesn't pick a date.
        mCalendar.setTime(birthDate)
        updateBirthday(birthDate)
        mRelationshipTv.setText(mChild.relationshipLabel)
        mFirstNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs on every edit; the Boolean that checkFilled returns is ignored here.
            override fun afterTextChanged(s: Editable?) {
                checkFilled()
            }

        })

        mFirstNameEt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning false leaves the keyboard's default Done handling in place. The only
                // extra step is dropping focus from the name field.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mFirstNameEt.clearFocus()
                }
                return false
            }

        })

        mBirthDayEt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showcalendar()
            }

        })
        mPicasso.load(mChild.avatarAssetUrl)
                .transform(Picasso_Circle_Transformation())
                .into(mAvatarImg)

        // A paired child shows the piggy section and unpair hint; an unpaired child shows only the
        // add button.
        if (mChild.hasPiggy) {
            mAddPiggyBtn.visibility = View.GONE
            mPiggySettingLayout.visibility = View.VISIBLE
            mUnpairHintTv.visibility = View.VISIBLE
        } else {
            mAddPiggyBtn.visibility = View.VISIBLE
            mPiggySettingLayout.visibility = View.GONE
            mUnpairHintTv.visibility = View.GONE
        }

        val gender = mChild.gender
        mGenderSeekbar.setProgress(gender.toInt())
    }

    private fun showcalendar() {
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance()
        }
        // The picker's month is 0-based, matching Calendar.MONTH, so it is stored as given. A
        // future pick resets mCalendar to now and shows a toast, so the field then displays today.
        val datePickerListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            mCalendar.set(Calendar.YEAR, year)
            mCalendar.set(Calendar.MONTH, month)
            mCalendar.set(Calendar.DAY_OF_MONTH, day)
            // Reject dates in the future
            if (mCalendar.getTimeInMillis() > Calendar.getInstance().getTimeInMillis()) {
                Toast.makeText(this, "please select today or a date in the past", Toast.LENGTH_SHORT).show()
                mCalendar = Calendar.getInstance()
            }

            updateBirthday(mCalendar.time)
        }
        val dialog = DatePickerDialog(this,
                datePickerListener,
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH))
        val datePicker = dialog.datePicker
        // The picker blocks days after now; the check in the listener is a second guard on the
        // same rule.
        datePicker.maxDate = Calendar.getInstance().timeInMillis //not allowed future date
        dialog.show()

    }

    fun updateBirthday(date: Date) {
        // Display uses the device locale. save formats mCalendar separately as yyyy-MM-dd with
        // Locale.US, so this text is never parsed back.
        val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        mBirthDayEt.setText(sdf.format(date))
        checkFilled()
    }

    /**
     * Called with the label the user picks in the list built by setupRelationshipLabels.
     */
    fun updateRelationship(label: CharSequence) {
        mRelationshipTv.setText(label)
        checkFilled()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any return from the pairing screen reloads the child, whatever the resultCode, and
        // reruns setupView so the piggy section matches the new pairing state.
        if (requestCode == PAIR_PIGGY) {
            mChildDisposable = mChildDataManager.getChild(mChildUid, true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        mChild = it
                        setupView()
                    }, {
                        DebugUtility.PiggyLog(it.message)
                    })
        }
    }

    override fun onImageSelected(f: File) {
        super.onImageSelected(f)
        // Both the old avatar URL and the new file are evicted, and the NO_CACHE policies make
        // Picasso read the new file from disk instead of showing a cached bitmap.
        mPicasso.invalidate(mChild.avatarAssetUrl)
        mPicasso.invalidate(f)
        mPicasso.load(f)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .transform(Picasso_resize_Transformation())
                .transform(Picasso_Circle_Transformation())
                .into(mAvatarImg)


    }

    /**
     * Same display steps as onImageSelected, for a photo from the camera.
     */
    override fun onPhotoTaken(f: File) {
        super.onPhotoTaken(f)
        mPicasso.invalidate(mChild.avatarAssetUrl)
        mPicasso.invalidate(f)
        mPicasso.load(f)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .transform(Picasso_resize_Transformation())
                .transform(Picasso_Circle_Transformation())
                .into(mAvatarImg)
    }

    /**
     * Returns true only when the name, the birthday text and the relationship label are all
     * non-empty. It changes no views.
     */
    fun checkFilled(): Boolean {
        var filled = true
        if (mFirstNameEt.text.length <= 0) {
            filled = false
        }
        if (mBirthDayEt.text.length <= 0) {
            filled = false
        }

        if (mRelationshipTv.text.length <= 0) {
            filled = false
        }
        return filled
    }

    /**
     * Each field is checked on its own, so a form with only an empty name shows one error icon and
     * two success icons.
     */
    fun checkError() {
        if (mFirstNameEt.text.length <= 0) {
            mPicasso.load(R.drawable.error)
                    .into(mFirstNameCheckImg)
        } else {
            mPicasso.load(R.drawable.success)
                    .into(mFirstNameCheckImg)
        }

        if (mBirthDayEt.text.length <= 0) {
            mPicasso.load(R.drawable.error)
                    .into(mBirthdayCheckImg)
        } else {
            mPicasso.load(R.drawable.success)
                    .into(mBirthdayCheckImg)
        }

        if (mRelationshipTv.text.length <= 0) {
            mPicasso.load(R.drawable.error)
                    .into(mRelationshipCheckImg)
        } else {
            mPicasso.load(R.drawable.success)
                    .into(mRelationshipCheckImg)
        }
    }

    private fun enableNextBtn() {
        mSaveTv.setEnabled(true)
    }

    private fun disableNextBtn() {
        mSaveTv.setEnabled(false)
    }

    /**
     * Collects the current form state and hands it to the presenter, which answers through
     * updateFinished.
     */
    private fun save() {
        val name = mFirstNameEt.text.toString()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val gender = mGenderSeekbar.progress
        // Locale.toString gives a form such as en_US; the time zone is the short standard-time
        // display name, ignoring daylight saving.
        val locale = java.util.Locale.getDefault().toString()
        val timezone = java.util.TimeZone.getDefault().getDisplayName(false, java.util.TimeZone.SHORT)
        // The birthday is taken from mCalendar, not from the displayed text.
        val dob = format.format(mCalendar.time)
        val relationship = mRelationshipTv.text
        showProgress()
        mMyControl.saveChild(mChildUid, name, "", gender, locale, timezone, dob, relationship, getImagePath())
    }

    /**
     * The result is not read; any completion closes the screen.
     */
    override fun updateFinished(result: AddChild.Result?) {
        finish()
    }

    /**
     * The list is built from result.label on each tap; a null result or a null label list throws
     * at that point.
     */
    override fun setupRelationshipLabels(result: Relationship.Result?) {
        mRelationshipTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val labels = result!!.label!!.toTypedArray()
                val builder = AlertDialog.Builder(this@ChildSettingActivity)
                builder.setItems(labels, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        // which is the tapped row's index, and it maps directly into labels.
                        updateRelationship(labels[which])
                    }
                })
                builder.show()
            }

        })
    }

    override fun piggyDeleted() {
        mAddPiggyBtn.visibility = View.VISIBLE
        // Uses INVISIBLE, unlike the GONE in setupView, so the piggy section keeps its space in
        // the layout.
        mPiggySettingLayout.visibility = View.INVISIBLE
        mUnpairHintTv.visibility = View.GONE
        // The child has no piggy any more, here and in the cache the other screens read.
        mChild.hasPiggy = false
        mChildDataManager.saveChild(mChild)
    }

    override fun childDeleted() {
        // Dismisses the progress shown by the remove dialog, then closes the screen.
        Toast.makeText(this, getString(R.string.child_deleted), Toast.LENGTH_SHORT).show()
        dismissProgress()
        finish()
    }

    override fun childDeleteFail() {
        // On failure only the progress indicator closes; the screen and its data stay as they
        // were.
        dismissProgress()
    }


}
