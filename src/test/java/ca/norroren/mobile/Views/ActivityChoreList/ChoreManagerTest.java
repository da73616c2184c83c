/*
 * Robolectric tests of managing a child's calendar against the stub store: the chore manager lists
 * chores and jobs under headers, deletes each after a confirmation and reloads, and the
 * add-calendar screen opens either a chore or a job editor for the child. rowWith finds a visible
 * row by the text of a given view. The add-calendar test also checks that the download-Piglet
 * hint, once dismissed, sets a first-time flag in the app's cache.
 */
package ca.norroren.mobile.Views.ActivityChoreList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import ca.norroren.mobile.AppTest;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Calendar.Calendar;
import ca.norroren.mobile.Views.ActivityChoreManager.ChoreManagerActivity;
import ca.norroren.mobile.Views.AddCalendar.AddCalendarActivity;
import ca.norroren.mobile.Views.AddChore.AddChoreActivity;
import ca.norroren.mobile.Views.AddJob.AddJobActivity;
import ca.norroren.stubserver.Store;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ChoreManagerTest extends AppTest {

    /**
     * Scans only attached rows; rows without that view are skipped, and a missing row fails the
     * test.
     */
    private View rowWith(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(id);
            if (tv != null && text.equals(tv.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void listsChoresAndJobsAndDeletesThem() throws Exception {
        Store.Job job = new Store.Job();
        job.jobId = "job-car";
        job.description = "Wash the car";
        job.amount = 5;
        job.startDate = LocalDate.now().toString();
        // A fixed far due date makes the shown date predictable.
        job.dueDate = "2030-06-01";
        server.store.childOf("c-mia").jobs.add(job);
        signIn();
        ChoreManagerActivity activity = launch(ChoreManagerActivity.class, "c-mia");
        RecyclerView list = view(activity, R.id.activity_chore_manager_chorelist_rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        // Chores header, two chores, jobs header, one job
        assertEquals(5, list.getAdapter().getItemCount());
        View jobRow = rowWith(list, R.id.list_cell_chore_manager_list_title_tv, "Wash the car");
        // The due date is shown as month name, two-digit day and year.
        assertEquals("Jun 01, 2030", ((TextView) jobRow.findViewById(R.id.list_cell_chore_manager_list_day_tv)).getText().toString());

        rowWith(list, R.id.list_cell_chore_manager_chore_name_tv, "Feed the cat")
                .findViewById(R.id.list_cell_chore_manager_chore_delete_img).performClick();
        // The delete is confirmed with the positive button.
        pressButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> server.store.childOf("c-mia").chores.size() == 1);
        assertEquals(1, server.store.childOf("c-mia").chores.size());
        // The list reloads after each delete; the next delete waits for this reload.
        waitFor(() -> list.getAdapter().getItemCount() == 4);

        rowWith(list, R.id.list_cell_chore_manager_list_title_tv, "Wash the car")
                .findViewById(R.id.list_cell_chore_manager_list_delete_img).performClick();
        pressButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> server.store.childOf("c-mia").jobs.isEmpty());
        assertTrue(server.store.childOf("c-mia").jobs.isEmpty());
        // The chores header, the one chore left and the jobs header: three items.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());

        // The first row is the chores header, whose add button opens the chore editor.
        list.getChildAt(0).findViewById(R.id.list_cell_chore_manager_list_header_add).performClick();
        assertEquals(AddChoreActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A reply without a chore list still shows the jobs: their header and the job.
        activity.updateList(graph().getGson().fromJson("{\"childJobList\":[{\"description\":\"Wash the car\",\"dueDate\":\"2030-06-01T12:00:00+0000\"}]}", Calendar.Result.class));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void addCalendarItemOffersChoreOrJobAndHintsOnceWithoutAPiglet() throws Exception {
        signIn();
        AddCalendarActivity activity = launch(AddCalendarActivity.class, "c-leo");
        // The add screen opens with the download-Piglet dialog, which the OK button below
        // dismisses.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(text(activity, R.id.activity_add_calendar_chores_description).contains("Leo"));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_download_piglet_ok_btn).performClick();
        // Dismissing the dialog records in the cache that the hint has been shown.
        waitFor(() -> graph().getCacheManager().getFirstTimeNoPigletChore());
        assertTrue(graph().getCacheManager().getFirstTimeNoPigletChore());

        click(activity.findViewById(R.id.activity_add_calendar_job_layout));
        Intent job = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddJobActivity.class.getName(), job.getComponent().getClassName());
        // The job editor receives the child id under "childuid".
        assertEquals("c-leo", job.getStringExtra("childuid"));
        click(activity.findViewById(R.id.activity_add_calendar_chore_layout));
        assertEquals(AddChoreActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
