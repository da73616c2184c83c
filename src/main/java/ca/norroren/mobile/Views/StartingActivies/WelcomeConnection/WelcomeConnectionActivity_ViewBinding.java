/*
 * Binds a WelcomeConnectionActivity to its layout. The PiggyCodeField is looked up and stored in
 * mCodeField, and the root view gets a debounced click listener that calls OnRootClicked. unbind
 * reverses both, throws if run twice, and then lets the base binding unbind.
 */
package ca.norroren.mobile.Views.StartingActivies.WelcomeConnection;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.CodeField.PiggyCodeField;

public final class WelcomeConnectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WelcomeConnectionActivity target;

  private View view2131231028;

  @UiThread
  public WelcomeConnectionActivity_ViewBinding(WelcomeConnectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeConnectionActivity_ViewBinding(final WelcomeConnectionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts the view. It fails if the view is missing or is
    // not a PiggyCodeField.
    target.mCodeField = Utils.findRequiredViewAsType(source, R.id.activity_welcome_connection_code_field, "field 'mCodeField'", PiggyCodeField.class);
    // The root view is kept only in view2131231028, because the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.activity_welcome_connection_root, "method 'OnRootClicked'");
    view2131231028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnRootClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeConnectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling mCodeField lets the activity drop the code field once unbound.
    target.mCodeField = null;

    view2131231028.setOnClickListener(null);
    view2131231028 = null;

    super.unbind();
  }
}
