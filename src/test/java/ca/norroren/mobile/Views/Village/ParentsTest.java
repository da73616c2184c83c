/*
 * Robolectric tests for the parent-side screens: education levels, connections between parents,
 * adding a parent by PIN, profile settings, the web view and card wizard, and a Firebase message
 * screen. Tests seed the stub store or the cache manager, launch a screen, act on its views and
 * dialogs, and then check the store, toasts, dialog text or logs. Connection and profile tests
 * rely on the profile cached first, since the screens read the user id and PIN from it.
 */
package ca.norroren.mobile.Views.Village;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ca.norroren.mobile.AppTest;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.User.Profile;
import ca.norroren.mobile.Views.ActivityCardWizard.CardWizardActivity;
import ca.norroren.mobile.Views.ActivityCardWizard.JavaScriptInterface;
import ca.norroren.mobile.Views.Education.EducationMain.EducationMainActivity;
import ca.norroren.mobile.Views.Education.LevelDetail.LevelDetailActivity;
import ca.norroren.mobile.Views.FcmMsg.FcmMsgActivity;
import ca.norroren.mobile.Views.PiggyGram.PiggyGramActivity;
import ca.norroren.mobile.Views.Settings.ParentSetting.ParentSettingActivity;
import ca.norroren.mobile.Views.Village.Code.CodeActivity;
import ca.norroren.mobile.Views.WebView.DefaultWebView.DefaultWebViewActivity;
import ca.norroren.stubserver.Store;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class ParentsTest extends AppTest {

    @Test
    public void educationListsALevelsTopicsAndOpensOne() throws Exception {
        signIn();
        EducationMainActivity activity = launch(EducationMainActivity.class, "c-mia");
        RecyclerView topics = view(activity, R.id.activity_education_main_recyclerview);
        waitFor(() -> topics.getAdapter() != null && topics.getAdapter().getItemCount() > 0);
        // The stub level has two topics; clicking the first must start the level detail screen.
        assertEquals(2, topics.getAdapter().getItemCount());
        assertEquals("Chores pay", ((TextView) topics.getChildAt(0).findViewById(R.id.list_cell_education_category_title)).getText().toString());
        topics.getChildAt(0).performClick();
        Intent level = shadowOf(activity).getNextStartedActivity();
        assertEquals(LevelDetailActivity.class.getName(), level.getComponent().getClassName());

        LevelDetailActivity detail = Robolectric.buildActivity(LevelDetailActivity.class, level).setup().get();
        RecyclerView games = view(detail, R.id.activity_level_detail_recyclerview);
        waitFor(() -> games.getAdapter().getItemCount() == 3);
        assertEquals("Why work earns money.", text(detail, R.id.activity_level_detail_detail_tv));
        // The adapter can report three items before the rows are laid out, so this waits for the
        // child views before reading them.
        waitFor(() -> games.getChildCount() == 3);
        // Three stars light a game up; the others are greyed.
        assertNull(((ImageView) games.getChildAt(0).findViewById(R.id.game_icon_with_stars_img)).getColorFilter());
        assertNotNull(((ImageView) games.getChildAt(1).findViewById(R.id.game_icon_with_stars_img)).getColorFilter());
    }

    private void cacheProfile(String uid, String pin) {
        // Result is an inner class, so it needs a Profile instance to be created. Only the user id
        // and PIN are set; the village and code screens read them from the cache.
        Profile.Result profile = new Profile().new Result();
        profile.setUserUid(uid);
        profile.setPin(pin);
        graph().getCacheManager().saveProfile(profile);
    }

    private RecyclerView connections(VillageActivity activity) {
        return activity.findViewById(R.id.fragment_connection_recyclerview);
    }

    @Test
    public void aConnectionRequestIsAcceptedAndThenDeleted() throws Exception {
        signIn();
        cacheProfile("p-ana", "123456");
        VillageActivity activity = launch(VillageActivity.class, null);
        waitFor(() -> false);
        // With no connections yet, the first-invite layout shows, and its button shares through a
        // chooser.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_connection_firttime_invite_layout).getVisibility());
        click(activity.findViewById(R.id.fragment_connection_button_first_invite));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());

        // Ben asks to connect with Ana's PIN.
        Store.Connection request = new Store.Connection();
        request.connectionUid = "connection-ben";
        request.sourceId = "p-ben";
        request.targetId = "p-ana";
        request.pending = true;
        server.store.connections.add(request);
        VillageActivity again = launch(VillageActivity.class, null);
        waitFor(() -> connections(again).getChildCount() == 1);
        assertEquals("Waiting for approval", ((TextView) connections(again).getChildAt(0)
                .findViewById(R.id.list_cell_connection_sencond_line)).getText().toString());
        // On a pending request, the delete button followed by the positive answer approves the
        // request: pending turns false and the requester's child c-zoe becomes reachable from
        // p-ana.
        connections(again).getChildAt(0).findViewById(R.id.list_cell_connection_delete).performClick();
        pressButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> !request.pending);
        assertFalse(request.pending);
        assertEquals("c-zoe", server.store.child("p-ana", "c-zoe").childId);

        // The row drops its "Waiting for approval" line once approved; deleting that row,
        // confirmed, then removes the connection from the store.
        waitFor(() -> connections(again).getChildCount() == 1 && connections(again).getChildAt(0)
                .findViewById(R.id.list_cell_connection_sencond_line).getVisibility() != View.VISIBLE);
        connections(again).getChildAt(0).findViewById(R.id.list_cell_connection_delete).performClick();
        pressButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> server.store.connections.isEmpty());
        assertTrue(server.store.connections.isEmpty());
    }

    @Test
    public void addingAParentByPinSendsTheRequestOrShowsTheServersMessage() throws Exception {
        signIn();
        cacheProfile("p-ana", "123456");
        CodeActivity activity = launch(CodeActivity.class, null);
        // The screen shows the cached PIN.
        assertEquals("123456", text(activity, R.id.activity_code_code_tv));
        ((EditText) view(activity, R.id.piggy_code_field_pin_et)).setText("999999");
        activity.findViewById(R.id.piggy_code_field_send_button).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // For an unknown PIN the server's message is shown word for word as a toast.
        assertEquals("No parent has the PIN 999999", ShadowToast.getTextOfLatestToast());

        ((EditText) view(activity, R.id.piggy_code_field_pin_et)).setText("654321");
        activity.findViewById(R.id.piggy_code_field_send_button).performClick();
        waitFor(() -> !server.store.connections.isEmpty());
        Store.Connection sent = server.store.connections.get(0);
        assertEquals("p-ben", sent.targetId);
        assertTrue(sent.pending);
        // After sending, a dialog must explain that the other parent has to accept.
        waitFor(() -> dialogText().contains("accepts"));
        assertTrue(dialogText().contains("accepts"));
    }

    /**
     * Returns "" when there is no dialog or it has no message view, so the waits above keep
     * polling instead of throwing.
     */
    private String dialogText() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            return "";
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void theOwnProfileIsSavedAndShownAgain() throws Exception {
        grantPhotoPermissions();
        signIn();
        // Fetches the profile from the stub API and caches it, so the settings screen starts
        // filled in.
        graph().getCacheManager().saveProfile(graph().getAPI().getProfile().blockingFirst().body().getResult());
        ParentSettingActivity activity = launch(ParentSettingActivity.class, null);
        waitFor(() -> text(activity, R.id.activity_parent_setting_firstname_et).length() > 0);
        assertEquals("Ana", text(activity, R.id.activity_parent_setting_firstname_et));
        ((EditText) view(activity, R.id.activity_parent_setting_firstname_et)).setText("");
        click(activity.findViewById(R.id.activity_parent_setting_save_btn));
        waitFor(() -> false);
        assertEquals("Ana", server.store.parent("p-ana").firstName);

        ((EditText) view(activity, R.id.activity_parent_setting_firstname_et)).setText("Anna");
        ((EditText) view(activity, R.id.activity_parent_setting_lastname_et)).setText("Silva-Reis");
        // A name typed after a refused save turns the save button back on.
        assertTrue(activity.findViewById(R.id.activity_parent_setting_save_btn).isEnabled());
        click(activity.findViewById(R.id.activity_parent_setting_add_photo_tv));
        pickItem(0);
        answerPhoto(activity);
        click(activity.findViewById(R.id.activity_parent_setting_save_btn));
        // The name and the photo are sent side by side; the stub sets the last name after the first.
        waitFor(() -> server.store.parent("p-ana").avatarUrl != null && "Silva-Reis".equals(server.store.parent("p-ana").lastName));
        assertEquals("Anna", server.store.parent("p-ana").firstName);
        assertEquals("Silva-Reis", server.store.parent("p-ana").lastName);

        // The cache holds the new name before a fresh settings screen is opened, and that screen
        // must show it.
        waitFor(() -> "Anna".equals(graph().getCacheManager().getProfile().getFirstName()));
        ParentSettingActivity again = launch(ParentSettingActivity.class, null);
        waitFor(() -> text(again, R.id.activity_parent_setting_firstname_et).length() > 0);
        assertEquals("Anna", text(again, R.id.activity_parent_setting_firstname_et));
    }

    @Test
    public void aProfileWithoutACountryIsSavedToo() throws Exception {
        signIn();
        Profile.Result profile = graph().getAPI().getProfile().blockingFirst().body().getResult();
        // The country code is cleared in the cached profile to check that a save still goes
        // through without one.
        profile.setCountryCode(null);
        graph().getCacheManager().saveProfile(profile);
        ParentSettingActivity activity = launch(ParentSettingActivity.class, null);
        ((EditText) view(activity, R.id.activity_parent_setting_firstname_et)).setText("Anna");
        click(activity.findViewById(R.id.activity_parent_setting_save_btn));
        waitFor(() -> "Anna".equals(server.store.parent("p-ana").firstName));
        assertEquals("Anna", server.store.parent("p-ana").firstName);
    }

    @Test
    public void theWebPagesAndTheSmallScreensShow() throws Exception {
        signIn();
        Intent page = new Intent(RuntimeEnvironment.getApplication(), DefaultWebViewActivity.class)
                .putExtra("urladdress", "about:blank").putExtra("title", "Help");
        DefaultWebViewActivity web = Robolectric.buildActivity(DefaultWebViewActivity.class, page).setup().get();
        assertEquals("Help", text(web, R.id.activity_default_web_view_title));
        // The web view shadow records the last URL loaded, which must be the one passed in the
        // extra.
        assertEquals("about:blank", shadowOf((WebView) view(web, R.id.activity_default_web_view_webview)).getLastLoadedUrl());
        click(web.findViewById(R.id.activity_default_web_view_cancel_btn));
        assertTrue(web.isFinishing());

        CardWizardActivity wizard = launch(CardWizardActivity.class, "c-mia");
        JavaScriptInterface bridge = (JavaScriptInterface) shadowOf((WebView) view(wizard, R.id.activity_card_wizard_webview))
                .getJavascriptInterface("androidNativeInterface");
        // Calling closeWindow on the registered JavaScript bridge must finish the wizard with
        // RESULT_OK.
        bridge.closeWindow();
        assertTrue(wizard.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(wizard).getResultCode());

        assertFalse(launch(PiggyGramActivity.class, null).isFinishing());

        cacheProfile("p-ana", "123456");
        launch(FcmMsgActivity.class, null);
        // The write goes under the uid of the profile cached just before, and a log line under the
        // tag "test firebase" has to carry the value.
        FirebaseDatabase.getInstance().getReference().child("p-ana").child("game").child("100").setValue("coin!");
        assertTrue(ShadowLog.getLogsForTag("test firebase").stream().anyMatch(l -> l.msg.contains("coin!")));
    }
}
