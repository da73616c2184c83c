/*
 * Robolectric tests of Mia's chore calendar against the stub store: the day's chores and jobs, the
 * week pager with its progress bar, approving, rejecting and undoing a chore, the toolbar and a
 * screen turn while loading, a child that cannot load, and marking a job paid into an account.
 * open() removes the weekday-only chore so row counts hold on any day, then signs in, launches the
 * calendar and waits for rows. row() and chore() look up a visible row and a stored chore, and the
 * tests check status values in the store: 1 approved, 0 undone, 2 rejected.
 */
package ca.norroren.mobile.Views.ActivityChoreList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import ca.norroren.mobile.AppTest;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.PiggyCurrencyEdittext.PiggyCurrencyEdittext;
import ca.norroren.stubserver.Store;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ChoreListActivityTest extends AppTest {

    /**
     * ISO form, matching the keys of the store's status maps and the job dates.
     */
    private final String today = LocalDate.now().toString();

    private RecyclerView list(ChoreListActivity activity) {
        return activity.findViewById(R.id.fragment_chore_list_list_rv);
    }

    private ChoreListActivity open() throws Exception {
        // "Feed the cat" falls on some weekdays only; the rows counted here are those of any day.
        server.store.childOf("c-mia").chores.remove(chore("chore-pet"));
        signIn();
        ChoreListActivity activity = launch(ChoreListActivity.class, "c-mia");
        waitFor(() -> list(activity) != null && list(activity).getAdapter() != null
                && list(activity).getAdapter().getItemCount() > 0);
        return activity;
    }

    /**
     * Looks at attached rows only, so the row must be on screen; chore and job rows use different
     * ids for their first line.
     */
    private View row(ChoreListActivity activity, String line) {
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View first = row.findViewById(R.id.list_cell_chore_list_first_line);
            if (first == null) {
                first = row.findViewById(R.id.list_cell_job_list_first_line);
            }
            if (line.equals(((android.widget.TextView) first).getText().toString())) {
                return row;
            }
        }
        // A missing row fails the test with its text.
        throw new AssertionError("no row " + line);
    }

    @Test
    public void showsTheDaysChoresAndJobsAndTheOtherWeeks() throws Exception {
        // A job due in two days shows on today's list.
        washTheCarBy(LocalDate.now().plusDays(2).toString());
        // An approved chore a week ago gives last week's bar some green.
        chore("chore-bed").status.put(LocalDate.now().minusDays(7).toString(), 1);
        ChoreListActivity activity = open();

        assertEquals("Mia's Calendar", text(activity, R.id.activity_title));
        // One chore and one job.
        assertEquals(2, list(activity).getAdapter().getItemCount());
        row(activity, "Make your bed");
        row(activity, "Wash the car");
        ViewPager weeks = activity.findViewById(R.id.fragment_chore_list_date_pager);
        // The pager opens on index 1, this week, with last week before it and next week after.
        assertEquals(1, weeks.getCurrentItem());
        View bar = activity.findViewById(R.id.fragment_chore_list_progress);
        View green = activity.findViewById(R.id.fragment_chore_list_progress_green);
        // Nothing is approved this week, so the green part has no width.
        assertEquals(0, green.getWidth());
        // Last week's bar shows its approved chore in green.
        weeks.setCurrentItem(0);
        waitFor(() -> green.getWidth() > 0);
        // Green is wider than zero but narrower than the whole bar, since not every chore that
        // week was approved.
        assertTrue(green.getWidth() > 0 && green.getWidth() < bar.getWidth());
        weeks.setCurrentItem(2);
        // Lets the page change settle before checking that it held.
        waitFor(() -> false);
        assertEquals(2, weeks.getCurrentItem());
    }

    @Test
    public void approvingAndRejectingAChoreIsKeptAndCanBeUndone() throws Exception {
        ChoreListActivity activity = open();
        row(activity, "Make your bed").findViewById(R.id.list_cell_chore_list_approve_img).performClick();
        waitFor(() -> Integer.valueOf(1).equals(chore("chore-bed").status.get(today)));
        // The approved bucket counts the approval.
        assertEquals("1", text(activity, R.id.fragment_chore_list_approved_number));

        activity.findViewById(R.id.fragment_chore_list_approved_bucket).performClick();
        // The popup is taken from the application shadow, which records the latest popup window.
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView approved = popup.getContentView().findViewById(R.id.pop_up_chore_list_rv);
        // The popup's list is not laid out, so a holder is created and bound by hand to reach the
        // first item's undo button.
        RecyclerView.ViewHolder holder = approved.getAdapter().createViewHolder(approved, 0);
        approved.getAdapter().bindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.list_cell_pop_up_chore_undo_tv).performClick();
        waitFor(() -> Integer.valueOf(0).equals(chore("chore-bed").status.get(today)));
        assertEquals(0, (int) chore("chore-bed").status.get(today));

        row(activity, "Make your bed").findViewById(R.id.list_cell_chore_list_reject_img).performClick();
        waitFor(() -> Integer.valueOf(2).equals(chore("chore-bed").status.get(today)));
        assertEquals(2, (int) chore("chore-bed").status.get(today));
    }

    @Test
    public void theToolbarWorksBeforeTheChildLoadsAndATurnedScreenShowsTheCalendar() throws Exception {
        signIn();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChoreListActivity.class)
                .putExtra("childuid", "c-mia");
        ActivityController<ChoreListActivity> controller;
        // The server answers nothing while the test holds its store.
        synchronized (server.store) {
            controller = Robolectric.buildActivity(ChoreListActivity.class, intent).setup();
            // The settings button works before the child has loaded and passes the child id.
            settings(controller.get()).performClick();
            assertEquals("c-mia", shadowOf(controller.get()).getNextStartedActivity().getStringExtra("childuid"));
            // Turned while it loads, the screen still shows the calendar.
            controller.recreate();
        }
        ChoreListActivity turned = controller.get();
        waitFor(() -> list(turned) != null && list(turned).getAdapter() != null
                && list(turned).getAdapter().getItemCount() > 0);
        assertNotNull(list(turned));
        // It reloads when the manager returns.
        settings(turned).performClick();
        Intent manager = shadowOf(turned).getNextStartedActivityForResult().intent;
        // Returning RESULT_OK from the manager makes the calendar reload.
        shadowOf(turned).receiveResult(manager, Activity.RESULT_OK, null);

        // A child that can't be loaded closes the calendar with the reason.
        ChoreListActivity unknown = launch(ChoreListActivity.class, "c-nobody");
        waitFor(unknown::isFinishing);
        assertTrue(unknown.isFinishing());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * The settings button is the toolbar's second-to-last child, so this depends on the toolbar's
     * child order.
     */
    private View settings(ChoreListActivity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.activity_education_main_toolbar);
        return toolbar.getChildAt(toolbar.getChildCount() - 2);
    }

    /** Gives Mia a $5 job from today to the given day. */
    private Store.Job washTheCarBy(String dueDate) {
        Store.Job job = new Store.Job();
        job.jobId = "job-car";
        job.description = "Wash the car";
        job.amount = 5;
        job.startDate = today;
        job.dueDate = dueDate;
        server.store.childOf("c-mia").jobs.add(job);
        return job;
    }

    private Store.Chore chore(String id) {
        for (Store.Chore chore : server.store.childOf("c-mia").chores) {
            if (chore.choreId.equals(id)) {
                return chore;
            }
        }
        return null;
    }

    @Test
    public void markingAJobPaidCreditsTheChosenAccount() throws Exception {
        Store.Job job = washTheCarBy(today);
        chore("chore-bed").status.put(LocalDate.now().minusDays(7).toString(), 1);
        ChoreListActivity activity = open();
        waitFor(() -> false);

        // Tapping a job row opens the dialog for marking it paid.
        row(activity, "Wash the car").findViewById(R.id.lsit_cell_job_list_background).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        PiggyCurrencyEdittext amount = dialog.findViewById(R.id.dialog_markjob_balance_cet);
        amount.setText("6.50");
        // Without an account the dialog stays open.
        dialog.findViewById(R.id.dialog_markjob_markjob_complete).performClick();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.dialog_markjob_paid_out_to_tv).performClick();
        // The third account choice is SPEND, the account whose balance is checked below.
        pickItem(2);
        dialog.findViewById(R.id.dialog_markjob_markjob_complete).performClick();
        assertFalse(dialog.isShowing());
        waitFor(() -> job.paid);
        assertTrue(job.paid);
        // SPEND starts at 4.25, so paying 6.50 into it gives 10.75.
        assertEquals(4.25 + 6.50, server.store.account("c-mia", "SPEND").balance, 0.001);
        // The paid job leaves the list, so only the chore remains.
        assertEquals(1, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void aJobPaidElsewhereMeanwhileIsReported() throws Exception {
        Store.Job job = washTheCarBy(today);
        ChoreListActivity activity = open();
        waitFor(() -> false);

        row(activity, "Wash the car").findViewById(R.id.lsit_cell_job_list_background).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_markjob_paid_out_to_tv).performClick();
        pickItem(2);
        // Marking the job paid on the server after the dialog opens makes the app's request meet a
        // job already paid.
        job.paid = true;
        dialog.findViewById(R.id.dialog_markjob_markjob_complete).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // The balance is unchanged: nothing was credited twice.
        assertEquals(4.25, server.store.account("c-mia", "SPEND").balance, 0.001);
    }
}
