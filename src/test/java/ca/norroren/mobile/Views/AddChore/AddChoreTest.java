/*
 * Adds chores and jobs for the child c-mia through their screens and checks what the stub server
 * stored. Template and custom chores start from the add-chore screen's tile pager. The chosen tile
 * hands an intent to a create screen, which start builds after confirming its class. Each save is
 * followed by a wait on the server store. Photo steps pick the first chooser item and answer with
 * a photo before saving, so the upload's URL is set.
 */
package ca.norroren.mobile.Views.AddChore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import ca.norroren.mobile.AppTest;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore.CreateCustomChoreActivity;
import ca.norroren.mobile.Views.AddChore.ActivityCreateTemplateChore.CreateTemplateChoreActivity;
import ca.norroren.mobile.Views.AddJob.AddJobActivity;
import ca.norroren.stubserver.Store;

import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AddChoreTest extends AppTest {

    /**
     * Searches c-mia's chores in the server store by exact description and gives null when none
     * matches, which the waits use to poll for the new chore.
     */
    private Store.Chore added(String description) {
        for (Store.Chore chore : server.store.childOf("c-mia").chores) {
            if (chore.description.equals(description)) {
                return chore;
            }
        }
        return null;
    }

    /** Opens the add-chore screen and taps the template tile at index; gives the screen it opens. */
    private Intent tapTemplate(int index) throws Exception {
        // The wait needs both a pager with pages and the first tile's label; the two label checks
        // confirm the tile order before one is tapped.
        signIn();
        AddChoreActivity activity = launch(AddChoreActivity.class, "c-mia");
        ViewPager pager = view(activity, R.id.activity_add_chore_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0
                && activity.findViewById(R.id.fragment_chore_templates_text1) != null);
        assertEquals("Custom chore", text(activity, R.id.fragment_chore_templates_text1));
        assertEquals("Make your bed", text(activity, R.id.fragment_chore_templates_text2));
        // Index 0 is the custom chore, 3 the room template and 4 the bonus chore, as the tests
        // below use them.
        int[] tiles = {R.id.fragment_chore_templates_img1, R.id.fragment_chore_templates_img2,
                R.id.fragment_chore_templates_img3, R.id.fragment_chore_templates_img4,
                R.id.fragment_chore_templates_img5};
        activity.findViewById(tiles[index]).performClick();
        // The intent the tap started is returned rather than run, so the caller can check it and
        // build the screen.
        return shadowOf(activity).getNextStartedActivity();
    }

    private <T extends android.app.Activity> T start(Class<T> screen, Intent intent) {
        // Fails with the expected and actual class names if the tile opened another screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void aTemplateChoreIsAddedWithItsDays() throws Exception {
        CreateTemplateChoreActivity activity = start(CreateTemplateChoreActivity.class, tapTemplate(3));
        // The template's title is filled in ahead of time, so saving needs no typing.
        assertEquals("Tidy your room", ((EditText) view(activity, R.id.activity_create_custom_chore_title_et)).getText().toString());
        click(activity.findViewById(R.id.activity_create_custom_chore_save_button));
        waitFor(() -> added("Tidy your room") != null);
        Store.Chore chore = added("Tidy your room");
        // The saved chore keeps the template's definition id and icon, and only the sixth of its
        // seven day slots is set.
        assertEquals("tpl-room", chore.choreDefinitionID);
        assertEquals("room.png", chore.iconUrl);
        assertEquals(Arrays.asList(false, false, false, false, false, true, false), chore.days);
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCustomRegularChoreNeedsATitleDaysAndAPhoto() throws Exception {
        grantPhotoPermissions();
        CreateCustomChoreActivity activity = start(CreateCustomChoreActivity.class, tapTemplate(0));
        // An empty title is refused.
        click(activity.findViewById(R.id.activity_create_custom_chore_save_button));
        // A never-true condition waits the whole span, so any request the refused save sent would
        // have arrived; the store still holds the two chores it started with.
        waitFor(() -> false);
        assertEquals(2, server.store.childOf("c-mia").chores.size());

        ((EditText) view(activity, R.id.activity_create_custom_chore_title_et)).setText("Water the plants");
        // Day button 2 sets the second slot, index 1, of the days list checked below.
        click(activity.findViewById(R.id.piggy_chore_date_selector_btn2));
        click(activity.findViewById(R.id.activity_create_custom_chore_chore_image));
        // Tapping the image opens a chooser; its first item is picked, and answerPhoto then
        // supplies the photo.
        pickItem(0);
        answerPhoto(activity);
        click(activity.findViewById(R.id.activity_create_custom_chore_save_button));
        // The wait covers both the chore and its icon URL; the URL then keys the uploaded asset in
        // the store.
        waitFor(() -> added("Water the plants") != null && added("Water the plants").iconUrl != null);
        Store.Chore chore = added("Water the plants");
        assertEquals(Arrays.asList(false, true, false, false, false, false, false), chore.days);
        assertTrue(chore.isPayable);
        assertNotNull(server.store.assets.get(chore.iconUrl));
    }

    @Test
    public void aBonusChoreIsForOneDayWithAnAmount() throws Exception {
        grantPhotoPermissions();
        Intent intent = tapTemplate(4);
        // The bonus tile sends REGULAR_CHORE as false; with true as the default here, a missing
        // extra fails this check.
        assertFalse(intent.getBooleanExtra(CreateCustomChoreActivity.Companion.getREGULAR_CHORE(), true));
        CreateCustomChoreActivity activity = start(CreateCustomChoreActivity.class, intent);
        ((EditText) view(activity, R.id.activity_create_custom_chore_title_et)).setText("Wash the dog");
        click(activity.findViewById(R.id.activity_create_custom_chore_date_tv));
        LocalDate day = LocalDate.now().plusDays(3);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from 0, hence getMonthValue() - 1; three days ahead keeps
        // the date in the future.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) view(activity, R.id.activity_create_custom_chore_amount_et)).setText("2.50");
        // One tap of plus raises the typed 2.50 to the 2.55 checked below, a step of 0.05.
        click(activity.findViewById(R.id.activity_create_custom_chore_plus));
        click(activity.findViewById(R.id.activity_create_custom_chore_chore_image));
        pickItem(0);
        answerPhoto(activity);
        click(activity.findViewById(R.id.activity_create_custom_chore_save_button));
        waitFor(() -> added("Wash the dog") != null && added("Wash the dog").iconUrl != null);
        Store.Chore chore = added("Wash the dog");
        assertTrue(chore.oneTime);
        // The due date is stored as LocalDate.toString gives it, year-month-day.
        assertEquals(day.toString(), chore.dueDate);
        assertEquals(2.55, chore.amount, 0.001);
    }

    @Test
    public void aJobIsAddedWithDateAmountAccountAndPhoto() throws Exception {
        grantPhotoPermissions();
        signIn();
        AddJobActivity activity = launch(AddJobActivity.class, "c-mia");
        // Nothing filled in: refused.
        click(activity.findViewById(R.id.activity_add_job_save_button));
        // There is no wait here: the check runs straight after the tap, so it only shows nothing
        // was stored at once.
        assertTrue(server.store.childOf("c-mia").jobs.isEmpty());

        ((EditText) view(activity, R.id.activity_add_job_title_et)).setText("Rake the leaves");
        click(activity.findViewById(R.id.activity_add_job_due_date_tv));
        LocalDate day = LocalDate.now().plusDays(5);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) view(activity, R.id.activity_add_job_amount_cet)).setText("7");
        // Waits out the full span after the amount is typed, before the payout picker is opened.
        waitFor(() -> false);
        click(activity.findViewById(R.id.activity_add_job_paid_out_to_tv));
        // The second payout option is stored as payoutStrategy 1.
        pickItem(1);
        click(activity.findViewById(R.id.activity_add_job_job_image));
        pickItem(0);
        answerPhoto(activity);
        click(activity.findViewById(R.id.activity_add_job_save_button));
        // The job can be stored before its image URL, so the wait needs both.
        waitFor(() -> !server.store.childOf("c-mia").jobs.isEmpty()
                && server.store.childOf("c-mia").jobs.get(0).imageUrl != null);
        Store.Job job = server.store.childOf("c-mia").jobs.get(0);
        assertEquals("Rake the leaves", job.description);
        assertEquals(7.0, job.amount, 0.001);
        assertEquals(day.toString(), job.dueDate);
        assertEquals(1, (int) job.payoutStrategy);
        assertNotNull(server.store.assets.get(job.imageUrl));
    }
}
