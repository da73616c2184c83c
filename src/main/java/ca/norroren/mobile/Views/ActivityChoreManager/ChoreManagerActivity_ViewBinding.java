/*
 * Connects a ChoreManagerActivity to its layout. The constructor finds the chore-list RecyclerView
 * and the right-hand button inside the source view, stores the list in the activity, and routes
 * button clicks to onAddChoreClicked. unbind() reverses both steps before handing off to the base
 * binding. The button is kept in a field only so that unbind can detach its listener.
 */
package ca.norroren.mobile.Views.ActivityChoreManager;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;

public final class ChoreManagerActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChoreManagerActivity target;

    private View view2131361867;

    @UiThread
    public ChoreManagerActivity_ViewBinding(ChoreManagerActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoreManagerActivity_ViewBinding(final ChoreManagerActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws if the view is absent or is not a RecyclerView, so a layout without this id fails
        // at bind time.
        target.mChoreListRv = Utils.findRequiredViewAsType(source, R.id.activity_chore_manager_chorelist_rv, "field 'mChoreListRv'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.activity_right_btn, "method 'onAddChoreClicked'");
        view2131361867 = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
        // add-chore actions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddChoreClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ChoreManagerActivity target = this.target;
        // A second call to unbind throws instead of doing nothing, because the first call clears
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChoreListRv = null;

        view2131361867.setOnClickListener(null);
        view2131361867 = null;

        super.unbind();
    }
}
