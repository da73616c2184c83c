/*
 * Shows a full-screen dialog built from the dialog_pay layout, with a currency field for a balance
 * and two pay buttons. newInstance creates it and sets the layout, setContentView binds the views
 * and repaints the window background, and setBalance then fills the field. Tapping the cancel
 * control, the root view or outside the content dismisses it.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceMain

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.PiggyCurrencyEdittext.PiggyCurrencyEdittext

class PayDialog : Dialog
{
    // The three bound views are lateinit, so reading any of them before a setContentView overload
    // has run throws UninitializedPropertyAccessException.
    @BindView(R.id.dialog_pay_balance_cet)
    lateinit var mBalanceCet: PiggyCurrencyEdittext

    @BindView(R.id.dialog_pay_pay_now)
    lateinit var mPayNowBtn: Button

    @BindView(R.id.dialog_pay_pay_play)
    lateinit var mPayPlayBtn: Button

    constructor(context: Context?) : super(context)

    constructor(context: Context?, themeResId: Int) : super(context, themeResId)

    constructor(
            context: Context?,
            cancelable: Boolean,
            cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    @OnClick(R.id.dialog_pay_cancel)
    fun onCancelClicked()
    {
        this.dismiss()
    }

    @OnClick(R.id.dialog_pay_root)
    fun onRootClicked()
    {
        this.dismiss()
    }

    override fun setContentView(view: View)
    {
        super.setContentView(view)
        // Replaces the theme's window background with a ColorDrawable of the semitransparent
        // colour resource; window!! throws if the dialog has no window.
        window!!.setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.dialog_fullscreen_semitransparentbackground_color)))
        // Binds the fields and @OnClick handlers against the given view, so it must follow
        // super.setContentView; the layout-id overload below binds against the dialog's own window
        // instead.
        ButterKnife.bind(this, view)
    }

    override fun setContentView(layoutResID: Int)
    {
        super.setContentView(layoutResID)
        window!!.setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.dialog_fullscreen_semitransparentbackground_color)))
        ButterKnife.bind(this)
    }

    // Valid only once a layout has been set, since mBalanceCet is filled by binding.
    fun setBalance(balance: String)
    {
        mBalanceCet.setText(balance)
    }

    companion object
    {

        // Sets the layout before returning, so the views are already bound when the caller first
        // uses the dialog.
        fun newInstance(context: Context): PayDialog
        {
            val d = PayDialog(context, android.R.style.Theme_Black_NoTitleBar)
            d.setContentView(R.layout.dialog_pay)
            d.setCanceledOnTouchOutside(true)
            return d
        }
    }

}
