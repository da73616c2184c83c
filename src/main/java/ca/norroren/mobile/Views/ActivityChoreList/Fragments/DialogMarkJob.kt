/*
 * Shows a full-screen dialog for marking a job, with a balance field and title, description and
 * category views. newInstance applies a no-title theme, sets the dialog_markjob layout and lets
 * outside touches cancel it. Each setContentView override paints a semitransparent window
 * background and then binds views and click handlers, so the fields and setBalance work only after
 * setContentView.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import ca.norroren.mobile.R
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.PiggyCurrencyEdittext.PiggyCurrencyEdittext

class DialogMarkJob : Dialog {

    @BindView(R.id.dialog_markjob_markjob_complete)
    lateinit var mCompleteBtn: Button
    @BindView(R.id.dialog_markjob_balance_cet)
    lateinit var mBalanceCet: PiggyCurrencyEdittext
    @BindView(R.id.dialog_markjob_jobtitle_tv)
    lateinit var mJobTitle: TextView
    @BindView(R.id.dialog_markjob_description)
    lateinit var mDescription: TextView
    @BindView(R.id.dialog_markjob_category_underline)
    lateinit var mCatUnderline: View
    @BindView(R.id.dialog_markjob_paid_out_to_tv)
    lateinit var mCategoryTv: TextView

    companion object{
         fun newInstance(context: Context) : DialogMarkJob{
            // The window background set in setContentView replaces the theme's own window color.
            return DialogMarkJob(context, android.R.style.Theme_Black_NoTitleBar).apply {
                setContentView(R.layout.dialog_markjob)
                setCanceledOnTouchOutside(true)
            }
        }
    }

    /**
     * Both this and the root handler call dismiss rather than cancel, so no cancel listener runs.
     */
    @OnClick(R.id.dialog_markjob_cancel)
    fun onCancelClicked() {
        dismiss()
    }

    @OnClick(R.id.dialog_markjob_root)
    fun onRootClicked() {
        dismiss()
    }
    constructor(context: Context?) : super(context) {

    }

    constructor(context: Context?, themeResId: Int) : super(context, themeResId) {

    }

    constructor(context: Context?, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?)
            : super(context, cancelable, cancelListener) {
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        // The window is asserted non-null, and ButterKnife binds against the given view, not the
        // window.
        val window = window!!
        val context = context
        val color = context.resources.getColor(R.color.dialog_fullscreen_semitransparentbackground_color)
        window.setBackgroundDrawable(ColorDrawable(color))
        ButterKnife.bind(this, view)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        val window = window!!
        val context = context
        val color = context.resources.getColor(R.color.dialog_fullscreen_semitransparentbackground_color)
        window.setBackgroundDrawable(ColorDrawable(color))
        // Without a view, ButterKnife searches the dialog's window, which already holds the
        // inflated layout.
        ButterKnife.bind(this)
    }

    /**
     * The string goes to the currency field as given, with no parsing here.
     */
    fun setBalance(balance:String){
        mBalanceCet.setText(balance)
    }
}
