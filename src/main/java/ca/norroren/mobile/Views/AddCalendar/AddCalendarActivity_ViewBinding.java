/*
 * Binds AddCalendarActivity to its layout. It looks up two TextViews by id into the activity's
 * fields and attaches debounced click listeners to the chore and job layouts, which call
 * onChoreClicked and onJobClicked. The clicked views are kept in fields so unbind can detach their
 * listeners and drop every reference. unbind may run only once per binding.
 */
package ca.norroren.mobile.Views.AddCalendar;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;

public final class AddCalendarActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddCalendarActivity target;

  private View view2131230739;

  private View view2131230742;

  @UiThread
  public AddCalendarActivity_ViewBinding(AddCalendarActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCalendarActivity_ViewBinding(final AddCalendarActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // string names the field in that error message.
    target.mChoresDesription = Utils.findRequiredViewAsType(source, R.id.activity_add_calendar_chores_description, "field 'mChoresDesription'", TextView.class);
    target.mJobsDesription = Utils.findRequiredViewAsType(source, R.id.activity_add_calendar_jobs_description, "field 'mJobsDesription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_add_calendar_chore_layout, "method 'onChoreClicked'");
    view2131230739 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call onChoreClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_add_calendar_job_layout, "method 'onJobClicked'");
    view2131230742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJobClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddCalendarActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChoresDesription = null;
    target.mJobsDesription = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    view2131230739.setOnClickListener(null);
    view2131230739 = null;
    view2131230742.setOnClickListener(null);
    view2131230742 = null;

    // The base binding is released last, after this class's own fields are cleared.
    super.unbind();
  }
}
