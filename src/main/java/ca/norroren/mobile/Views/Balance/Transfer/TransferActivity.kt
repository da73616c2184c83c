/*
 * Moves money between accounts on the screen for one child: the user picks a source and a
 * destination from a popup list, enters an amount, and submits it through the injected presenter.
 * onCreate sets the layout, reads the extras and runs Dagger injection, and onResume asks the
 * presenter for accounts. The presenter answers through setupWithAccounts, transferFail or
 * transferSuccessed. The selected ids and mTransferPending are shared state that updateView and
 * checkFilled read to decide whether the done button is enabled.
 */
package ca.norroren.mobile.Views.Balance.Transfer

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Accounts.Accounts
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.PiggyCurrencyEdittext.PiggyCurrencyEdittext
import ca.norroren.mobile.Views.Balance.Transfer.di.DaggerTransferComponent
import ca.norroren.mobile.Views.Balance.Transfer.di.TransferModule

import javax.inject.Inject

class TransferActivity : BaseActivity(), TransferActivityInterface {

    @Inject
    lateinit var mTracker: TrackerManager
    //Data Model
    private var mAccounts: Accounts.Result? = null
    /**
     * Selected account ids stay null until a popup choice sets them, and checkFilled enables the
     * button only when both are non-null.
     */
    var mFromAccountId: String? = null
    var mToAccountId: String? = null

    //UI components and its binding
    @BindView(R.id.activity_transfer_parentview) lateinit var mParentView: RelativeLayout
    @BindView(R.id.activity_transfer_from_lyo) lateinit var mFromLyo: ViewGroup
    @BindView(R.id.activity_transfer_from_account_name_tv) lateinit var mFromNameTv: TextView
    @BindView(R.id.activity_transfer_from_account_balance_tv) lateinit var mFromBalanceTv: TextView
    @BindView(R.id.activity_transfer_to_lyo) lateinit var mToLyo: ViewGroup
    @BindView(R.id.activity_transfer_to_account_name_tv) lateinit var mToNameTv: TextView
    @BindView(R.id.activity_transfer_to_account_balance_tv) lateinit var mToBalanceTv: TextView
    @BindView(R.id.activity_transfer_balance_cet) lateinit var mBalanceCet: PiggyCurrencyEdittext
    @BindView(R.id.activity_transfer_note_et) lateinit var mNoteEt: EditText
    @BindView(R.id.activity_transfer_done_btn) lateinit var mDoneButton: Button

    //Controllers
    @Inject lateinit var mMyControl: TransferPresenterInterface
    @Inject lateinit var mPopUpWindow: PopUpAccountList

    //Manager
    @Inject lateinit var mFormatManager: FormatManager

    //Others
    lateinit var mChildUid:String
    /**
     * Taken from the TRANSFER_GOAL extra in onCreate, and false when that extra is absent.
     */
    var mGoal = false
    /**
     * Set on submit and cleared only by transferFail, so checkFilled cannot re-enable the button
     * while a request is outstanding.
     */
    private var mTransferPending = false

    @OnClick(R.id.activity_transfer_done_btn)
    fun onDoneClicked() {
        val tracker = mTracker.action.balanceTransfer
        tracker.done(mChildUid)
        // Disabling the button before the call blocks a double submit while the presenter works.
        mDoneButton.isEnabled = false
        mTransferPending = true
        // Raw value is in cents
        val correctedInput = mBalanceCet.rawValue.toDouble() / 100.0
        // For example, a raw value of 1250 becomes 12.5 here before it is passed to the presenter.
        mMyControl.transferMoney(mChildUid, mFromAccountId, mToAccountId, correctedInput, mNoteEt.text.toString())
    }

    // Transfer Activity Lifecycle -----------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_transfer)

        this.hideRightBtn()
        this.setTitle(getString(R.string.Move_funds))

        // Expects extras holding a "childuid" string, and missing extras fail here before
        // injection.
        mChildUid = intent.extras.getString("childuid")
        mGoal = intent.extras.getBoolean(TRANSFER_GOAL, false)

        // TransferModule receives mParentView, so that view must already be bound when the
        // component is built.
        DaggerTransferComponent.builder()
                .piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .transferModule(TransferModule(this, mParentView ))
                .build()
                .inject(this)

        // Each edit to the amount re-evaluates whether the done button can be enabled.
        mBalanceCet.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                this@TransferActivity.checkFilled()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Accounts are requested on every resume, so setupWithAccounts can run again and replace
        // both click listeners.
        mMyControl.getAccounts(mChildUid)
        val tracker = mTracker.visit
        tracker.balanceTransfer(mChildUid)
    }

    override fun setupWithAccounts(result: Accounts.Result?) {
        // A null result throws here instead of leaving the pickers without data.
        if (result == null) throw NullPointerException()
        this.mAccounts = result
        mFromLyo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                //Hide Keyboard : Load view : Assign Callback
                val view = this@TransferActivity.currentFocus
                if (view != null) {
                    val imm = this@TransferActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
                val title = getString(R.string.from)
                mPopUpWindow.setTitle(title)
                // The popup gets the full result plus the id already chosen on the other side, and
                // the callback stores the pick and refreshes the labels.
                mPopUpWindow.showPopup(result, mToAccountId, object : PopUpAccountList.Callbacks {
                    override fun accountSelected(accountId: String) {
                        mFromAccountId = accountId
                        this@TransferActivity.updateView()
                    }
                })
            }
        })
        mToLyo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                //Hide Keyboard : Load view : Assign Callback
                val view = this@TransferActivity.currentFocus
                if (view != null) {
                    val imm = this@TransferActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
                val title = getString(R.string.to)
                mPopUpWindow.setTitle(title)
                mPopUpWindow.showPopup(result, mFromAccountId, object : PopUpAccountList.Callbacks {
                    override fun accountSelected(accountId: String) {
                        mToAccountId = accountId
                        this@TransferActivity.updateView()
                    }
                })
            }
        })
    }

    /**
     * Resolves each selected id to display text. A parent id shows the "Me" string with a blank
     * balance, and a child id is found by scanning childAccountList. If no child matches, the
     * previous labels stay unchanged.
     */
    internal fun updateView() {
        //Assign From
        if (mFromAccountId != null && mAccounts != null) {
            if (mAccounts!!.parentAccountId == mFromAccountId) {
                mFromNameTv.text = resources.getString(R.string.Me)
                mFromBalanceTv.text = ""
            } else {
                // childAccountList is force-unwrapped, so it must be non-null whenever a
                // non-parent id is selected.
                for (child in mAccounts!!.childAccountList!!) {
                    if (child.accountId == mFromAccountId) {
                        mFromNameTv.text = child.accountName
                        mFromBalanceTv.text = mFormatManager.currencyFormat.format(child.balance)
                    }
                }
            }
        }
        //Assign To
        if (mToAccountId != null && mAccounts != null) {
            if (mAccounts!!.parentAccountId == mToAccountId) {
                mToNameTv.text = resources.getString(R.string.Me)
                mToBalanceTv.text = ""
            } else {
                for (child in mAccounts!!.childAccountList!!) {
                    if (child.accountId == mToAccountId) {
                        mToNameTv.text = child.accountName
                        mToBalanceTv.text = mFormatManager.currencyFormat.format(child.balance)
                    }
                }
            }
        }
        this.checkFilled()
    }

    private fun checkFilled() {
        // For example, a raw value of 0 leaves the button inactive, while 500 with both ids set
        // activates it, and it stays disabled if a transfer is pending.
        var isFilled = mBalanceCet.rawValue > 0
        isFilled = if (mToAccountId == null) false else isFilled
        isFilled = if (mFromAccountId == null) false else isFilled
        if (isFilled) {
            mDoneButton.setTextColor(resources.getColor(R.color.Black))
            mDoneButton.setBackgroundResource(R.drawable.shape_background_transfer_activate_btn)
            mDoneButton.isEnabled = !mTransferPending
        } else {
            mDoneButton.setTextColor(resources.getColor(R.color.warmGrey))
            mDoneButton.setBackgroundResource(R.drawable.shape_background_transfer_diactivate_btn)
            mDoneButton.isEnabled = false
        }


    }

    /**
     * Clearing the flag lets later checkFilled calls enable the button again, and it is also
     * re-enabled directly so the same inputs can be retried.
     */
    override fun transferFail() {
        mTransferPending = false
        mDoneButton.isEnabled = true
    }

    override fun transferSuccessed() {
        // Success closes the screen, so the pending flag is never reset on this path.
        finish()
    }

    companion object {
        /**
         * Key for the boolean extra that onCreate reads into mGoal.
         */
        val TRANSFER_GOAL = "transfer_goal"
    }
}
