/*
 * Binds the six PIN text views and the progress bar of a PairPiggyCodeActivity layout to the
 * activity's fields with ButterKnife, on top of the base activity binding. No click listeners are
 * attached, so unbinding only clears fields.
 */
package ca.norroren.mobile.Views.PairPiggy.PiggyCode;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;

public final class PairPiggyCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PairPiggyCodeActivity target;

  @UiThread
  public PairPiggyCodeActivity_ViewBinding(PairPiggyCodeActivity target) {
    // Views are looked up under the window's decor view, so setContentView must have run first, or
    // any missing id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PairPiggyCodeActivity_ViewBinding(PairPiggyCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType finds the view and checks that it is a TextView, and it fails with
    // the quoted field name in the message otherwise.
    target.mPin1Tv = Utils.findRequiredViewAsType(source, R.id.activity_pair_piggy_code_pin1, "field 'mPin1Tv'", TextView.class);
    target.mPin2Tv = Utils.findRequiredViewAsType(source, R.id.activity_pair_piggy_code_pin2, "field 'mPin2Tv'", TextView.class);
    target.mPin3Tv = Utils.findRequiredViewAsType(source, R.id.activity_pair_piggy_code_pin3, "field 'mPin3Tv'", TextView.class);
    target.mPin4Tv = Utils.findRequiredViewAsType(source, R.id.activity_pair_piggy_code_pin4, "field 'mPin4Tv'", TextView.class);
    target.mPin5Tv = Utils.findRequiredViewAsType(source, R.id.activity_pair_piggy_code_pin5, "field 'mPin5Tv'", TextView.class);
    target.mPin6Tv = Utils.findRequiredViewAsType(source, R.id.activity_pair_piggy_code_pin6, "field 'mPin6Tv'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.activity_pair_piggy_code_progress, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PairPiggyCodeActivity target = this.target;
    // Calling unbind twice throws here, and after the first call the activity no longer references
    // the seven views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPin1Tv = null;
    target.mPin2Tv = null;
    target.mPin3Tv = null;
    target.mPin4Tv = null;
    target.mPin5Tv = null;
    target.mPin6Tv = null;
    target.mProgress = null;

    super.unbind();
  }
}
