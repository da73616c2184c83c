/*
 * Records a spending entry for one child: the user enters an amount, a note and an optional photo,
 * and Save hands them to the injected presenter. onCreate must inject dependencies before it reads
 * the child uid from the intent and asks the presenter for accounts. enableHistory keeps the SPEND
 * account so the history button can pass its id along. While the screen is resumed, it subscribes
 * to the child's data to offer a dialog when the child has no piggy, and onPause disposes that
 * subscription. Save stays disabled until transferFail re-enables it or transferSuccess closes the
 * screen.
 */
package ca.norroren.mobile.Views.Quick.QuickSpend

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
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
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Accounts.Accounts
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.PiggyCurrencyEdittext.PiggyCurrencyEdittext
import ca.norroren.mobile.Views.Balance.TransferHistory.TransferHistoryActivity
import ca.norroren.mobile.Views.Quick.QuickSpend.di.DaggerQuickSpendComponent
import ca.norroren.mobile.Views.Quick.QuickSpend.di.QuickSpendModule

import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

class QuickSpendActivity : BasePhotoPickerActivity(), QuickSpendActivityInterface {
    @BindView(R.id.activity_quick_spend_note_et)
    lateinit var mNote: EditText
    @BindView(R.id.activity_quick_spend_currency)
    lateinit var mCurrencyEt: PiggyCurrencyEdittext
    @BindView(R.id.activity_onboarding_pair_piggy_blockview)
    lateinit var mBlockView: View
    @BindView(R.id.activity_quick_spend_image)
    lateinit var mImage: ImageView
    @BindView(R.id.activity_right_btn)
    lateinit var mRightBtn: TextView
    @BindView(R.id.activity_quick_spend_history)
    lateinit var mHistoryBtn: View

    @Inject
    lateinit var mChildDataManager: ChildDataManager
    @Inject
    lateinit var mMyControl: QuickSpendPresenterInterface
    @Inject
    lateinit var mCacheManager: CacheManager
    @Inject
    lateinit var mTracker: TrackerManager
    @Inject
    lateinit var mPicasso: Picasso

    private var mDelayHandler = Handler()
    private var mAccount: Accounts.ChildAccountList? = null
    private var mBlock = false
    private var mChildDisposable: Disposable? = null
    lateinit var mChildUid: String

    companion object {
        val BLOCK = "blockui"
    }

    @OnClick(R.id.activity_quick_spend_camera)
    fun onCameraClicked() {
        showSquarePhotoPicker()
    }

    @OnClick(R.id.activity_right_btn)
    fun onRightButtonClicked() {
        // Disabling Save stops repeated taps from sending duplicate transfers; only transferFail
        // turns it back on.
        mRightBtn.isEnabled = false
        mTracker.action.quickSpend.submit(mChildUid)
        // raw value is in cents
        val mount = mCurrencyEt.rawValue / 100.0
        mMyControl.transfer(mChildUid, mount, mNote.text.toString(), getImagePath())
    }

    @OnClick(R.id.activity_quick_spend_history)
    fun onHistoryClicked() {
        val intent = Intent(this, TransferHistoryActivity::class.java)
        val b = Bundle()
        b.putString("childuid", mChildUid)
        // Until enableHistory finds a SPEND account, the history screen gets only the child uid.
        if (mAccount != null) {
            b.putString(TransferHistoryActivity.ACCOUNT_ID, mAccount!!.accountId)
        }
        intent.putExtras(b)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quick_spend)
        this.title = this.getString(R.string.Track_Spending)
        setRightButtonText(this.getString(R.string.Save))
        DaggerQuickSpendComponent.builder().piggyApplicationComponent((application as PiggyApplication).getApplicationComponent()).quickSpendModule(QuickSpendModule(this)).build().inject(this)
        // Throws if the launching intent has no extras or no "childuid" string.
        mChildUid = intent.extras!!.getString("childuid")!!
        // Defaults to false when the extra is absent.
        mBlock = intent.extras!!.getBoolean(BLOCK)
        mMyControl.getAccounts(mChildUid)
    }

    override fun onResume() {
        super.onResume()
        run {
            // Loading runs on the io scheduler and the result arrives on the main thread, so the
            // callback can touch views.
            mChildDisposable = mChildDataManager.getChild(mChildUid).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
                    { child ->
                        mCurrencyEt.post {
                            if (!child.hasPiggy) {
                                // Puts the child's first name in place of the "%name%" placeholder
                                // in the localized message.
                                val piggyContent = this.resources.getString(R.string.without_piglet_track_spending).replace("%name%", child.firstName)
                                DownloadPigletDialog.newInstance(this@QuickSpendActivity, child.firstName, piggyContent).show()
                            }
                        }
                    }, {})
        }
        mTracker.visit.quickSpend()
    }

    override fun onPause() {
        super.onPause()
        run { mDelayHandler.removeCallbacksAndMessages(null) }
        // Disposing here and clearing the reference means each onResume starts a fresh
        // subscription, and the dialog is not raised after the screen is paused.
        mChildDisposable?.dispose()
        mChildDisposable = null
    }

    // remembers the child's spend account for the history screen
    override fun enableHistory(body: Accounts.Return?) {
        if (body != null && body.result != null) {
            // The "SPEND" match is case-sensitive, and if several accounts match, the last one
            // wins; a null childAccountList throws here.
            for (list in body.result!!.childAccountList!!) {
                if (list.accountType.equals("SPEND", ignoreCase = false)) {
                    mAccount = list
                }
            }
        }
    }

    override fun transferSuccess() {
        finish()
    }

    override fun transferFail() {
        mRightBtn.isEnabled = true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The cancel event is tracked after super.onBackPressed has already started closing the
        // screen.
        mTracker.action.quickSpend.cancel()
    }

    override fun onImageSelected(image: File) {
        // NO_STORE and NO_CACHE make each chosen file decode from disk rather than reuse or fill
        // Picasso's memory cache.
        mPicasso.load(image).memoryPolicy(MemoryPolicy.NO_STORE).memoryPolicy(MemoryPolicy.NO_CACHE).into(mImage)
    }

    override fun onPhotoTaken(image: File) {
        mPicasso.load(image).memoryPolicy(MemoryPolicy.NO_STORE).memoryPolicy(MemoryPolicy.NO_CACHE).into(mImage)
    }
}
