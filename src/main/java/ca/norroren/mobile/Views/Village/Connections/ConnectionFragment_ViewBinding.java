/*
 * Connects a ConnectionFragment to its inflated layout. The constructor looks up three views by id
 * and stores them in the fragment's fields. It then puts a debouncing click listener on four
 * buttons, and each listener forwards to one fragment method. The buttons are kept in view0 to
 * view3 so that unbind can take their listeners off again. unbind clears the fragment's fields and
 * the listeners. It works only once, because the first call nulls target.
 */
package ca.norroren.mobile.Views.Village.Connections;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import ca.norroren.mobile.R;

public class ConnectionFragment_ViewBinding implements Unbinder {
  private ConnectionFragment target;

  private View view0;

  private View view1;

  private View view2;

  private View view3;

  @UiThread
  public ConnectionFragment_ViewBinding(final ConnectionFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is missing from source or the view has another type. The
    // quoted string names the field in that error.
    target.mConnectionList = Utils.findRequiredViewAsType(source, R.id.fragment_connection_recyclerview, "field 'mConnectionList'", RecyclerView.class);
    target.mOnlyParentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_connection_firttime_invite_layout, "field 'mOnlyParentLayout'", ViewGroup.class);
    target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.fragment_connection_button_layout, "field 'mButtonLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.fragment_connection_button_first_invite, "method 'onFirstInviteClicked'");
    view0 = view;
    // The debouncing listener ignores further taps until the main looper has run again. That is
    // why the tests idle the looper after each tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstInviteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_connection_button_first_add, "method 'onFirstConnectClicked'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstConnectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_connection_button_invite, "method 'onInviteClicked'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_connection_button_add, "method 'onConnectClicked'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectionFragment target = this.target;
    // target is nulled before anything else, so a second unbind reaches this check and throws
    // instead of clearing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConnectionList = null;
    target.mOnlyParentLayout = null;
    target.mButtonLayout = null;

    // Removing the listener drops the anonymous class's hold on target, so the button no longer
    // keeps the fragment reachable.
    view0.setOnClickListener(null);
    view0 = null;

    view1.setOnClickListener(null);
    view1 = null;

    view2.setOnClickListener(null);
    view2 = null;

    view3.setOnClickListener(null);
    view3 = null;
  }
}
