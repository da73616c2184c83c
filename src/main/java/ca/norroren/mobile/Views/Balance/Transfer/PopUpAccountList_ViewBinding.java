/*
 * Binds the popup's list layout and its title text view into a PopUpAccountList and clears them in
 * unbind. Both lookups must succeed or construction throws. After unbind the fields are null, and
 * a repeated unbind throws IllegalStateException because the target reference is already gone.
 */
package ca.norroren.mobile.Views.Balance.Transfer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

public class PopUpAccountList_ViewBinding implements Unbinder {
  private PopUpAccountList target;

  @UiThread
  public PopUpAccountList_ViewBinding(PopUpAccountList target, View source) {
    this.target = target;

    target.mlistLyo = Utils.findRequiredViewAsType(source, R.id.pop_up_account_list_lyo, "field 'mlistLyo'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.pop_up_account_list_title, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopUpAccountList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistLyo = null;
    target.mTitleTv = null;
  }
}
