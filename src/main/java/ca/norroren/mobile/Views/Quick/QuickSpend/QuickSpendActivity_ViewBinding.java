/*
 * Finds QuickSpendActivity's views by id under a root view, assigns them to the activity's fields
 * and attaches click handlers. Each required lookup throws if the id is absent or the view has the
 * wrong type, and the message names the field or method. Clicks pass through
 * DebouncingOnClickListener, which collapses rapid repeat taps into one call. The clickable views
 * are kept in fields so that unbind can detach their listeners, clear the activity's fields and
 * then let the base binding clear its own; a second unbind throws.
 */
package ca.norroren.mobile.Views.Quick.QuickSpend;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.PiggyCurrencyEdittext.PiggyCurrencyEdittext;

public final class QuickSpendActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QuickSpendActivity target;

  private View rightButtonView;
  private View historyView;
  private View cameraView;

  @UiThread
  public QuickSpendActivity_ViewBinding(QuickSpendActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickSpendActivity_ViewBinding(final QuickSpendActivity target, View source) {
    // The base binding runs first and binds the fields declared for the base activity before this
    // class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.mCurrencyEt = Utils.findRequiredViewAsType(source, R.id.activity_quick_spend_currency, "field 'mCurrencyEt'", PiggyCurrencyEdittext.class);
    target.mNote = Utils.findRequiredViewAsType(source, R.id.activity_quick_spend_note_et, "field 'mNote'", EditText.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.activity_quick_spend_image, "field 'mImage'", ImageView.class);
    target.mBlockView = Utils.findRequiredView(source, R.id.activity_onboarding_pair_piggy_blockview, "field 'mBlockView'");
    // One view serves both a field and a click method, and the error text names both so a missing
    // id identifies either use.
    view = Utils.findRequiredView(source, R.id.activity_right_btn, "field 'mRightBtn' and method 'onRightButtonClicked'");
    target.mRightBtn = Utils.castView(view, R.id.activity_right_btn, "field 'mRightBtn'", TextView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_quick_spend_history, "field 'mHistoryBtn' and method 'onHistoryClicked'");
    target.mHistoryBtn = view;
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryClicked();
      }
    });
    // The camera view is not stored on the activity; it is kept here only so its listener can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.activity_quick_spend_camera, "method 'onCameraClicked'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target and then nulling it makes a second unbind hit the null check and throw
    // IllegalStateException.
    QuickSpendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrencyEt = null;
    target.mNote = null;
    target.mImage = null;
    target.mBlockView = null;
    target.mRightBtn = null;
    target.mHistoryBtn = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so the views
    // no longer keep it reachable.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;

    // The base binding is cleared last, after this class has released its own fields and
    // listeners.
    super.unbind();
  }
}
