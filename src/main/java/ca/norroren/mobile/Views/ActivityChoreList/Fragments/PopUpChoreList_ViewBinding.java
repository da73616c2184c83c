/*
 * Finds the chore list RecyclerView under a given source view and stores it in
 * PopUpChoreList.mlistRv; unbind nulls that field and throws if called twice. There is no
 * one-argument constructor, so the caller must pass the root view.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

public final class PopUpChoreList_ViewBinding implements Unbinder {
  private PopUpChoreList target;

  @UiThread
  public PopUpChoreList_ViewBinding(PopUpChoreList target, View source) {
    this.target = target;

    // Throws when the id is missing under source or the view found is not a RecyclerView.
    target.mlistRv = Utils.findRequiredViewAsType(source, R.id.pop_up_chore_list_rv, "field 'mlistRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PopUpChoreList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistRv = null;
  }
}
