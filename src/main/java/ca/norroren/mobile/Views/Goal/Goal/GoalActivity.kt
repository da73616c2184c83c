/*
 * Shows a child's three account buckets (share, spend and save), each with its goal progress or a
 * prompt to set one up, and opens SetGoalActivity for the bucket the user taps. onCreate builds
 * the Dagger graph, reads the child uid from the launching intent, and subscribes to the child
 * record so the title can carry the child's first name. Each onResume asks the injected
 * GoalPresenterInterface for the goal data again and logs a visit. setupWithGoal, the
 * GoalActivityInterface callback, takes the accounts list and fills the matching card's views. The
 * uid must be set in onCreate before onResume or any callback reads it.
 */
package ca.norroren.mobile.Views.Goal.Goal

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Accounts.Accounts
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Goal.Goal
import ca.norroren.mobile.Support.TextManager
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.ProgressBar.PiggyProgressBar
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso.Picasso_BotLeftCorner_rounded_Transformation
import ca.norroren.mobile.Views.Goal.Goal.di.DaggerGoalComponent
import ca.norroren.mobile.Views.Goal.Goal.di.GoalModule
import ca.norroren.mobile.Views.Goal.SetGoal.SetGoalActivity

import com.squareup.picasso.Picasso

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class GoalActivity : BaseActivity(), GoalActivityInterface {

    @Inject
    lateinit var mMyControl: GoalPresenterInterface

    @Inject
    lateinit var mChildDataManager: ChildDataManager

    @Inject
    lateinit var mFormatManager: FormatManager

    @Inject
    lateinit var mTextManager: TextManager

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mTracker: TrackerManager

    @BindView(R.id.activity_goal_share_lyo)
    lateinit var mShareLyo: ViewGroup

    @BindView(R.id.activity_goal_spend_lyo)
    lateinit var mSpendLyo: ViewGroup

    @BindView(R.id.activity_goal_save_lyo)
    lateinit var mSaveLyo: ViewGroup

    @BindView(R.id.activity_goal_share_image)
    lateinit var mShareImg: ImageView

    @BindView(R.id.activity_goal_spend_image)
    lateinit var mSpendImg: ImageView

    @BindView(R.id.activity_goal_save_image)
    lateinit var mSaveImg: ImageView

    @BindView(R.id.activity_goal_share_title)
    lateinit var mShareTitleTv: TextView

    @BindView(R.id.activity_goal_spend_title)
    lateinit var mSpendTitleTv: TextView

    @BindView(R.id.activity_goal_save_title)
    lateinit var mSaveTitleTv: TextView

    @BindView(R.id.activity_goal_share_balance)
    lateinit var mShareBalanceTv: TextView

    @BindView(R.id.activity_goal_spend_balance)
    lateinit var mSpendBalanceTv: TextView

    @BindView(R.id.activity_goal_save_balance)
    lateinit var mSaveBalanceTv: TextView

    @BindView(R.id.activity_goal_share_total_tv)
    lateinit var mShareTotalTv: TextView

    @BindView(R.id.activity_goal_spend_total_tv)
    lateinit var mSpendTotalTv: TextView

    @BindView(R.id.activity_goal_save_total_tv)
    lateinit var mSaveTotalTv: TextView

    @BindView(R.id.activity_goal_share_progresslayout)
    lateinit var mShareProgressLyo: ViewGroup

    @BindView(R.id.activity_goal_spend_progresslayout)
    lateinit var mSpendProgressLyo: ViewGroup

    @BindView(R.id.activity_goal_save_progresslayout)
    lateinit var mSaveProgressLyo: ViewGroup

    @BindView(R.id.activity_goal_share_progressbar)
    lateinit var mShareProgressbar: PiggyProgressBar

    @BindView(R.id.activity_goal_spend_progressbar)
    lateinit var mSpendProgressbar: PiggyProgressBar

    @BindView(R.id.activity_goal_save_progressbar)
    lateinit var mSaveProgressbar: PiggyProgressBar

    @BindView(R.id.activity_goal_share_progress_tv)
    lateinit var mShareProgressTv: TextView

    @BindView(R.id.activity_goal_spend_progress_tv)
    lateinit var mSpendProgressTv: TextView

    @BindView(R.id.activity_goal_save_progress_tv)
    lateinit var mSaveProgressTv: TextView

    @BindView(R.id.activity_goal_share_setup)
    lateinit var mShareSetup: TextView

    @BindView(R.id.activity_goal_spend_setup)
    lateinit var mSpendSetup: TextView

    @BindView(R.id.activity_goal_save_setup)
    lateinit var mSaveSetup: TextView

    private var mGoal: Goal.Result? = null

    /**
     * Kept so onDestroy can cancel the child lookup if it is still running.
     */
    private var mChildDisposable: Disposable? = null

    /**
     * Set once in onCreate from the "childuid" extra and reused for the presenter request, the
     * tracker calls and every SetGoalActivity bundle.
     */
    lateinit var mChildUid: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before anything touches the bound views; 146 sets a plain title that
        // stays if the child lookup below fails.
        setContentView(R.layout.activity_goal)
        title = getString(R.string.Goals)
        hideRightBtn()

        // The cast assumes the application class is PiggyApplication, and it throws
        // ClassCastException otherwise; GoalModule gets this activity so injected objects can
        // reach it as GoalActivityInterface.
        DaggerGoalComponent.builder()
                .piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .goalModule(GoalModule(this))
                .build()
                .inject(this)

        // Both !! operators make the activity crash with NullPointerException if it is started
        // without extras or without a "childuid" string, so every launcher must supply it.
        mChildUid = intent.extras!!.getString("childuid")!!

        // The child is fetched on the io scheduler and delivered on the main thread, because
        // setting the title touches the UI.
        mChildDisposable = mChildDataManager.getChild(mChildUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The title becomes the child's first name, then "'s ", then the Goals string;
                    // the empty error handler leaves the plain title from 146 in place.
                    title = it.firstName + "'s " + getString(R.string.Goals)
                }, { })
    }

    override fun onDestroy() {
        // Disposing before super stops a late result from setting the title on a destroyed
        // activity; the safe call covers a null disposable.
        mChildDisposable?.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just on the first one, so the cards reload after the user
        // returns from SetGoalActivity.
        mMyControl.getGoal(mChildUid)
        mTracker.visit.childGoal.childGoal(mChildUid)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Logged after super.onBackPressed, which by default finishes the activity, so the cancel
        // event is recorded once the screen is already closing.
        mTracker.action.childGoal.manageCancel(mChildUid)
    }


    /**
     * Runs one pass over the child's accounts; any type other than SHARE, SPEND or SAVE is
     * ignored, and if a type appears twice the later account overwrites the card of the earlier
     * one.
     */
    override fun setupWithGoal(accountList: Accounts.Return) {
        // If the result or its account list is null, the method returns without changing any view,
        // so the cards keep whatever they showed before.
        for (i in accountList.result?.childAccountList ?: return) {
            when (i.accountType) {
                "SHARE" -> {
                    // A fresh Intent and Bundle are built for each account, holding the id, name,
                    // image URL, type and child uid that SetGoalActivity reads.
                    val newGoal = Intent(this@GoalActivity, SetGoalActivity::class.java)
                    val newGoalBundle = Bundle()
                    newGoalBundle.apply {
                        putString(SetGoalActivity.ACCOUNTID, i.accountId)
                        putString(SetGoalActivity.ACCOUNTNAME, i.accountName)
                        putString(SetGoalActivity.ASSETURL, i.assetUrl)
                        putString(SetGoalActivity.GOALTYPE, i.accountType)
                        putString("childuid", mChildUid)
                    }
                    // The !! cannot throw here because accountType has just matched "SHARE"; the
                    // bucket label from TextManager is the default title until a goal replaces it
                    // with the account name.
                    var assetName = mTextManager.getBucket(i.accountType!!)
                    i.targetAmount
                    when {
                        // A goal counts as set only when targetAmount is above zero; zero or a
                        // negative amount takes the setup branch, which also keeps the division at
                        // 209 from dividing by zero.
                        i.targetAmount > 0.0 -> {
                            assetName = i.accountName ?: assetName
                            mShareBalanceTv.visibility = View.VISIBLE
                            // Progress Bar
                            mShareProgressLyo.visibility = View.VISIBLE
                            mShareSetup.visibility = View.GONE
                            // Total value
                            mShareTotalTv.visibility = View.VISIBLE
                            // Shows the formatted balance and target separated by " / ", both in
                            // the same currency format.
                            mShareTotalTv.text = "" +
                                    mFormatManager.currencyFormat.format(i.balance) + " / " +
                                    mFormatManager.currencyFormat.format(i.targetAmount)
                            // The percentage is truncated, not rounded: with a balance of 25 and a
                            // target of 40 the ratio is 0.625, which becomes 62.5 and then 62; a
                            // balance of 50 gives 125, because nothing caps it at 100.
                            val progress = ((i.balance / i.targetAmount) * 100).toInt()
                            mShareProgressTv.text = "$progress%"
                            mShareProgressbar.setProgress(progress)

                            // Image
                            mShareImg.post {
                                mPicasso
                                        .load(i.assetUrl)
                                        .fit()
                                        .centerCrop()
                                        .transform(
                                                Picasso_BotLeftCorner_rounded_Transformation(
                                                        resources.getDimension(R.dimen.dp12)
                                                )
                                        )
                                        .into(mShareImg)
                            }

                            mShareLyo.setOnClickListener(null)

                            // Using >= means a balance equal to the target already shows
                            // Goal_Reached; otherwise the remaining amount is shown, for example a
                            // target of 40 and a balance of 25 gives 15 followed by the to_go
                            // string.
                            if (i.balance >= i.targetAmount) {
                                mShareBalanceTv.text = resources.getString(R.string.Goal_Reached)
                            } else {
                                mShareBalanceTv.text = "${mFormatManager.currencyFormat.format(i.targetAmount - i.balance)} ${resources.getString(R.string.to_go)}"
                            }
                            // The target goes into the bundle only when a goal exists, so
                            // SetGoalActivity gets no GOALTARGET when a new goal is being set.
                            newGoalBundle.putDouble(SetGoalActivity.GOALTARGET, i.targetAmount)

                        }
                        else -> {
                            // Without a goal the balance, total and progress views are hidden and
                            // the setup prompt is shown; no image is loaded, and the title keeps
                            // the bucket label.
                            mShareBalanceTv.visibility = View.GONE
                            mShareTotalTv.visibility = View.GONE
                            mShareSetup.visibility = View.VISIBLE
                            mShareProgressLyo.visibility = View.GONE
                        }
                    }
                    // This runs in both branches, so the title and the tap target always get
                    // updated.
                    mShareTitleTv.text = assetName
                    // The bundle is copied into the intent here, after any GOALTARGET was added,
                    // so the listener below starts SetGoalActivity with the complete extras.
                    newGoal.putExtras(newGoalBundle)
                    mShareLyo.setOnClickListener {
                        startActivity(newGoal)
                    }
                }
                "SPEND" -> {
                    // Does the same work as the SHARE branch, but on the spend views.
                    val newGoal = Intent(this@GoalActivity, SetGoalActivity::class.java)
                    val newGoalBundle = Bundle()
                    newGoalBundle.apply {
                        putString(SetGoalActivity.ACCOUNTID, i.accountId)
                        putString(SetGoalActivity.ACCOUNTNAME, i.accountName)
                        putString(SetGoalActivity.ASSETURL, i.assetUrl)
                        putString(SetGoalActivity.GOALTYPE, i.accountType)
                        putString("childuid", mChildUid)
                    }
                    // The !! is safe because accountType has matched "SPEND".
                    var assetName = mTextManager.getBucket(i.accountType!!)
                    i.targetAmount

                    when {
                        // The > 0.0 test picks the goal display and also keeps 275 from dividing
                        // by zero.
                        i.targetAmount > 0.0 -> {
                            assetName = i.accountName ?: assetName
                            mSpendBalanceTv.visibility = View.VISIBLE
                            // Progress Bar
                            mSpendProgressLyo.visibility = View.VISIBLE
                            mSpendSetup.visibility = View.GONE
                            // Total value
                            mSpendTotalTv.visibility = View.VISIBLE
                            mSpendTotalTv.text = "" +
                                    mFormatManager.currencyFormat.format(i.balance) + " / " +
                                    mFormatManager.currencyFormat.format(i.targetAmount)
                            // The percentage is truncated the same way as for SHARE, so a balance
                            // of 9.99 against a target of 10 shows 99.
                            val progress = ((i.balance / i.targetAmount) * 100).toInt()
                            mSpendProgressTv.text = "$progress%"
                            mSpendProgressbar.setProgress(progress)

                            // Image
                            mSpendImg.post {
                                mPicasso
                                        .load(i.assetUrl)
                                        .fit()
                                        .centerCrop()
                                        .transform(
                                                Picasso_BotLeftCorner_rounded_Transformation(
                                                        resources.getDimension(R.dimen.dp12)
                                                )
                                        )
                                        .into(mSpendImg)
                            }

                            // A spend balance equal to or above the target shows Goal_Reached;
                            // otherwise it shows the formatted difference followed by to_go.
                            if (i.balance >= i.targetAmount) {
                                mSpendBalanceTv.text = resources.getString(R.string.Goal_Reached)
                            } else {
                                mSpendBalanceTv.text = "${mFormatManager.currencyFormat.format(i.targetAmount - i.balance)} ${resources.getString(R.string.to_go)}"
                            }
                            // As in SHARE, the target is passed on only when a goal exists.
                            newGoalBundle.putDouble(SetGoalActivity.GOALTARGET, i.targetAmount)
                        }
                        else -> {
                            mSpendTotalTv.visibility = View.GONE
                            mSpendSetup.visibility = View.VISIBLE
                            mSpendProgressLyo.visibility = View.GONE
                            mSpendBalanceTv.visibility = View.GONE
                        }
                    }
                    mSpendTitleTv.text = assetName
                    newGoal.putExtras(newGoalBundle)
                    // Taps always open SetGoalActivity with this spend account's extras, whether
                    // or not a goal exists.
                    mSpendLyo.setOnClickListener {
                        startActivity(newGoal)
                    }
                }
                "SAVE" -> {
                    // Does the same work as the SHARE branch, but on the save views; the order of
                    // puts into the bundle does not matter because keys are looked up by name.
                    val newGoal = Intent(this@GoalActivity, SetGoalActivity::class.java)
                    val newGoalBundle = Bundle()
                    newGoalBundle.apply {
                        putString("childuid", mChildUid)
                        putString(SetGoalActivity.ACCOUNTID, i.accountId)
                        putString(SetGoalActivity.ACCOUNTNAME, i.accountName)
                        putString(SetGoalActivity.ASSETURL, i.assetUrl)
                        putString(SetGoalActivity.GOALTYPE, i.accountType)
                    }
                    // The !! is safe because accountType has matched "SAVE".
                    var assetName = mTextManager.getBucket(i.accountType!!)
                    i.targetAmount
                    when {
                        // A target above zero shows the progress views, and it also keeps 337 from
                        // dividing by zero.
                        i.targetAmount > 0.0 -> {
                            assetName = i.accountName ?: assetName
                            mSaveBalanceTv.visibility = View.VISIBLE
                            // Progress Bar
                            mSaveProgressLyo.visibility = View.VISIBLE
                            // Total value
                            mSaveTotalTv.visibility = View.VISIBLE
                            mSaveSetup.visibility = View.GONE
                            mSaveTotalTv.text = "" +
                                    mFormatManager.currencyFormat.format(i.balance) + " / " +
                                    mFormatManager.currencyFormat.format(i.targetAmount)
                            // The percentage is truncated toward zero, for example a balance of 1
                            // against a target of 3 gives 33.
                            val progress = ((i.balance / i.targetAmount) * 100).toInt()
                            mSaveProgressTv.text = "$progress%"
                            mSaveProgressbar.setProgress(progress)

                            // Image
                            mSaveImg.post {
                                mPicasso
                                        .load(i.assetUrl)
                                        .fit()
                                        .centerCrop()
                                        .transform(
                                                Picasso_BotLeftCorner_rounded_Transformation(
                                                        resources.getDimension(R.dimen.dp12)
                                                )
                                        )
                                        .into(mSaveImg)
                            }

                            mSaveLyo.setOnClickListener(null)

                            // Reaching the target exactly counts as reached; otherwise the
                            // formatted remaining amount is shown.
                            if (i.balance >= i.targetAmount) {
                                mSaveBalanceTv.text = resources.getString(R.string.Goal_Reached)
                            } else {
                                mSaveBalanceTv.text = "${mFormatManager.currencyFormat.format(i.targetAmount - i.balance)} ${resources.getString(R.string.to_go)}"
                            }
                            // GOALTARGET is added only when a goal exists, and that happens before
                            // putExtras copies the bundle at 372.
                            newGoalBundle.putDouble(SetGoalActivity.GOALTARGET, i.targetAmount)
                        }
                        else -> {
                            // Without a goal the save card shows only its title and setup prompt.
                            mSaveTotalTv.visibility = View.GONE
                            mSaveSetup.visibility = View.VISIBLE
                            mSaveProgressLyo.visibility = View.GONE
                            mSaveBalanceTv.visibility = View.GONE
                        }
                    }
                    mSaveTitleTv.text = assetName
                    newGoal.putExtras(newGoalBundle)
                    // The listener replaces any earlier one, so each refresh leaves exactly one
                    // handler, and it opens SetGoalActivity for the current save account.
                    mSaveLyo.setOnClickListener {
                        startActivity(newGoal)
                    }
                }
            }
        }
    }

}
