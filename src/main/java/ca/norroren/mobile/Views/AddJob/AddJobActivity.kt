/*
 * Collects a job for one child (title, due date, reward amount, payout account and photo) and
 * passes it to the injected presenter. onCreate injects the fields through Dagger, reads the child
 * uid from the intent and asks the presenter for that child's accounts. The presenter answers
 * through setupWithAccounts, which installs the account list on the "paid out to" field. Edits to
 * the title or amount, a date pick, a photo or an account choice each run checkFilled through
 * updateButtonState, which marks the fields and enables the save button. Saving blocks further
 * clicks until the presenter calls createJobSuccess or reEnableButton.
 */
package ca.norroren.mobile.Views.AddJob

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BasePhotoPickerActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Account.Account
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Accounts.Accounts
import ca.norroren.mobile.Support.TextManager
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso.Picasso_Circle_Transformation
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.PiggyCurrencyEdittext.PiggyCurrencyEdittext
import ca.norroren.mobile.Views.AddJob.di.AddJobModule
import ca.norroren.mobile.Views.AddJob.di.DaggerAddJobComponent

import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class AddJobActivity: BasePhotoPickerActivity(), AddJobActivityInterface {
    /**
     * Holds the due date. The date picker overwrites only year, month and day, so the time of day
     * stays the moment the activity was created.
     */
    var mCalendar:Calendar = Calendar.getInstance()
    /**
     * Taken from the "childuid" extra. While it is null, onCreate requests no accounts and
     * onSaveClicked sends no job.
     */
    var mChildUid: String? = null
    @Inject lateinit var mPicasso: Picasso
    @Inject lateinit var mTextManager: TextManager
    @Inject lateinit var mMyControl: AddJobPresenterInterface

    @BindView(R.id.activity_add_job_title_et)
    lateinit var mTitleEt: EditText

    @BindView(R.id.activity_add_job_camera_img)
    lateinit var mCameraIv: ImageView

    @BindView(R.id.activity_add_job_camera_corner_iv)
    lateinit var mCameraCornerIv: ImageView

    @BindView(R.id.activity_add_job_due_date_tv)
    lateinit var mDueDateTv: TextView

    /**
     * Both camera views open the base class photo picker; the chosen file comes back through
     * onImageSelected or onPhotoTaken.
     */
    @OnClick(2131230757)
    fun onCameraClicked(){
        showPhotoPicker()
    }

    @OnClick(R.id.activity_add_job_camera_corner_iv)
    fun onCornerCameraClicked(){
        showPhotoPicker()
    }

    @OnClick(R.id.activity_add_job_due_date_tv)
    fun onDueDateClicked(){
        showcalendar()
    }

    /**
     * Offers a fixed list of account names. Once setupWithAccounts runs, its own listener on this
     * same view replaces this one, because a view keeps a single click listener.
     */
    @OnClick(R.id.activity_add_job_paid_out_to_tv)
    fun onPaidOutClicked(){
        showAccountPicker()

    }


    @OnClick(R.id.activity_add_job_save_button)
    fun onSaveClicked(){

        // checkFilled also refreshes the success and error marks, so a rejected save still shows
        // which fields need attention.
        if(this.checkFilled()){
            // Blocks repeat taps while the request runs; reEnableButton lifts the block.
            this.mSaveBtn.isClickable = false
            this.mChildUid?.let{
                var jobName = this.mTitleEt.text.toString()
                var amount:Long = this.mAmountCet.rawValue
                var duedate:Date? = this.mCalendar.time
                // mAccountId is the index picked in the account dialog, or null when no account
                // was picked or the pick was cancelled.
                mMyControl.createJob(it, jobName, amount, duedate, mAccountId, this.getImagePath())

                this.showProgress()
            }
        }
    }

    @BindView(R.id.activity_add_job_paid_out_to_tv)
    lateinit var mPaidOutTv:TextView

    @BindView(R.id.activity_add_job_amount_cet)
    lateinit var mAmountCet:PiggyCurrencyEdittext

    @BindView(R.id.activity_add_job_add_photo_tv)
    lateinit var mAddPhotoTv:TextView

    @BindView(R.id.activity_add_job_save_button)
    lateinit var mSaveBtn: Button

    @BindView(R.id.activity_add_job_job_image)
    lateinit var mJobIv: ImageView

    @BindView(R.id.activity_add_job_date_underline)
    lateinit var mDateUnderlineV: View

    @BindView(R.id.activity_add_job_reward_underline)
    lateinit var mRewardUnderlineV: View

    var mIconUrl:String? = null
    var mAccountId:Int? = null
    /**
     * Declared private and late-initialised; no method shown here assigns or reads it.
     */
    private lateinit var mAccounts: Account.Result

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_job)

        DaggerAddJobComponent
                .builder()
                .piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .addJobModule(AddJobModule(this))
                .build()
                .inject(this)

        this.hideRightBtn()

        this.setTitle(getString(R.string.Add_Job))

        var intent = getIntent()
        // The uid stays null when the extra is missing, because null is passed as the default.
        this.mChildUid = intent.getExtras().getString("childuid",null)

        // Starts disabled; only updateButtonState turns it on.
        this.mSaveBtn.isEnabled = false

        // Only afterTextChanged does work, so each finished edit re-validates the form.
        this.mTitleEt.addTextChangedListener(
                object: TextWatcher {
                    override fun afterTextChanged(p0: Editable?){
                        updateButtonState()
                    }
                    override  fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int){
                    }
                    override  fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int){
                    }

                })
        this.mAmountCet.addTextChangedListener(
                object: TextWatcher {
                    override fun afterTextChanged(p0: Editable?){
                        updateButtonState()
                    }
                    override  fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int){
                    }
                    override  fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int){
                    }

                })

        // The reply arrives later through setupWithAccounts.
        mChildUid?.let { mMyControl.getAccounts(it) }

    }


    /**
     * Delegates to checkFilled, so every enable check also redraws the field marks.
     */
    internal fun updateButtonState(){
        mSaveBtn.isEnabled = this.checkFilled()
    }

    private fun checkButtonEnable():Boolean{
        if (this.mTitleEt.getText().length == 0){
            return false
        }
        if (this.mDueDateTv.getText().length == 0){
            return false
        }
        if(this.getImagePath() == null) {
            return false
        }
        if (this.mAmountCet.rawValue <= 0 && this.mAccountId != null){
            if (mAccountId!! > 0){
                return false
            }
        }
        if (this.mAmountCet.rawValue > 0 && this.mAccountId == null){
            return false
        }
        return true
    }


    /**
     * Swaps the camera placeholder for a corner icon and shows the picked file cropped to a
     * circle. Skipping Picasso's memory and network caches makes a new file at the same path show
     * its new content. mIconUrl is cleared because a local file now stands for the image.
     */
    override fun onImageSelected(f:File) {
        super.onImageSelected(f)
        mCameraIv.visibility = View.GONE
        mAddPhotoTv.visibility = View.GONE
        mCameraCornerIv.visibility = View.VISIBLE
        this.mIconUrl = null
        var requestCreator: RequestCreator = this.mPicasso
                .load(f)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .transform(Picasso_Circle_Transformation())
        requestCreator.into(mJobIv)
        this.updateButtonState()
    }
    /**
     * Same display steps as onImageSelected, applied to a photo just taken with the camera.
     */
    override fun onPhotoTaken(f:File) {
        super.onPhotoTaken(f)

        mCameraIv.visibility = View.GONE
        mAddPhotoTv.visibility = View.GONE
        mCameraCornerIv.visibility = View.VISIBLE
        this.mIconUrl = null
        var requestCreator: RequestCreator = this.mPicasso
                .load(f)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .transform(Picasso_Circle_Transformation())
        requestCreator.into(mJobIv)

        this.updateButtonState()
    }


    /**
     * Opens a date dialog preset to the calendar's current day. The listener writes the chosen day
     * back, then refreshes the label and the button state.
     */
    private fun showcalendar(){

        if (mCalendar == null){
            mCalendar = Calendar.getInstance()
        }

        val dateSetListener = object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int,
                                   dayOfMonth: Int) {
                // DatePicker months start at 0, as Calendar.MONTH does, so the value is stored
                // without adjustment.
                mCalendar?.set(Calendar.YEAR, year)
                mCalendar?.set(Calendar.MONTH, monthOfYear)
                mCalendar?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                updateDate()
                updateButtonState()
            }
        }
        val picker : DatePickerDialog = DatePickerDialog(this, dateSetListener, mCalendar?.get(Calendar.YEAR)!!,
                mCalendar?.get(Calendar.MONTH)!!, mCalendar?.get(Calendar.DAY_OF_MONTH)!!)
        picker.show()

    }

    /**
     * Formats the date as an abbreviated month name, a two-digit day and a four-digit year. Month
     * names follow the device locale.
     */
    fun updateDate(){
        var myFormat = "MMM dd, yyyy"
        var sdf = SimpleDateFormat(myFormat, Locale.getDefault())
        this.mDueDateTv.text = sdf.format(mCalendar.time)
    }


    /**
     * Returns true only when the form is valid. Despite its name, errors stays true unless some
     * check fails. The title and due date must be non-empty. A reward and an account must be given
     * together or not at all. For example, an amount above 0 with an empty paid-out label marks
     * that label as an error and returns false. No reward and no account passes. Every check runs
     * rather than stopping at the first failure, so all marks update in one pass.
     */
    fun checkFilled():Boolean {
        var errors = true
        if(this.mTitleEt.getText().length == 0) {
            this.mTitleEt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error, 0)
            errors = false
        } else {
            this.mTitleEt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.success, 0)
        }
        if(this.mDueDateTv.getText().length == 0) {
            this.mDueDateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error, 0)
            errors = false
        } else {
            this.mDueDateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.success, 0)
        }
        if (this.mAmountCet.rawValue > 0){
            if(this.mPaidOutTv.getText().length == 0) {
                this.mPaidOutTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error, 0)
                errors = false
            } else {
                this.mPaidOutTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.success, 0)
            }
        }
        if (this.mPaidOutTv.text.length > 0){
            if (mAmountCet.rawValue <=0){
                mAmountCet.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.error, 0)
                errors = false
            }else{
                // Clears the amount's mark; a valid amount gets no success icon.
                mAmountCet.setCompoundDrawablesWithIntrinsicBounds(0,0,0, 0)
            }

        }
        return errors
    }



    /**
     * The index of the picked item becomes mAccountId: 0 is allocation, then Save, Spend and
     * Share. The last item, cancel, resets the account instead.
     */
    fun showAccountPicker(){
        var accounts = arrayOf(getString(R.string.allowanceAllocation), getString(R.string.Save), getString(R.string.Spend), getString(R.string.Share), getString(R.string.cancel))
        val builder = AlertDialog.Builder(this)
        builder.setItems(accounts) { di: DialogInterface, i: Int ->
            this@AddJobActivity.mAccountId = i
            // Cancel clears the account and label and puts the zero hint back in the amount. With
            // the label empty, checkFilled no longer pairs the amount with an account.
            if (i == accounts.size - 1) {
                this@AddJobActivity.mAccountId = null
                this@AddJobActivity.mPaidOutTv.text = ""
                this@AddJobActivity.mAmountCet.setText(getString(R.string.zero_dollar_hint))
                this@AddJobActivity.mAmountCet.clearFocus()

            } else {
                this@AddJobActivity.mPaidOutTv.text =  accounts[i]
            }
            this@AddJobActivity.updateButtonState()

        }
        builder.show()
    }

    /**
     * The list is built inside the click handler, so each tap reads the accounts passed here. When
     * childAccountList is null, the tap shows nothing.
     */
    override fun setupWithAccounts(result: Accounts.Result?) {
        mPaidOutTv.setOnClickListener {
            val results = result!!.childAccountList
            results?.let {

                var bucket :String
                // Items: allocation first, one per child account, cancel last
                var finalList1 = arrayOfNulls<CharSequence>(results.size + 2)
                finalList1[0] = this@AddJobActivity.getString(R.string.allowanceAllocation)
                var i = 0
                for (list in results) {
                    // The label is the account type's bucket name; the account name is appended
                    // only when the account has a target amount above 0.
                    bucket = mTextManager.getBucket(list.accountType!!)
                    if (list.targetAmount > 0) {
                        bucket += " - ${list.accountName}"
                    }
                    i++
                    finalList1[i] = bucket
                }
                finalList1[finalList1.size - 1] = getString(R.string.cancel)

                val builder = AlertDialog.Builder(this@AddJobActivity)
                builder.setItems(finalList1) { di: DialogInterface, i: Int ->
                    this@AddJobActivity.mAccountId = i
                    if (i == finalList1.size - 1) {
                        this@AddJobActivity.mAccountId = null
                        this@AddJobActivity.mPaidOutTv.text = ""
                        this@AddJobActivity.mAmountCet.setText(getString(R.string.zero_dollar_hint))
                        this@AddJobActivity.mAmountCet.clearFocus()

                    } else {
                        this@AddJobActivity.mPaidOutTv.text = finalList1[i]
                    }
                    this@AddJobActivity.updateButtonState()
                }
                builder.show()
            }

        }
    }

    /**
     * Called by the presenter after the job is created; closes the screen.
     */
    override fun createJobSuccess() {
        this.finish()
    }
    /**
     * Called by the presenter when saving fails, so the user can submit again.
     */
    override fun reEnableButton(){
        this.mSaveBtn.isClickable = true
    }

}
