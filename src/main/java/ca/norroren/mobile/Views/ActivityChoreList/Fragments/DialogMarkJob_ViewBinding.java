/*
 * Wires a DialogMarkJob's views and click handlers into the dialog's fields, then releases them on
 * demand. The constructor looks up six views by id under the source view and stores them straight
 * into the dialog's fields. It also attaches debounced click listeners to the cancel view and the
 * root view, which forward to onCancelClicked and onRootClicked. unbind nulls those fields and
 * detaches both listeners, and it may run only once; a second call throws.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.PiggyCurrencyEdittext.PiggyCurrencyEdittext;

public final class DialogMarkJob_ViewBinding implements Unbinder {
  private DialogMarkJob target;

  private View cancelView;

  private View rootView;

  @UiThread
  public DialogMarkJob_ViewBinding(DialogMarkJob target) {
    // Uses the dialog window's decor view as the search root, so every id below is looked up
    // across the whole window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogMarkJob_ViewBinding(final DialogMarkJob target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text only names the field in that error.
    target.mJobTitle = Utils.findRequiredViewAsType(source, R.id.dialog_markjob_jobtitle_tv, "field 'mJobTitle'", TextView.class);
    target.mBalanceCet = Utils.findRequiredViewAsType(source, R.id.dialog_markjob_balance_cet, "field 'mBalanceCet'", PiggyCurrencyEdittext.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.dialog_markjob_description, "field 'mDescription'", TextView.class);
    target.mCategoryTv = Utils.findRequiredViewAsType(source, R.id.dialog_markjob_paid_out_to_tv, "field 'mCategoryTv'", TextView.class);
    target.mCompleteBtn = Utils.findRequiredViewAsType(source, R.id.dialog_markjob_markjob_complete, "field 'mCompleteBtn'", Button.class);
    target.mCatUnderline = Utils.findRequiredView(source, R.id.dialog_markjob_category_underline, "field 'mCatUnderline'");
    // cancelView and rootView keep their own references because unbind must still reach these
    // views to remove the listeners after the dialog's fields are cleared.
    view = Utils.findRequiredView(source, R.id.dialog_markjob_cancel, "method 'onCancelClicked'");
    cancelView = view;
    // DebouncingOnClickListener ignores clicks that follow a handled click in quick succession, so
    // a double tap calls onCancelClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_markjob_root, "method 'onRootClicked'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRootClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DialogMarkJob target = this.target;
    // Clearing target first turns a repeated unbind into this IllegalStateException instead of a
    // NullPointerException on the already-nulled cancelView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJobTitle = null;
    target.mBalanceCet = null;
    target.mDescription = null;
    target.mCategoryTv = null;
    target.mCompleteBtn = null;
    target.mCatUnderline = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
