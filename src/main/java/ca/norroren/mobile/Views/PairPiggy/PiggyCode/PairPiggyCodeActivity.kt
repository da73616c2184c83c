/*
 * Shows a six-digit pairing code for one child and waits for the presenter to report that a piggy
 * is paired with that child. onCreate reads the child id and onboarding flag from the launching
 * intent, injects dependencies, then asks the presenter to fetch the code and to start checking
 * for the piggy. The presenter answers through updateCode, which puts one character of the code in
 * each text view, and through hasPiggy, which records analytics, marks the cached child as having
 * a piggy and shows a confirming dialog. onDestroy tells the presenter to stop checking.
 */
package ca.norroren.mobile.Views.PairPiggy.PiggyCode

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import butterknife.BindView

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.Children
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.PairingCode
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Views.ActivityAddChild.AddChildActivity
import ca.norroren.mobile.Views.PairPiggy.PiggyCode.di.DaggerPairPiggyCodeComponent
import ca.norroren.mobile.Views.PairPiggy.PiggyCode.di.PairPiggyCodeModule

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PairPiggyCodeActivity : BaseActivity(), PairPiggyCodeActivityInterface {
    @Inject
    lateinit var mMyControl: PairPiggyCodePresenterInterface
    @Inject
    lateinit var mTracker: TrackerManager
    @Inject
    lateinit var mChildDataManager: ChildDataManager

    @BindView(R.id.activity_pair_piggy_code_pin1)
    lateinit var mPin1Tv: TextView

    @BindView(R.id.activity_pair_piggy_code_pin2)
    lateinit var mPin2Tv: TextView

    @BindView(R.id.activity_pair_piggy_code_pin3)
    lateinit var mPin3Tv: TextView

    @BindView(R.id.activity_pair_piggy_code_pin4)
    lateinit var mPin4Tv: TextView

    @BindView(R.id.activity_pair_piggy_code_pin5)
    lateinit var mPin5Tv: TextView

    @BindView(R.id.activity_pair_piggy_code_pin6)
    lateinit var mPin6Tv: TextView

    @BindView(R.id.activity_pair_piggy_code_progress)
    lateinit var mProgress: ProgressBar

    /**
     * Set once in onCreate from the "childuid" extra and passed to every presenter, tracker and
     * cache call.
     */
    lateinit var mChildUid: String
    /**
     * Picks between the onboarding and add-child tracker events in onResume and hasPiggy.
     */
    private var mOnboarding: Boolean = false
    // One text view per digit of the pairing code
    lateinit var mPinList: Array<TextView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pair_piggy_code)
        hideRightBtn()
        title = getString(R.string.Pair_a_piggy)

        // The launching intent must carry extras with a childuid string, or the !! throws and the
        // activity fails to start.
        mChildUid = intent.extras?.getString("childuid")!!
        mOnboarding = intent.extras!!.getBoolean(AddChildActivity.ON_BOARDING, false)
        // Injection must finish before the presenter calls below, because the injected fields are
        // lateinit and unset until then.
        DaggerPairPiggyCodeComponent.builder()
                .piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .pairPiggyCodeModule(PairPiggyCodeModule(this))
                .build().inject(this)
        mPinList = arrayOf(mPin1Tv, mPin2Tv, mPin3Tv, mPin4Tv, mPin5Tv, mPin6Tv)
        mMyControl.getPairingCode(mChildUid)
        mMyControl.checkPiggy(mChildUid)

    }


    override fun updateCode(response: PairingCode.Response) {
        val result = response.result!!
        val pin = mMyControl.getParsedPairingCode(result.pairingCode!!)
        // Each character goes into the view at the same index, so the parsed code must have at
        // most six characters. A shorter code leaves the later views with their previous text.
        for (i in 0..(pin.length - 1)) {
            val digit = pin[i]
            mPinList[i].text = digit.toString()
        }
    }

    override fun onResume() {
        super.onResume()
        if(mOnboarding) {
            mTracker.visit.onboarding.pairPiggy(mChildUid)
        } else {
            mTracker.visit.addChild.pairPiggy(mChildUid)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The piggy is no longer asked about once the screen is gone.
        mMyControl.stopChecking()
    }

    override fun hasPiggy() {
        if(mOnboarding) {
            mTracker.action.onboarding.pairPiggyPairingComplete(mChildUid)
        } else {
            mTracker.action.addChild.pairPiggyPairingComplete(mChildUid)
        }

        // The cache update runs on an IO thread and is not awaited, so the dialog below can appear
        // before the child is saved. A failure is only printed.
        mChildDataManager.getChild(mChildUid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer<Children.Child> {
                    it.hasPiggy = true
                    mChildDataManager.saveChild(it)
                }, Consumer<Throwable> { it.printStackTrace() })
        mProgress.visibility = View.GONE
        val builder = AlertDialog.Builder(this)
        builder.setPositiveButton(R.string.ok
        ) { di, i ->
            di.dismiss()
            // OK also ends the activity, which leads to onDestroy and stops the checking.
            finish()
        }.setMessage(resources.getText(R.string.piggy_paired))

        val alertDialog = builder.create()
        alertDialog.show()
    }

}
