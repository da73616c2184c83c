/*
 * Activity where the parent edits their profile: first and last name, the email shown in a text
 * view, a country chosen from a dialog, and an avatar picked or photographed through the base
 * photo picker. onCreate runs Dagger injection, then fills the fields from the cached profile and
 * wires the country dialog. Edits to either name field re-run checkFilled, which turns the save
 * button on or off. Saving collects the field text, the time zone and locale display names, the
 * image path and the country code, and passes them to the presenter. profileSaved takes the
 * result, caches it and closes the screen.
 */
package ca.norroren.mobile.Views.Settings.ParentSetting

import android.os.Build
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick
import butterknife.OnTextChanged

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BasePhotoPickerActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.CacheSupport.CacheManager
import ca.norroren.mobile.Support.CountryUtil
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.User.Profile
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso.Picasso_Circle_Transformation
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso.Picasso_resize_Transformation
import ca.norroren.mobile.Views.Settings.ParentSetting.di.DaggerParentSettingComponent
import ca.norroren.mobile.Views.Settings.ParentSetting.di.ParentSettingModule

import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import java.io.File
import java.util.Calendar

import javax.inject.Inject

class ParentSettingActivity : BasePhotoPickerActivity(),ParentSettingActivityInterface {

    @BindView(R.id.activity_parent_setting_avatar_img)lateinit var mAvatarImg:ImageView
    @BindView(R.id.activity_parent_setting_background)lateinit var mBackground:RelativeLayout
    @BindView(R.id.activity_parent_setting_country_tv)lateinit var mCountryTv:TextView
    @BindView(R.id.activity_parent_setting_email_tv)lateinit var mEmailTv:TextView
    @BindView(R.id.activity_parent_setting_firstname_check_img)lateinit var mFirstNameCheckImg:ImageView
    @BindView(R.id.activity_parent_setting_firstname_et)lateinit var mFirstNameEt:EditText
    @BindView(R.id.activity_parent_setting_lastname_check_img)lateinit var mLastNameCheckImg:ImageView
    @BindView(R.id.activity_parent_setting_lastname_et)lateinit var mLastNameEt:EditText
    @BindView(R.id.activity_parent_setting_save_btn)lateinit var mSaveTv:TextView

    var mCountryCode:String? = null

    @Inject
    lateinit var mPicasso:Picasso
    @Inject
    lateinit var mMyControl:ParentSettingPresenterInterface
    @Inject
    lateinit var mCacheManager: CacheManager
    @Inject
    lateinit var mTracker: TrackerManager

    @OnClick(R.id.activity_parent_setting_add_photo_tv)
    fun onAddPhotoClicked(){
        showPhotoPicker()
    }

    @OnClick(R.id.activity_parent_setting_avatar_img)
    fun onAvatarClicked(){
        showPhotoPicker()
    }


    /**
     * One handler serves both edit texts, so any keystroke in either field re-checks that both are
     * filled and updates the save button.
     */
    @OnTextChanged(R.id.activity_parent_setting_firstname_et, R.id.activity_parent_setting_lastname_et)
    fun onNameChanged(){
        checkFilled()
    }

    @OnClick(R.id.activity_parent_setting_save_btn)
    fun onSaveClicked(){
        // The save runs only when both names are non-empty, but checkError runs in either case, so
        // each field's icon shows error or success after every tap.
        if(checkFilled()){
            mTracker.action.userProfile.save()
            save()
        }
        checkError()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.activity_parent_setting)

        // Injection must come before the profile read below, because mCacheManager, mPicasso and
        // the other injected properties are lateinit and throw if read before they are set.
        DaggerParentSettingComponent
                .builder()
                .piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .parentSettingModule(ParentSettingModule(this))
                .build()
                .inject(this)

        var profile = mCacheManager.getProfile()

        // With no cached profile, the fields stay empty and no click listener is set on the
        // country text, so tapping it does nothing.
        profile?.let {
            mFirstNameEt.setText(it.firstName)
            mLastNameEt.setText(it.lastName)
            mEmailTv.setText(it.contact)
            mPicasso.load(it.avatarUrl)
                    .transform(Picasso_Circle_Transformation())
                    .into(mAvatarImg)


            // mCountryCode is assigned only here or from the picker. If neither runs, save() sends
            // no country.
            it.countryCode?.let {
                mCountryCode = it
                var country = CountryUtil.getCountry(it)
                mCountryTv.setText(getString(country.nameId))
            }

            var countryList = CountryUtil.countryList

            // The names are built by index, so position i in countryNameList matches position i in
            // countryList; the dialog's which index then maps to both arrays, e.g. tapping the
            // third row gives which = 2 and countryList[2].code.
            var countryNameList = Array(countryList.size){
                getString(countryList[it].nameId)
            }


            // Country picker shown when the country field is tapped
            var builder = AlertDialog.Builder(this)
            builder.setItems(countryNameList, {
                dialog, which ->
                mCountryCode = countryList[which].code
                mCountryTv.setText(countryNameList[which])
            } )

            // One builder is reused, and each tap builds and shows a new dialog from it.
            mCountryTv.setOnClickListener {
                builder.show()
            }
        }
    }

    override fun onResume(){
        super.onResume()
        mTracker.visit.userProfile()
    }

    override fun onImageSelected(f:File) {
        super.onImageSelected(f)

        // Invalidating the file and bypassing the memory and disk caches makes Picasso decode the
        // file again. Without this, a new image written to the same path could show the old
        // bitmap. The image is resized first, then cropped to a circle.
        mPicasso.invalidate(f)
        mPicasso.load(f)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .transform(Picasso_resize_Transformation())
                .transform(Picasso_Circle_Transformation())
                .into(mAvatarImg)
    }

    override fun onPhotoTaken(f:File) {
        super.onPhotoTaken(f)

        // Same pipeline as onImageSelected, for a photo taken with the camera.
        mPicasso.invalidate(f)
        mPicasso.load(f)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .transform(Picasso_resize_Transformation())
                .transform(Picasso_Circle_Transformation())
                .into(mAvatarImg)
    }

    /**
     * Returns true only when both names have at least one character; a field of only spaces counts
     * as filled. Example: first "A", last "" gives false and disables the save button.
     */
    fun checkFilled(): Boolean{
        var filled  = mFirstNameEt.getText().length > 0
        filled = mLastNameEt.getText().length > 0 && filled

        if(filled){
            enableNextBtn()
        }else{
            disableNextBtn()
        }

        return filled
    }

    private  fun enableNextBtn(){
        mSaveTv.setEnabled(true)
    }

    private fun disableNextBtn(){
        mSaveTv.setEnabled(false)
    }

    /**
     * Sets each name's check icon: the error drawable for an empty field, the success drawable
     * otherwise.
     */
    fun checkError(){
        if(mFirstNameEt.getText().length <= 0)
            mPicasso.load(R.drawable.error).into(mFirstNameCheckImg)
        else
            mPicasso.load(R.drawable.success).into(mFirstNameCheckImg)

        if(mLastNameEt.getText().length <= 0)
            mPicasso.load(R.drawable.error).into(mLastNameCheckImg)
        else
            mPicasso.load(R.drawable.success).into(mLastNameCheckImg)
    }

    private fun save(){
        var email = mEmailTv.getText().toString()
        var firstName = mFirstNameEt.getText().toString()
        var lastName = mLastNameEt.getText().toString()

        // The time zone is sent as its display name from the default Calendar, not as an ID.
        val cal = Calendar.getInstance()
        val tz = cal.timeZone
        var iTimeZone = tz.displayName

        // From API 24 (N) the first locale in the configuration's list is used; older versions
        // read the single locale field. Either way the display name is sent, not a language tag.
        var locale = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            resources.configuration.locales.get(0).displayName
        }else{
            resources.configuration.locale.displayName
        }

        // The progress indicator is shown before the presenter call; this activity does not hide
        // it before finish().
        showProgress()
        mMyControl.saveProfile(firstName, lastName, email, locale, iTimeZone, getImagePath(), mCountryCode)
    }


    override fun profileSaved(profile: Profile.Result?) {
        // Removes any cached bitmap for the returned avatar URL, so later loads of that URL fetch
        // the new image.
        mPicasso.invalidate(profile?.avatarUrl)
        // The profile is cached before finish so the next screen reads the updated one. A null
        // result is not cached.
        profile?.let { mCacheManager.saveProfile(it) }
        finish()
    }







}
