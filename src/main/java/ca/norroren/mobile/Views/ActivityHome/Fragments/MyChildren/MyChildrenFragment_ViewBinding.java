/*
 * Binds the fragment's list field to the RecyclerView in its layout and clears it again on unbind.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

public final class MyChildrenFragment_ViewBinding implements Unbinder {
  private MyChildrenFragment target;

  @UiThread
  public MyChildrenFragment_ViewBinding(MyChildrenFragment target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks this id or the view is not a RecyclerView.
    target.mMyChildrenList = Utils.findRequiredViewAsType(source, R.id.fragment_my_children_list, "field 'mMyChildrenList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyChildrenFragment target = this.target;
    // Because target is nulled first, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyChildrenList = null;
  }
}
