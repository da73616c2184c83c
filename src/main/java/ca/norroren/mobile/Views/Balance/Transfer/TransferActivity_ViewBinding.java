/*
 * Binds the transfer screen's views into a TransferActivity and sends taps on the done button to
 * onDoneClicked. It extends the base activity binding. The constructor lets the superclass bind
 * first, then looks up the from and to account rows, the amount and note fields, and the button.
 * unbind clears this class's fields and the listener before calling the superclass. The
 * one-argument constructor binds against the decor view of the activity's window, so it has to run
 * after the content view is set.
 */
package ca.norroren.mobile.Views.Balance.Transfer;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.PiggyCurrencyEdittext.PiggyCurrencyEdittext;

public class TransferActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TransferActivity target;

  /**
   * Kept separately because unbind nulls mDoneButton but still needs the view to remove its click
   * listener.
   */
  private View viewDone;

  @UiThread
  public TransferActivity_ViewBinding(TransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferActivity_ViewBinding(final TransferActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mParentView = Utils.findRequiredViewAsType(source, R.id.activity_transfer_parentview, "field 'mParentView'", RelativeLayout.class);
    target.mFromLyo = Utils.findRequiredViewAsType(source, R.id.activity_transfer_from_lyo, "field 'mFromLyo'", ViewGroup.class);
    target.mFromNameTv = Utils.findRequiredViewAsType(source, R.id.activity_transfer_from_account_name_tv, "field 'mFromNameTv'", TextView.class);
    target.mFromBalanceTv = Utils.findRequiredViewAsType(source, R.id.activity_transfer_from_account_balance_tv, "field 'mFromBalanceTv'", TextView.class);
    target.mToLyo = Utils.findRequiredViewAsType(source, R.id.activity_transfer_to_lyo, "field 'mToLyo'", ViewGroup.class);
    target.mToNameTv = Utils.findRequiredViewAsType(source, R.id.activity_transfer_to_account_name_tv, "field 'mToNameTv'", TextView.class);
    target.mToBalanceTv = Utils.findRequiredViewAsType(source, R.id.activity_transfer_to_account_balance_tv, "field 'mToBalanceTv'", TextView.class);
    target.mBalanceCet = Utils.findRequiredViewAsType(source, R.id.activity_transfer_balance_cet, "field 'mBalanceCet'", PiggyCurrencyEdittext.class);
    target.mNoteEt = Utils.findRequiredViewAsType(source, R.id.activity_transfer_note_et, "field 'mNoteEt'", EditText.class);
    // The view is fetched as a plain View first, so the same object can be cast into mDoneButton
    // and also given the listener. The error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.activity_transfer_done_btn, "field 'mDoneButton' and method 'onDoneClicked'");
    target.mDoneButton = Utils.castView(view, R.id.activity_transfer_done_btn, "field 'mDoneButton'", Button.class);
    viewDone = view;
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession, so a
    // double tap does not call onDoneClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentView = null;
    target.mFromLyo = null;
    target.mFromNameTv = null;
    target.mFromBalanceTv = null;
    target.mToLyo = null;
    target.mToNameTv = null;
    target.mToBalanceTv = null;
    target.mBalanceCet = null;
    target.mNoteEt = null;
    target.mDoneButton = null;

    // Removing the listener means the button no longer holds the anonymous listener, which
    // captures the activity.
    viewDone.setOnClickListener(null);
    viewDone = null;

    // The superclass unbinds last, after this class has cleared its own fields. On a second unbind
    // the target check above throws before this line is reached.
    super.unbind();
  }
}
