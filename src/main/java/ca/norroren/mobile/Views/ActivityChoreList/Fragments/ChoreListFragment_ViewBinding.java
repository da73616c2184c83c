/*
 * Binds 21 views of a ChoreListFragment from its root view and wires two click handlers: the
 * approved bucket calls onApprovedClicked and the rejected bucket calls onRejectedClicked. Both
 * clicked views are kept in their own fields, so unbind can remove the anonymous listeners that
 * hold the fragment. Every lookup throws on a missing id or a wrong type, so the layout must
 * contain all of them.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

public final class ChoreListFragment_ViewBinding implements Unbinder {
  private ChoreListFragment target;

  /**
   * Keeps the approved bucket view after construction so that unbind() can detach its listener.
   */
  private View view2131231142;

  /**
   * Keeps the rejected bucket view for the same reason.
   */
  private View view2131231168;

  @UiThread
  public ChoreListFragment_ViewBinding(final ChoreListFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a click listener.
    View view;
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.fragment_chore_list_root, "field 'mRoot'", RelativeLayout.class);
    target.mInnerRoot = Utils.findRequiredViewAsType(source, R.id.fragment_chore_list_inner_root, "field 'mInnerRoot'", RelativeLayout.class);
    target.mDateVp = Utils.findRequiredViewAsType(source, R.id.fragment_chore_list_date_pager, "field 'mDateVp'", ViewPager.class);
    target.mChoreListRv = Utils.findRequiredViewAsType(source, R.id.fragment_chore_list_list_rv, "field 'mChoreListRv'", RecyclerView.class);
    target.mProgressGreenV = Utils.findRequiredView(source, R.id.fragment_chore_list_progress_green, "field 'mProgressGreenV'");
    target.mProgressYellowV = Utils.findRequiredView(source, R.id.fragment_chore_list_progress_yellow, "field 'mProgressYellowV'");
    target.mProgressRedV = Utils.findRequiredView(source, R.id.fragment_chore_list_progress_red, "field 'mProgressRedV'");
    target.mProgressV = Utils.findRequiredView(source, R.id.fragment_chore_list_progress, "field 'mProgressV'");
    target.mDatesLo = Utils.findRequiredViewAsType(source, R.id.fragment_chore_list_dates_layout, "field 'mDatesLo'", ViewGroup.class);
    // Looked up as a plain View first, so the same object serves as the listener host and, after
    // castView, as the LinearLayout field. The message names both the field and the method, so a
    // missing view points at both uses.
    view = Utils.findRequiredView(source, R.id.fragment_chore_list_approved_bucket, "field 'mApprovedLo' and method 'onApprovedClicked'");
    target.mApprovedLo = Utils.castView(view, R.id.fragment_chore_list_approved_bucket, "field 'mApprovedLo'", LinearLayout.class);
    view2131231142 = view;
    // The debouncing listener filters clicks that follow the first one too closely, so a quick
    // double tap runs onApprovedClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApprovedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_chore_list_rejected_bucket, "field 'mRejectedLo' and method 'onRejectedClicked'");
    target.mRejectedLo = Utils.castView(view, R.id.fragment_chore_list_rejected_bucket, "field 'mRejectedLo'", LinearLayout.class);
    view2131231168 = view;
    // Same wiring for the rejected bucket, calling onRejectedClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRejectedClicked();
      }
    });
    target.mApprovedTv = Utils.findRequiredViewAsType(source, R.id.fragment_chore_list_approved_number, "field 'mApprovedTv'", TextView.class);
    target.mRejectedTv = Utils.findRequiredViewAsType(source, R.id.fragment_chore_list_rejected_number, "field 'mRejectedTv'", TextView.class);
    target.mDate1Tv = Utils.findRequiredViewAsType(source, R.id.fragment_chore_list_date1, "field 'mDate1Tv'", TextView.class);
    target.mDate2Tv = Utils.findRequiredViewAsType(source, R.id.fragment_chore_list_date2, "field 'mDate2Tv'", TextView.class);
    target.mDate3Tv = Utils.findRequiredViewAsType(source, R.id.fragment_chore_list_date3, "field 'mDate3Tv'", TextView.class);
    target.mDate4Tv = Utils.findRequiredViewAsType(source, R.id.fragment_chore_list_date4, "field 'mDate4Tv'", TextView.class);
    target.mDate5Tv = Utils.findRequiredViewAsType(source, R.id.fragment_chore_list_date5, "field 'mDate5Tv'", TextView.class);
    target.mDate6Tv = Utils.findRequiredViewAsType(source, R.id.fragment_chore_list_date6, "field 'mDate6Tv'", TextView.class);
    target.mDate7Tv = Utils.findRequiredViewAsType(source, R.id.fragment_chore_list_date7, "field 'mDate7Tv'", TextView.class);
    target.mTopDash = Utils.findRequiredView(source, R.id.fragment_chore_list_dates_top_dash, "field 'mTopDash'");
  }

  @Override
  public void unbind() {
    ChoreListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind() fail at the check above before any field is
    // touched.
    this.target = null;

    target.mRoot = null;
    target.mInnerRoot = null;
    target.mDateVp = null;
    target.mChoreListRv = null;
    target.mProgressGreenV = null;
    target.mProgressYellowV = null;
    target.mProgressRedV = null;
    target.mProgressV = null;
    target.mDatesLo = null;
    target.mApprovedLo = null;
    target.mRejectedLo = null;
    target.mApprovedTv = null;
    target.mRejectedTv = null;
    target.mDate1Tv = null;
    target.mDate2Tv = null;
    target.mDate3Tv = null;
    target.mDate4Tv = null;
    target.mDate5Tv = null;
    target.mDate6Tv = null;
    target.mDate7Tv = null;
    target.mTopDash = null;

    // Detaching the listeners breaks the path from these views back to the fragment through the
    // anonymous classes. It runs after the fragment's fields are cleared, so it uses only the
    // saved view references.
    view2131231142.setOnClickListener(null);
    view2131231142 = null;
    view2131231168.setOnClickListener(null);
    view2131231168 = null;
  }
}
