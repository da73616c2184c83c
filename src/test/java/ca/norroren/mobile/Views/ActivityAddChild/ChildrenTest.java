package ca.norroren.mobile.Views.ActivityAddChild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.SeekBar;

import ca.norroren.mobile.AppTest;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.AddChild;
import ca.norroren.mobile.Views.ActivityUpdateAllowance.UpdateAllowanceActivity;
import ca.norroren.mobile.Views.OnboardingChildPairPiggy.OnboardinPairPiggy;
import ca.norroren.mobile.Views.PairPiggy.PiggyCode.PairPiggyCodeActivity;
import ca.norroren.mobile.Views.Settings.ChildSetting.ChildSettingActivity;
import ca.norroren.stubserver.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ChildrenTest extends AppTest {

    private Store.Child added() {
        for (Store.Child child : server.store.children) {
            if ("Nora".equals(child.firstName)) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void aChildIsAddedWithItsAccountsAndThePairingStepOpens() throws Exception {
        signIn();
        AddChildActivity activity = launch(AddChildActivity.class, null);
        waitFor(() -> false);
        // No first name: "next" does not go on.
        click(activity.findViewById(R.id.fragment_add_child_enter_info_next_btn));
        assertEquals(3, server.store.children.size());

        ((EditText) view(activity, R.id.fragment_add_child_enter_info_firstname_et)).setText("Nora");
        click(activity.findViewById(R.id.fragment_add_child_enter_info_birthday_et));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2016, 4, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((SeekBar) view(activity, R.id.fragment_add_child_enter_info_gender_seekbar)).setProgress(1);
        click(activity.findViewById(R.id.fragment_add_child_enter_info_gender_relationship_tv));
        pickItem(1);
        click(activity.findViewById(R.id.fragment_add_child_enter_info_next_btn));
        waitFor(() -> added() != null);
        Store.Child nora = added();
        assertEquals("2016-05-07", nora.birthDate);
        assertEquals("Dad", nora.relationshipLabel);
        assertEquals(3, nora.accounts.size());
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pairing = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnboardinPairPiggy.class.getName(), pairing.getComponent().getClassName());
    }

    @Test
    public void aPiggyRedeemingTheCodePairsItAndTheAskingStops() throws Exception {
        signIn();
        PairPiggyCodeActivity activity = launch(PairPiggyCodeActivity.class, "c-leo");
        waitFor(() -> server.store.childOf("c-leo").pairingCode != null
                && text(activity, R.id.activity_pair_piggy_code_pin6).length() > 0);
        String shown = "";
        for (int id : new int[] {R.id.activity_pair_piggy_code_pin1, R.id.activity_pair_piggy_code_pin2,
                R.id.activity_pair_piggy_code_pin3, R.id.activity_pair_piggy_code_pin4,
                R.id.activity_pair_piggy_code_pin5, R.id.activity_pair_piggy_code_pin6}) {
            shown += text(activity, id);
        }
        assertEquals(String.valueOf(server.store.childOf("c-leo").pairingCode), shown);

        assertTrue(server.store.redeemPairingCode(Integer.parseInt(shown)));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && graph().childData().getChild("c-leo").blockingFirst().getHasPiggy());
        assertTrue(server.store.childOf("c-leo").hasPiggy);
        assertTrue(graph().childData().getChild("c-leo").blockingFirst().getHasPiggy());
    }

    @Test
    public void thePairingStepNamesTheChildSharesOpensTheCodeOrIsSkipped() throws Exception {
        signIn();
        OnboardinPairPiggy step = launch(OnboardinPairPiggy.class, "c-leo");
        waitFor(() -> text(step, R.id.activity_onboarding_share).contains("Leo"));
        click(step.findViewById(R.id.activity_onboarding_share));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(step).getNextStartedActivity().getAction());
        click(step.findViewById(R.id.activity_onboarding_pair_piggy_btn));
        Intent code = shadowOf(step).getNextStartedActivity();
        assertEquals(PairPiggyCodeActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("c-leo", code.getStringExtra("childuid"));

        OnboardinPairPiggy skipped = launch(OnboardinPairPiggy.class, "c-leo");
        click(skipped.findViewById(R.id.activity_right_btn));
        assertTrue(skipped.isFinishing());
    }

    @Test
    public void childSettingsAreSavedThePiggyUnpairedAndTheChildRemoved() throws Exception {
        signIn();
        ChildSettingActivity activity = launch(ChildSettingActivity.class, "c-mia");
        waitFor(() -> text(activity, R.id.activity_child_setting_firstname_et).length() > 0);
        assertEquals("Mia", text(activity, R.id.activity_child_setting_firstname_et));
        ((EditText) view(activity, R.id.activity_child_setting_firstname_et)).setText("Mya");
        click(activity.findViewById(R.id.activity_child_setting_save_btn));
        waitFor(() -> "Mya".equals(server.store.childOf("c-mia").firstName));
        assertEquals("Mya", server.store.childOf("c-mia").firstName);

        ChildSettingActivity again = launch(ChildSettingActivity.class, "c-mia");
        waitFor(() -> text(again, R.id.activity_child_setting_firstname_et).length() > 0);
        click(again.findViewById(R.id.activity_child_setting_piggy_remove_txt));
        pressButton(DialogInterface.BUTTON_NEGATIVE);
        waitFor(() -> !server.store.childOf("c-mia").hasPiggy);
        waitFor(() -> !graph().childData().getChild("c-mia").blockingFirst().getHasPiggy());
        assertFalse(graph().childData().getChild("c-mia").blockingFirst().getHasPiggy());
        // A new piggy can then be added: the pairing code screen opens for this child.
        assertEquals(android.view.View.VISIBLE, again.findViewById(R.id.activity_child_setting_add_piggy_btn).getVisibility());
        click(again.findViewById(R.id.activity_child_setting_add_piggy_btn));
        Intent pair = shadowOf(again).getNextStartedActivity();
        assertEquals(PairPiggyCodeActivity.class.getName(), pair.getComponent().getClassName());
        assertEquals("c-mia", pair.getStringExtra("childuid"));

        click(again.findViewById(R.id.activity_child_setting_remove_child_btn));
        pressButton(DialogInterface.BUTTON_NEGATIVE);
        waitFor(() -> server.store.children.stream().noneMatch(c -> c.childId.equals("c-mia")));
        assertTrue(server.store.children.stream().noneMatch(c -> c.childId.equals("c-mia")));
    }

    @Test
    public void theFirstAllowanceIsPresetFromTheAgeSavedWithItsPaydayAndPairingFollows() throws Exception {
        signIn();
        AddChild.Result leo = new AddChild.Result();
        leo.setChildId("c-leo");
        leo.setBirthDate("2016-11-20T12:00:00+0000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateAllowanceActivity.class);
        intent.putExtra("childdata", leo);
        UpdateAllowanceActivity activity = Robolectric.buildActivity(UpdateAllowanceActivity.class, intent).setup().get();
        // Ten years old: ten a week is proposed, and the hint says why.
        assertEquals("$10.00", text(activity, R.id.fragment_update_allowance_allowance_et));
        assertTrue(text(activity, R.id.fragment_update_allowance_allowance_hint).startsWith("At 10 years old, $10.00"));

        click(activity.findViewById(R.id.fragment_update_allowance_payday_tv));
        pickItem(2);
        assertEquals(activity.getString(R.string.Wednesday), text(activity, R.id.fragment_update_allowance_payday_tv));
        click(activity.findViewById(R.id.fragment_update_allowance_next_btn));
        Store.Child child = server.store.childOf("c-leo");
        waitFor(() -> child.allowanceAmount == 10.0 && shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(2, child.cycleStartDay);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnboardinPairPiggy.class.getName(), next.getComponent().getClassName());
        assertEquals("c-leo", next.getStringExtra("childuid"));
        assertTrue(activity.isFinishing());

        // Skip goes on to pairing without saving.
        UpdateAllowanceActivity skipped = Robolectric.buildActivity(UpdateAllowanceActivity.class, intent).setup().get();
        ((EditText) view(skipped, R.id.fragment_update_allowance_allowance_et)).setText("$4.00");
        click(skipped.findViewById(R.id.fragment_update_allowance_skip_tv));
        assertEquals(OnboardinPairPiggy.class.getName(), shadowOf(skipped).getNextStartedActivity().getComponent().getClassName());
        assertEquals(10.0, child.allowanceAmount, 0);
    }
}
