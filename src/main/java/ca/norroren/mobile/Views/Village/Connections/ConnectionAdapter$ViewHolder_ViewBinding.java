/*
 * Connects a ConnectionAdapter.ViewHolder to four child views of its row layout and later clears
 * those references. The constructor runs on the UI thread with the inflated row as source, and
 * unbind can succeed only once per binding.
 */
package ca.norroren.mobile.Views.Village.Connections;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import ca.norroren.mobile.R;

public class ConnectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConnectionAdapter.ViewHolder target;

  @UiThread
  public ConnectionAdapter$ViewHolder_ViewBinding(final ConnectionAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, if an
    // id is absent from source or the view has another type.
    target.mAvatarImg = Utils.findRequiredViewAsType(source, R.id.list_cell_connection_avatar_img, "field 'mAvatarImg'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.list_cell_connection_name_tv, "field 'mNameTv'", TextView.class);
    target.mSecondLineTv = Utils.findRequiredViewAsType(source, R.id.list_cell_connection_sencond_line, "field 'mSecondLineTv'", TextView.class);
    target.mDeleteImg = Utils.findRequiredViewAsType(source, R.id.list_cell_connection_delete, "field 'mDeleteImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectionAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarImg = null;
    target.mNameTv = null;
    target.mSecondLineTv = null;
    target.mDeleteImg = null;
  }
}
