/*
 * Screen for creating or editing a child's goal: it reads the account id, name, image url, target
 * and goal type from intent extras, pre-fills the form and enables saving only once a name, a
 * nonzero target and an image are present. Its collaborators come from a Dagger component built in
 * onCreate before any of them is used. Photo picking and taking go through the base picker, whose
 * callbacks redraw the image and recheck the form. Saving hands the values to the injected
 * controller, and updateFinished closes the screen with RESULT_OK.
 */
package ca.norroren.mobile.Views.Goal.SetGoal

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BasePhotoPickerActivity
import ca.norroren.mobile.Dialogs.DownloadPigletDialog
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.CacheSupport.CacheManager
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.TextManager
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso.Picasso_TopCorner_rounded_Transformation
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.PiggyCurrencyEdittext.PiggyCurrencyEdittext
import ca.norroren.mobile.Views.Goal.SetGoal.di.DaggerSetGoalComponent
import ca.norroren.mobile.Views.Goal.SetGoal.di.SetGoalModule

import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

class SetGoalActivity : BasePhotoPickerActivity(), SetGoalActivityInterface {

    /**
     * Intent extra keys read in onCreate; ACCOUNTID must be present because it is non-null
     * asserted.
     */
    companion object {
        val ACCOUNTID = "accountid"
        val ACCOUNTNAME = "accountName"
        val GOALTYPE = "123asdf"
        val GOALTARGET = "goaltarget"
        val ASSETURL = "assetUrl"
    }
    @BindView(R.id.activity_set_goal_save_button)
    lateinit var mSaveBtn: Button
    @BindView(R.id.activity_set_goal_goal_image)
    lateinit var mGoalIv: ImageView
    @BindView(R.id.activity_set_goal_target_cet)
    lateinit var mTargetCet: PiggyCurrencyEdittext
    @BindView(R.id.activity_set_goal_name_et)
    lateinit var mTitleEt: EditText
    @BindView(R.id.activity_set_goal_camera_img)
    lateinit var mCameraIv: ImageView
    @BindView(R.id.activity_set_goal_add_photo_tv)
    lateinit var mAddPhotoTv: TextView
    @BindView(R.id.activity_set_goal_camera_corner_iv)
    lateinit var mCameraCornerIv: ImageView

    @Inject
    lateinit var mCacheManager: CacheManager

    @Inject
    lateinit var mMyControl: SetGoalPresenterInterface
    @Inject
    lateinit var mPicasso: Picasso
    @Inject
    lateinit var mFormatManager: FormatManager
    @Inject
    lateinit var mTextManager: TextManager
    @Inject
    lateinit var mChildDataManager: ChildDataManager

    @Inject
    lateinit var mTracker: TrackerManager


    lateinit var mAccountId: String
    /**
     * Remote image url for an existing goal; when non-null it counts as an image in checkFilled
     * even if no local photo was chosen.
     */
    var mAccountAsset: String? = null
    private var mIconUrl: String? = ""


    private var isPayable = true

    private var mChildDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_goal)
        title = getString(R.string.Add_a_goal)
        hideRightBtn()

        // Injection has to run before the lateinit managers below are touched, or they throw
        // UninitializedPropertyAccessException.
        DaggerSetGoalComponent.builder()
                .piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .setGoalModule(SetGoalModule(this))
                .build().inject(this)

        // Set here although declared further down; onResume, save and updateFinished all read it,
        // so onCreate must assign it first.
        mChildUid = intent.extras.getString("childuid")
        // The child is loaded on the io scheduler and handled on the main thread; errors are
        // swallowed by the empty handler, and the subscription is disposed in onDestroy so no
        // dialog opens on a destroyed screen.
        mChildDisposable = mChildDataManager.getChild(mChildUid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe( { child ->
                    if (!mCacheManager.getFirstTimeNoPigletGoal()) {
                        // The dialog appears only while the cache flag is unset and the child has
                        // no piggy; dismissing it sets the flag, so later visits skip it.
                        if (!child.hasPiggy) {
                            // The %name% placeholder takes the child's first name, and a null
                            // first name throws here.
                            val message = resources.getString(R.string.without_piglet_goal).replace("%name%", child.firstName!!)
                            val dialog = DownloadPigletDialog.newInstance(this, child.firstName!!, message)
                            dialog.show()

                            dialog.setOnDismissListener {
                                mCacheManager.setFirstTimeNoPigletGoal(true)

                            }
                        }
                    }

                }, { _ -> })


        mAccountId = intent.extras.getString(ACCOUNTID)!!
        val getAccountName = intent.extras.getString(ACCOUNTNAME)
        mAccountAsset = intent.extras.getString(ASSETURL)
        // getDouble yields 0.0 when the extra is absent, so a new goal keeps target 0 and skips
        // the edit branch below.
        val goalTarget = intent.extras.getDouble(GOALTARGET)
        val goalTypeId = intent.extras.getString(GOALTYPE, null)
        // A goal type gives a title built from its bucket name, though the edit branch below can
        // replace it.
        if (goalTypeId != null) {
            val typeName = mTextManager.getBucket(goalTypeId)
            getString(R.string.Edit_name_Target).replace("%name%", typeName).apply {
                title = this
            }
        }

        if (mAccountAsset != null) {
            // post defers loading until the view is laid out, because Picasso's fit() needs the
            // view's measured size; the memory cache is bypassed for reading and storing.
            mGoalIv.post {
                //If not added photo by phone, show this one
                mPicasso.load(mAccountAsset)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_STORE)
                        .fit()
                        .centerCrop()
                        .transform(Picasso_TopCorner_rounded_Transformation(resources.getDimension(R.dimen.dp12).toInt()))
                        .into(mGoalIv)
            }
            mCameraIv.visibility = View.GONE
            mAddPhotoTv.visibility = View.GONE
            mCameraCornerIv.visibility = View.VISIBLE
            mGoalIv.visibility = View.VISIBLE
        }

        /**
         * If this is edit goal
         */
        if (goalTarget > 0) {
            mTargetCet.setText(mFormatManager.currencyFormat.format(goalTarget))
            // Overrides any type-based title set above whenever an existing target was passed in.
            setTitle(R.string.Edit)
            mTitleEt.setText(getAccountName)
        }

        // The text watchers are attached only after the fields are pre-filled, so this call sets
        // the initial button state.
        checkSaveBtn()

        mTitleEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {


            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                checkSaveBtn()
            }
        })

        mTargetCet.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                checkSaveBtn()
            }
        })
    }

    @OnClick(R.id.activity_set_goal_camera_corner_iv)
    fun onCornerCameraClicked() {
        showPhotoPicker()
    }

    @OnClick(R.id.activity_set_goal_camera_img)
    fun onCameraClicked() {
        showPhotoPicker()
    }

    @OnClick(R.id.activity_set_goal_save_button)
    fun onSaveClicked() {
        val getName = mTitleEt.text.toString()


        // rawValue is divided by 100, so a raw value of 2550 is sent as 25.5; getImagePath can be
        // null when only the remote asset url supplies the image.
        mMyControl.setGoal(mAccountId, mChildUid, getName, mTargetCet.rawValue / 100.0, getImagePath())

    }

    /**
     * Swaps the empty camera placeholder for the chosen image and rechecks the form, since
     * getImagePath now returns a path.
     */
    override fun onImageSelected(file: File) {
        super.onImageSelected(file)
        mCameraIv.visibility = View.GONE
        mAddPhotoTv.visibility = View.GONE
        mCameraCornerIv.visibility = View.VISIBLE
        mGoalIv.visibility = View.VISIBLE
        mIconUrl = null

        mGoalIv.post { mPicasso.load(file)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_STORE)
                .fit()
                .centerCrop()
                .transform(Picasso_TopCorner_rounded_Transformation(resources.getDimension(R.dimen.dp12).toInt()))
                .into(mGoalIv)
        }

        checkSaveBtn()
    }

    /**
     * Same view swap as onImageSelected, but without the memory policies, so Picasso may use its
     * memory cache for this file.
     */
    override fun onPhotoTaken(file: File) {
        super.onPhotoTaken(file)

        mCameraIv.visibility = View.GONE
        mAddPhotoTv.visibility = View.GONE
        mCameraCornerIv.visibility = View.VISIBLE

        mIconUrl = null
        mGoalIv.visibility = View.VISIBLE
        mGoalIv.post { mPicasso.load(file)
                .fit()
                .centerCrop()
                .transform(Picasso_TopCorner_rounded_Transformation(resources.getDimension(R.dimen.dp12).toInt()))
                .into(mGoalIv)
        }
        checkSaveBtn()
    }

    lateinit var mChildUid: String
    override fun onResume() {
        super.onResume()
        // Records a visit each time the screen resumes, not just once per creation.
        mTracker.visit.childGoal.manage(mChildUid)
    }

    override fun onDestroy() {
        // Disposing first stops a late child result from reaching the dialog code during teardown.
        mChildDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Returns true only with an image (local path or asset url), a non-empty name and a nonzero
     * raw target; for example the name "Bike" with raw target 0 gives false. As a side effect it
     * clears the compound drawables of each filled field.
     */
    fun checkFilled(): Boolean {
        var isFill = getImagePath() != null || mAccountAsset != null

        if (mTitleEt.text.toString().length == 0) {
            isFill = false
        } else {
            mTitleEt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        if (mTargetCet.rawValue == 0L) {
            isFill = false
        } else {
            mTargetCet.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        return isFill
    }

    /**
     * Called from onCreate, both text watchers and the photo callbacks, so the button always
     * reflects the current form.
     */
    fun checkSaveBtn() {
        if (checkFilled()) {
            mSaveBtn.isEnabled = true
        } else {
            mSaveBtn.isEnabled = false

        }
    }

    /**
     * Records the completed goal, reports RESULT_OK to the caller and closes the screen.
     */
    override fun updateFinished() {
        mTracker.action.childGoal.manageDone(mChildUid)
        setResult(Activity.RESULT_OK)
        finish()
    }
}
