/*
 * Shows the allowance step for a child. It works out the child's age from the birth date in the
 * fragment arguments, prefills the allowance field from that age, and lets the user pick a weekday
 * as payday. Dagger injects a presenter built around this fragment. On Done the fragment hands the
 * amount and day index to the presenter, which calls back AllowanceUpdated on success. Skip and
 * success both end in AllowanceUpdated, which opens the pairing screen for the child and closes
 * the host activity, while tracker calls label each visit and skip as onboarding or add-child
 * flow.
 */
package ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseFragment
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.AddChild
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.PiggyCurrencyEdittext.PiggyCurrencyEdittext
import ca.norroren.mobile.Views.ActivityAddChild.AddChildActivity
import ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments.di.DaggerUpdateAllowanceComponent
import ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments.di.UpdateAllowanceModule
import ca.norroren.mobile.Views.OnboardingChildPairPiggy.OnboardinPairPiggy

import java.util.Calendar

import javax.inject.Inject

class UpdateAllowanceFragment : BaseFragment(), UpdateAllowanceFragmentInterface {

    lateinit @Inject var mMyControl: UpdateAllowancePresenterInterface
    lateinit @Inject var mFormatterManager: FormatManager
    lateinit @Inject var mTracker: TrackerManager
    /**
     * Set from the "childdata" argument in setArguments, so it is ready before onCreateView reads
     * its birth date and before any handler uses its childId.
     */
    lateinit var mChild: AddChild.Result
    @BindView(R.id.fragment_update_allowance_allowance_et) lateinit var mAllowanceEt: PiggyCurrencyEdittext
    @BindView(R.id.fragment_update_allowance_payday_tv) lateinit var mPaydayEt: TextView
    @BindView(R.id.fragment_update_allowance_allowance_hint) lateinit var mAllowanceHintTv: TextView
    /**
     * Index of the chosen payday in showDayPicker's list, 0 for Monday up to 6 for Sunday; it
     * stays 0 (Monday) if the picker is never used, and is sent as the cycle start day.
     */
    var mDate: Int = 0

    /**
     * True when the arguments carry AddChildActivity.ON_BOARDING; it only picks which tracker
     * branch records visits and skips.
     */
    private var mOnboarding: Boolean = false

    companion object {
        fun newInstance(extras: Bundle): UpdateAllowanceFragment {
            val f = UpdateAllowanceFragment()
            // Assigning arguments goes through the overridden setArguments below, which fills
            // mChild and mOnboarding right away.
            f.arguments = extras
            return f
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater!!.inflate(R.layout.fragment_update_allowance, container, false)
        ButterKnife.bind(this, rootView)
        // Injection runs after binding and before setupView, because setupView needs both the
        // injected formatter and the bound views.
        DaggerUpdateAllowanceComponent.builder()
                .piggyApplicationComponent((activity.application as PiggyApplication).applicationComponent)
                .updateAllowanceModule(UpdateAllowanceModule(this))
                .build()
                .inject(this)
        setupView()
        return rootView
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // Requires non-null arguments, since a null Bundle makes the !! throw here.
        mChild = args!!.getParcelable("childdata")
        mOnboarding = args.getBoolean(AddChildActivity.ON_BOARDING, false)
    }

    private fun setupView() {
        val birthDate = mFormatterManager.dateFormat.parse(mChild.birthDate)
        val now = Calendar.getInstance().time
        // Whole years completed: one less than the year difference until this year's birthday.
        val birth = Calendar.getInstance()
        birth.time = birthDate
        val today = Calendar.getInstance()
        today.time = now
        var age = (today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)).toLong()
        // Example: birth 15 June 2010 and today 10 June 2020 give a difference of 10; the month is
        // the same and day 10 is before 15, so age drops to 9.
        if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
                (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH) &&
                        today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--
        }
        // Age in whole years
        presetAllowance(age)
    }

    private fun presetAllowance(age: Long) {
        var filledAge = age
        // Children under 3 get an amount of 3 and the hint is hidden; the hint text built below
        // still uses the real age, not the filled one.
        if (age < 3) {
            filledAge = 3
            mAllowanceHintTv.visibility = View.GONE
        }

        // The prefilled amount equals the age: age 7 puts the currency format of 7 into the field
        // and fills the hint's %year% with 7 and %money% with that same formatted text.
        val money = mFormatterManager.currencyFormat.format(filledAge)
        mAllowanceEt.setText(money)
        var text = resources.getString(R.string.fragment_update_allowance_allowance_hint)
        text = text.replace("%year%", age.toString())
        text = text.replace("%money%", money)
        mAllowanceHintTv.text = text
    }

    @OnClick(R.id.fragment_update_allowance_payday_tv)
    fun onPaydayClicked() {
        showDayPicker()
    }

    @OnClick(R.id.fragment_update_allowance_allowance_field)
    fun onAllowanceFieldClicked() {
        mAllowanceEt.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT makes this an implicit request to show the keyboard for the focused
        // currency field.
        imm.showSoftInput(mAllowanceEt, InputMethodManager.SHOW_IMPLICIT)
    }

    @OnClick(R.id.fragment_update_allowance_background)
    fun onBackgroundClicked() {
        // Check if no view has focus:
        val view = this.activity.currentFocus
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // hideSoftInputFromWindow needs a window token, so nothing happens when no view has focus.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    @OnClick(R.id.fragment_update_allowance_next_btn)
    fun onDoneClicked() {
        // rawValue is divided by 100, so a raw value of 1250 is sent as 12.5; the screen only
        // moves on once the presenter calls AllowanceUpdated.
        val finalValue: Double = mAllowanceEt.rawValue.toDouble() / 100
        mMyControl.updateAllowance(mChild.childId, finalValue, mDate)
    }

    @OnClick(R.id.fragment_update_allowance_skip_tv)
    fun onSkipClicked() {
        if(mOnboarding) {
            mTracker.action.onboarding.childAllowanceSkip(mChild.childId)
        } else {
            mTracker.action.addChild.childAllowanceSkip(mChild.childId)
        }

        // Skipping reuses the success path and moves on without any server call.
        AllowanceUpdated()
    }

    fun showDayPicker() {
        val items = arrayOf<CharSequence>(
                resources.getString(R.string.Monday),
                resources.getString(R.string.Tuesday),
                resources.getString(R.string.Wednesday),
                resources.getString(R.string.Thursday),
                resources.getString(R.string.Friday),
                resources.getString(R.string.Saturday),
                resources.getString(R.string.Sunday)
        )
        val builder = AlertDialog.Builder(activity)
        // which is the tapped row index in the same order as items, so tapping Wednesday shows its
        // label and sets mDate to 2.
        builder.setItems(items, DialogInterface.OnClickListener { dialog, which ->
            updatePayday(items[which])
            mDate = which
        })
        builder.show()
    }

    private fun updatePayday(day: CharSequence) {
        mPaydayEt.text = day
    }

    override fun AllowanceUpdated() {
        // Called by the presenter after a successful update and by onSkipClicked; it passes the
        // child's id as "childuid" and finishes the host activity, so this screen is not left on
        // the back stack.
        activity.startActivity(Intent(activity, OnboardinPairPiggy::class.java).apply {
            val extras = Bundle()
            extras.putString("childuid", mChild.childId)
            this.putExtras(extras)
        })
        activity.finish()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen records another visit.
        if(mOnboarding) {
            mTracker.visit.onboarding.childAllowance(mChild.childId)
        } else {
            mTracker.visit.addChild.childAllowance(mChild.childId)
        }
    }
}
