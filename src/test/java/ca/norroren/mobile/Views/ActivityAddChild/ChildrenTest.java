/*
 * Robolectric tests that drive the child screens against the stub server: adding a child, showing
 * and redeeming a piggy pairing code, the pairing onboarding step, editing or removing a child
 * from its settings, and presetting the first allowance. Each test signs in through AppTest,
 * launches or builds an activity, acts on its views, and then polls with waitFor until the stub
 * store or the app's cached child data reflects the change before it asserts. The tests read
 * children c-mia and c-leo from the store. The myKids and settings helpers open home on the my
 * kids list and then a row's settings, pausing home so that a later resume reloads the list.
 */
package ca.norroren.mobile.Views.ActivityAddChild;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import ca.norroren.mobile.AppTest;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.AddChild;
import ca.norroren.mobile.Views.ActivityHome.HomeActivity;
import ca.norroren.mobile.Views.ActivityUpdateAllowance.UpdateAllowanceActivity;
import ca.norroren.mobile.Views.OnboardingChildPairPiggy.OnboardinPairPiggy;
import ca.norroren.mobile.Views.PairPiggy.PiggyCode.PairPiggyCodeActivity;
import ca.norroren.mobile.Views.Settings.ChildSetting.ChildSettingActivity;
import ca.norroren.stubserver.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class ChildrenTest extends AppTest {

    /**
     * Finds the child that the add test creates, by first name; it returns null until the server
     * has stored it, so waitFor can poll on it.
     */
    private Store.Child added() {
        for (Store.Child child : server.store.children) {
            if ("Nora".equals(child.firstName)) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void aChildIsAddedWithItsAccountsAndPhotoAndThePairingStepOpens() throws Exception {
        signIn();
        grantPhotoPermissions();
        AddChildActivity activity = launch(AddChildActivity.class, null);
        // A condition that never holds makes waitFor use its whole wait, letting the screen's
        // startup work run before the test goes on.
        waitFor(() -> false);
        // The privacy link opens the privacy page.
        TextView privacy = view(activity, R.id.fragment_add_child_enter_info_privacy_tv);
        android.text.Spanned linked = (android.text.Spanned) privacy.getText();
        // The first clickable span in the privacy text is the link; indexing [0] fails the test if
        // there is none.
        android.text.style.ClickableSpan link = linked.getSpans(0, linked.length(), android.text.style.ClickableSpan.class)[0];
        assertEquals("click here to learn more", linked.subSequence(linked.getSpanStart(link), linked.getSpanEnd(link)).toString());
        link.onClick(privacy);
        android.webkit.WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_web_webview);
        // The shadow records the last URL loaded into the dialog's WebView.
        assertEquals("https://api.example/legal/privacy.html", shadowOf(page).getLastLoadedUrl());
        ShadowDialog.getLatestDialog().dismiss();
        // No first name: "next" does not go on.
        click(activity.findViewById(R.id.fragment_add_child_enter_info_next_btn));
        // The store still holds its three children, so no add request was sent.
        assertEquals(3, server.store.children.size());

        ((EditText) view(activity, R.id.fragment_add_child_enter_info_firstname_et)).setText("Nora");
        click(activity.findViewById(R.id.fragment_add_child_enter_info_birthday_et));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so (2016, 4, 7) is May 7, which reaches the server as
        // "2016-05-07".
        picker.updateDate(2016, 4, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((SeekBar) view(activity, R.id.fragment_add_child_enter_info_gender_seekbar)).setProgress(1);
        click(activity.findViewById(R.id.fragment_add_child_enter_info_gender_relationship_tv));
        // The second relationship choice is the one checked below as "Dad".
        pickItem(1);
        click(activity.findViewById(R.id.fragment_add_child_enter_info_avatar_img));
        // The first avatar choice leads to the photo answer; the uploaded bytes are compared below
        // with photo.jpg in the cache directory.
        pickItem(0);
        answerPhoto(activity);
        // Clearing here means the next started activity seen below is the one that follows the
        // add.
        shadowOf(activity).clearNextStartedActivities();
        click(activity.findViewById(R.id.fragment_add_child_enter_info_next_btn));
        // Waits for both the child record and its avatar upload, since the photo is sent after the
        // child exists.
        waitFor(() -> added() != null && added().avatarAssetUrl != null);
        Store.Child nora = added();
        assertEquals("2016-05-07", nora.birthDate);
        assertEquals("Dad", nora.relationshipLabel);
        // Three accounts are created together with the child.
        assertEquals(3, nora.accounts.size());
        // The photo is served back at the child's URL.
        try (java.io.InputStream in = new java.net.URL(server.url() + "/assets/" + nora.avatarAssetUrl).openStream()) {
            assertArrayEquals(java.nio.file.Files.readAllBytes(new java.io.File(activity.getCacheDir(), "photo.jpg").toPath()), in.readAllBytes());
        }
        // The pairing step starts only after the add has finished on the server.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pairing = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnboardinPairPiggy.class.getName(), pairing.getComponent().getClassName());
    }

    @Test
    public void aPiggyRedeemingTheCodePairsItAndTheAskingStops() throws Exception {
        signIn();
        PairPiggyCodeActivity activity = launch(PairPiggyCodeActivity.class, "c-leo");
        // Waits for the server to issue a code and for the sixth digit to appear, so every box is
        // filled.
        waitFor(() -> server.store.childOf("c-leo").pairingCode != null
                && text(activity, R.id.activity_pair_piggy_code_pin6).length() > 0);
        String shown = "";
        // The code is spread one digit per box; read in order, the six boxes must spell the stored
        // code.
        for (int id : new int[] {R.id.activity_pair_piggy_code_pin1, R.id.activity_pair_piggy_code_pin2,
                R.id.activity_pair_piggy_code_pin3, R.id.activity_pair_piggy_code_pin4,
                R.id.activity_pair_piggy_code_pin5, R.id.activity_pair_piggy_code_pin6}) {
            shown += text(activity, id);
        }
        assertEquals(String.valueOf(server.store.childOf("c-leo").pairingCode), shown);

        // Redeems the code on the server side; true means it matched a pending code.
        assertTrue(server.store.redeemPairingCode(Integer.parseInt(shown)));
        // The app learns of the redemption on its own: a dialog shows and the cached child gains
        // its piggy.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && graph().childData().getChild("c-leo").blockingFirst().getHasPiggy());
        assertTrue(server.store.childOf("c-leo").hasPiggy);
        assertTrue(graph().childData().getChild("c-leo").blockingFirst().getHasPiggy());
    }

    @Test
    public void thePairingStepHintsAndNamesTheChildSharesOpensTheCodeOrIsSkipped() throws Exception {
        signIn();
        OnboardinPairPiggy step = launch(OnboardinPairPiggy.class, "c-leo");
        // The share text holds the child's name once the child has loaded.
        waitFor(() -> text(step, R.id.activity_onboarding_share).contains("Leo"));
        // The hints name the child, and the pager turns to the next one after four seconds.
        android.support.v4.view.ViewPager hints = view(step, R.id.activity_onboarding_pair_piggy_hint_frame);
        TextView hint = hints.findViewById(R.id.pair_piglet_hint_one_title_tv);
        waitFor(() -> hint.getVisibility() == View.VISIBLE);
        assertEquals("Open Piglet on Leo's device and choose to pair a piggy", hint.getText().toString());
        // The four seconds are real time, so a slow machine may be past one or more turns here.
        waitFor(() -> hints.getCurrentItem() > 0);
        assertTrue(hints.getCurrentItem() > 0);
        click(step.findViewById(R.id.activity_onboarding_share));
        // Share opens the system chooser rather than a fixed app.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(step).getNextStartedActivity().getAction());
        click(step.findViewById(R.id.activity_onboarding_pair_piggy_btn));
        Intent code = shadowOf(step).getNextStartedActivity();
        assertEquals(PairPiggyCodeActivity.class.getName(), code.getComponent().getClassName());
        // The child id travels under the "childuid" extra.
        assertEquals("c-leo", code.getStringExtra("childuid"));

        // A fresh launch checks skipping: the right toolbar button closes the step.
        OnboardinPairPiggy skipped = launch(OnboardinPairPiggy.class, "c-leo");
        click(skipped.findViewById(R.id.activity_right_btn));
        assertTrue(skipped.isFinishing());
    }

    /** Home on my kids, as the user comes to a child's settings. */
    private ActivityController<HomeActivity> myKids() throws Exception {
        signIn();
        // setup() takes home through create, start and resume, as a real launch would.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        click(home.get().findViewById(R.id.activity_home_nav_mykids));
        // Waits until both kid rows are laid out.
        waitFor(() -> kids(home).getChildCount() == 2);
        return home;
    }

    private RecyclerView kids(ActivityController<HomeActivity> home) {
        return home.get().findViewById(R.id.fragment_my_children_list);
    }

    private String kidName(ActivityController<HomeActivity> home, int row) {
        return ((TextView) kids(home).getChildAt(row).findViewById(R.id.list_cell_my_child_name)).getText().toString();
    }

    /** Taps the settings of the child in the row; home pauses while the settings show. */
    private ChildSettingActivity settings(ActivityController<HomeActivity> home, int row) throws Exception {
        click(kids(home).getChildAt(row).findViewById(R.id.list_cell_my_child_setting));
        // Robolectric only records the started intent, so the settings activity is built from it
        // here.
        ChildSettingActivity settings = Robolectric.buildActivity(ChildSettingActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup().get();
        // Pausing home mirrors it being covered by settings; the later resume is what makes it
        // reload the list.
        home.pause();
        // A non-empty first name means the child's data has arrived.
        waitFor(() -> text(settings, R.id.activity_child_setting_firstname_et).length() > 0);
        return settings;
    }

    @Test
    public void childSettingsAreSavedAndShownAgain() throws Exception {
        grantPhotoPermissions();
        ActivityController<HomeActivity> home = myKids();
        ChildSettingActivity activity = settings(home, 0);
        assertEquals("Mia", text(activity, R.id.activity_child_setting_firstname_et));
        ((EditText) view(activity, R.id.activity_child_setting_firstname_et)).setText("Mya");
        click(activity.findViewById(R.id.activity_child_setting_birthday_et));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months start at zero: (2015, 1, 3) is February 3, saved as "2015-02-03" and shown as
        // "Feb 03, 2015".
        picker.updateDate(2015, 1, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((SeekBar) view(activity, R.id.activity_child_setting_gender_seekbar)).setProgress(2);
        click(activity.findViewById(R.id.activity_child_setting_gender_relationship_tv));
        // The fourth relationship choice is the one saved as "Guardian".
        pickItem(3);
        click(activity.findViewById(R.id.activity_child_setting_avatar_img));
        pickItem(0);
        answerPhoto(activity);
        click(activity.findViewById(R.id.activity_child_setting_save_btn));
        Store.Child mia = server.store.childOf("c-mia");
        // The save finishes the activity; the avatar URL shows that the photo upload also reached
        // the server.
        waitFor(() -> mia.avatarAssetUrl != null && activity.isFinishing());
        assertEquals("Mya", mia.firstName);
        assertEquals("2015-02-03", mia.birthDate);
        assertEquals("2", mia.gender);
        assertEquals("Guardian", mia.relationshipLabel);

        // Back on my kids, the list reloads, and the settings show what was saved.
        home.resume();
        waitFor(() -> "Mya".equals(kidName(home, 0)));
        ChildSettingActivity again = settings(home, 0);
        assertEquals("Mya", text(again, R.id.activity_child_setting_firstname_et));
        // The saved birthday is read back and shown as month name, two-digit day and year.
        assertEquals("Feb 03, 2015", text(again, R.id.activity_child_setting_birthday_et));
        assertEquals(2, ((SeekBar) view(again, R.id.activity_child_setting_gender_seekbar)).getProgress());
        assertEquals("Guardian", text(again, R.id.activity_child_setting_gender_relationship_tv));
        // The app keeps the avatar as a full URL: the server URL, "/assets/", then the stored
        // asset name.
        assertEquals(server.url() + "/assets/" + mia.avatarAssetUrl,
                graph().childData().getChild("c-mia").blockingFirst().getAvatarAssetUrl());
    }

    @Test
    public void thePiggyIsUnpairedPairedAgainAndTheChildRemovedFromMyKids() throws Exception {
        ActivityController<HomeActivity> home = myKids();
        ChildSettingActivity activity = settings(home, 0);
        // Removing the piggy is confirmed with the negative button; the wait below shows that this
        // choice unpairs it.
        click(activity.findViewById(R.id.activity_child_setting_piggy_remove_txt));
        pressButton(DialogInterface.BUTTON_NEGATIVE);
        waitFor(() -> !server.store.childOf("c-mia").hasPiggy);
        // The server changes first and the cached child follows, so both are awaited.
        waitFor(() -> !graph().childData().getChild("c-mia").blockingFirst().getHasPiggy());
        assertFalse(graph().childData().getChild("c-mia").blockingFirst().getHasPiggy());

        // Add piggy: the code screen opens for this child; once the piggy redeems the code and
        // the screen is left, the child reloads with its piggy.
        View addPiggy = activity.findViewById(R.id.activity_child_setting_add_piggy_btn);
        assertEquals(View.VISIBLE, addPiggy.getVisibility());
        click(addPiggy);
        // The code screen is started for a result, so it is read from the pending for-result
        // intents.
        Intent pair = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(PairPiggyCodeActivity.class.getName(), pair.getComponent().getClassName());
        assertEquals("c-mia", pair.getStringExtra("childuid"));
        // Built from the recorded intent, as Robolectric does not start it.
        PairPiggyCodeActivity code = Robolectric.buildActivity(PairPiggyCodeActivity.class, pair).setup().get();
        waitFor(() -> server.store.childOf("c-mia").pairingCode != null);
        // The piggy's side of pairing: redeem the code issued for this child.
        server.store.redeemPairingCode(server.store.childOf("c-mia").pairingCode);
        // The dialog that follows the redemption is a support AlertDialog; waiting for it to show
        // avoids pressing a button on an older dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // Its positive button closes the code screen.
        pressButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(code.isFinishing());
        // Even a cancelled result makes settings reload the child, which now has its piggy.
        shadowOf(activity).receiveResult(pair, android.app.Activity.RESULT_CANCELED, null);
        // With a piggy, the add button hides and the piggy section shows.
        waitFor(() -> addPiggy.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_child_setting_piggy_layout).getVisibility());

        click(activity.findViewById(R.id.activity_child_setting_remove_child_btn));
        // Removing the child is also confirmed with the negative button.
        pressButton(DialogInterface.BUTTON_NEGATIVE);
        waitFor(activity::isFinishing);
        assertTrue(server.store.children.stream().noneMatch(c -> c.childId.equals("c-mia")));
        home.resume();
        // Old rows may stay until the list reloads, so both the item count and the remaining name
        // are awaited.
        waitFor(() -> kids(home).getAdapter().getItemCount() == 1 && "Leo".equals(kidName(home, 0)));
        assertEquals(1, kids(home).getChildCount());
        assertEquals("Leo", kidName(home, 0));
    }

    @Test
    public void theFirstAllowanceIsPresetFromTheAgeSavedWithItsPaydayAndPairingFollows() throws Exception {
        signIn();
        AddChild.Result leo = new AddChild.Result();
        leo.setChildId("c-leo");
        // The asserted texts below treat this birth date as ten years old and propose $10.00 from
        // it.
        leo.setBirthDate("2016-11-20T12:00:00+0000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateAllowanceActivity.class);
        intent.putExtra("childdata", leo);
        UpdateAllowanceActivity activity = Robolectric.buildActivity(UpdateAllowanceActivity.class, intent).setup().get();
        // Ten years old: ten a week is proposed, and the hint says why.
        assertEquals("$10.00", text(activity, R.id.fragment_update_allowance_allowance_et));
        assertTrue(text(activity, R.id.fragment_update_allowance_allowance_hint).startsWith("At 10 years old, $10.00"));

        click(activity.findViewById(R.id.fragment_update_allowance_payday_tv));
        // The third payday choice is Wednesday, saved below as cycle start day 2.
        pickItem(2);
        assertEquals(activity.getString(R.string.Wednesday), text(activity, R.id.fragment_update_allowance_payday_tv));
        Store.Child child = server.store.childOf("c-leo");
        // The first allowance has no chore part yet.
        child.choresAmount = 2.0;
        click(activity.findViewById(R.id.fragment_update_allowance_next_btn));
        // Waits for the saved allowance and for the next screen to be started.
        waitFor(() -> child.allowanceAmount == 10.0 && shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(2, child.cycleStartDay);
        assertEquals(0.0, child.choresAmount, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnboardinPairPiggy.class.getName(), next.getComponent().getClassName());
        assertEquals("c-leo", next.getStringExtra("childuid"));
        assertTrue(activity.isFinishing());

        // Skip goes on to pairing without saving.
        UpdateAllowanceActivity skipped = Robolectric.buildActivity(UpdateAllowanceActivity.class, intent).setup().get();
        ((EditText) view(skipped, R.id.fragment_update_allowance_allowance_et)).setText("$4.00");
        click(skipped.findViewById(R.id.fragment_update_allowance_skip_tv));
        assertEquals(OnboardinPairPiggy.class.getName(), shadowOf(skipped).getNextStartedActivity().getComponent().getClassName());
        // The $4.00 typed before skipping is not saved: the allowance stays 10.0.
        assertEquals(10.0, child.allowanceAmount, 0);
    }
}
