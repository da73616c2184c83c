/*
 * Robolectric tests for the money screens: balances and pending payments, transfers and their
 * ledgers, tracked spending, and savings goals. Each test signs in through AppTest, seeds or
 * changes the stub server's store directly, drives the activity views, and then checks both the
 * screen and the store. The store is shared state: tests read balances straight from it to see
 * what a screen action did. Since the screens load asynchronously, each step waits with waitFor on
 * a visible change before asserting.
 */
package ca.norroren.mobile.Views.Balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import ca.norroren.mobile.AppTest;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Views.Balance.Balance.BalanceActivity;
import ca.norroren.mobile.Views.Balance.Transfer.TransferActivity;
import ca.norroren.mobile.Views.Balance.TransferHistory.TransferHistoryActivity;
import ca.norroren.mobile.Views.Goal.Goal.GoalActivity;
import ca.norroren.mobile.Views.Goal.SetGoal.SetGoalActivity;
import ca.norroren.mobile.Views.Quick.QuickSpend.QuickSpendActivity;
import ca.norroren.stubserver.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BalanceTest extends AppTest {

    /**
     * Signs in, sets the setFirstTimeNoPigletBalance cache flag before launch so it applies when
     * the screen starts, and opens the balance screen for child c-mia. It returns only once the
     * first account's value text is non-empty, which is the sign that the balances have arrived.
     */
    private BalanceActivity openBalance() throws Exception {
        signIn();
        graph().getCacheManager().setFirstTimeNoPigletBalance(true);
        BalanceActivity activity = launch(BalanceActivity.class, "c-mia");
        waitFor(() -> text(activity, R.id.activity_balance_bucket1_value_tv).length() > 0);
        return activity;
    }

    /**
     * Adds a pending payment straight to the stub store, with no app call. The id is built from
     * the reason, for example "payment-Comic book", so two calls with the same reason give the
     * same id.
     */
    private Store.Payment track(String reason, double amount) {
        Store.Payment payment = new Store.Payment();
        payment.paymentId = "payment-" + reason;
        payment.reason = reason;
        payment.amount = amount;
        payment.createdAt = "2026-12-01T12:00:00+0000";
        server.store.childOf("c-mia").pendingPayments.add(payment);
        return payment;
    }

    @Test
    public void showsEachAccountTheTotalAndThePendingPayments() throws Exception {
        // The payment is seeded before the screen opens so the first load already includes it.
        track("Comic book", 3);
        BalanceActivity activity = openBalance();
        assertEquals("Mia's Balance", text(activity, R.id.activity_title));
        assertEquals("Spend", text(activity, R.id.activity_balance_bucket1_text_tv));
        assertEquals("$4.25", text(activity, R.id.activity_balance_bucket1_value_tv));
        assertEquals("$12.50", text(activity, R.id.activity_balance_bucket2_value_tv));
        assertEquals("$1.00", text(activity, R.id.activity_balance_bucket3_value_tv));
        // The total is the three accounts added: 4.25 + 12.50 + 1.00 = 17.75; contains is used
        // because the view holds more than the number.
        assertTrue(text(activity, R.id.activity_balance_total_tv).contains("17.75"));
        RecyclerView pending = view(activity, R.id.activity_balance_pending_recyclerview);
        waitFor(() -> pending.getAdapter().getItemCount() == 1);
        assertEquals(1, pending.getAdapter().getItemCount());

        // Cancelling the one pending row has to remove it from the store; the wait covers the
        // asynchronous server call.
        pending.getChildAt(0).findViewById(R.id.list_cell_pending_payment_cancel).performClick();
        waitFor(() -> server.store.childOf("c-mia").pendingPayments.isEmpty());
        assertTrue(server.store.childOf("c-mia").pendingPayments.isEmpty());
        // Deleting it spends nothing.
        assertEquals(4.25, server.store.account("c-mia", "SPEND").balance, 0.001);
    }

    /**
     * Opens the account popup for one side by clicking that side's layout, then clicks a row of
     * the newest popup window that Robolectric recorded. Row indexes follow the order the screen
     * lists them in; in these tests row 0 is Spend and row 3 is the parent's "Me" account.
     */
    private void pickAccount(TransferActivity activity, int side, int row) {
        click(activity.findViewById(side));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup rows = popup.getContentView().findViewById(R.id.pop_up_account_list_lyo);
        rows.getChildAt(row).performClick();
    }

    @Test
    public void aTransferMovesMoneyAndBothLedgersShowIt() throws Exception {
        signIn();
        TransferActivity activity = launch(TransferActivity.class, "c-mia");
        waitFor(() -> false);
        pickAccount(activity, R.id.activity_transfer_from_lyo, 0);
        pickAccount(activity, R.id.activity_transfer_to_lyo, 0);
        assertEquals("Spend", text(activity, R.id.activity_transfer_to_account_name_tv));
        ((EditText) view(activity, R.id.activity_transfer_balance_cet)).setText("2.50");
        ((EditText) view(activity, R.id.activity_transfer_note_et)).setText("Candy");
        assertTrue(activity.findViewById(R.id.activity_transfer_done_btn).isEnabled());
        // Moving 2.50 from the account picked as source to Spend gives 12.50 - 2.50 = 10.00 on
        // Save and 4.25 + 2.50 = 6.75 on Spend, which are the values asserted next.
        click(activity.findViewById(R.id.activity_transfer_done_btn));
        // Spend is the destination, so its rise above 4.25 shows the transfer has been applied.
        waitFor(() -> server.store.account("c-mia", "SPEND").balance > 4.25);
        assertEquals(10.00, server.store.account("c-mia", "SAVE").balance, 0.001);
        assertEquals(6.75, server.store.account("c-mia", "SPEND").balance, 0.001);

        // Passing the account id extra limits the history to the Spend account, so the one
        // transfer shows once, with its note and amount.
        Intent history = new Intent(RuntimeEnvironment.getApplication(), TransferHistoryActivity.class)
                .putExtra("childuid", "c-mia").putExtra(TransferHistoryActivity.Companion.getACCOUNT_ID(), "a-mia-spend");
        TransferHistoryActivity spend = Robolectric.buildActivity(TransferHistoryActivity.class, history).setup().get();
        RecyclerView ledger = view(spend, R.id.activity_transfer_history_rv);
        waitFor(() -> ledger.getAdapter().getItemCount() == 1);
        assertEquals("Candy", ((TextView) ledger.getChildAt(0).findViewById(R.id.list_cell_ledger_note)).getText().toString());
        assertEquals("$2.50", ((TextView) ledger.getChildAt(0).findViewById(R.id.list_cell_ledger_amount)).getText().toString());

        // Launched without an account id, the history counts entries from both accounts, the debit
        // and the credit, giving 2.
        TransferHistoryActivity all = launch(TransferHistoryActivity.class, "c-mia");
        RecyclerView both = view(all, R.id.activity_transfer_history_rv);
        waitFor(() -> both.getAdapter().getItemCount() == 2);
        assertEquals(2, both.getAdapter().getItemCount());

        // "Me", the parent's own account, gives to the child's.
        TransferActivity fromMe = launch(TransferActivity.class, "c-mia");
        waitFor(() -> false);
        pickAccount(fromMe, R.id.activity_transfer_from_lyo, 3);
        assertEquals("Me", text(fromMe, R.id.activity_transfer_from_account_name_tv));
        pickAccount(fromMe, R.id.activity_transfer_to_lyo, 0);
        ((EditText) view(fromMe, R.id.activity_transfer_balance_cet)).setText("5");
        click(fromMe.findViewById(R.id.activity_transfer_done_btn));
        // The source is debited first, so the wait is for the destination.
        waitFor(() -> server.store.account("c-mia", "SAVE").balance > 10);
        // After giving 5, the parent's account stands at 45 and Save goes from 10 to 15.
        assertEquals(45.0, server.store.parent("p-ana").account.balance, 0.001);
        assertEquals(15.0, server.store.account("c-mia", "SAVE").balance, 0.001);
    }

    @Test
    public void aTrackedSpendingIsPendingUntilTheChildConfirmsIt() throws Exception {
        grantPhotoPermissions();
        signIn();
        graph().getCacheManager().setFirstTimeNoPigletBalance(true);
        QuickSpendActivity activity = launch(QuickSpendActivity.class, "c-mia");
        waitFor(() -> false);
        // "History" opens the Spend account's history.
        click(activity.findViewById(R.id.activity_quick_spend_history));
        // getNextStartedActivity takes the intent off the queue, so later checks on started
        // activities don't see it.
        assertEquals("a-mia-spend", shadowOf(activity).getNextStartedActivity()
                .getStringExtra(TransferHistoryActivity.Companion.getACCOUNT_ID()));
        ((EditText) view(activity, R.id.activity_quick_spend_currency)).setText("4");
        ((EditText) view(activity, R.id.activity_quick_spend_note_et)).setText("Movie");
        // The camera button opens a choice; the AppTest helpers pickItem and answerPhoto select
        // the first entry and return a photo result to the activity.
        click(activity.findViewById(R.id.activity_quick_spend_camera));
        pickItem(0);
        answerPhoto(activity);
        click(activity.findViewById(R.id.activity_right_btn));
        // The image URL is checked as well, so the wait covers the photo as well as the payment
        // itself.
        waitFor(() -> !server.store.childOf("c-mia").pendingPayments.isEmpty()
                && server.store.childOf("c-mia").pendingPayments.get(0).imageUrl != null);
        Store.Payment payment = server.store.childOf("c-mia").pendingPayments.get(0);
        assertEquals(4.0, payment.amount, 0.001);
        assertEquals("Movie", payment.reason);
        assertNotNull(server.store.assets.get(payment.imageUrl));
        // Tracking only records the payment: Spend keeps its 4.25 until the spending is confirmed.
        assertEquals(4.25, server.store.account("c-mia", "SPEND").balance, 0.001);

        // Confirming in the store debits the amount: 4.25 - 4 = 0.25.
        server.store.confirmSpending("c-mia", payment.paymentId);
        assertEquals(0.25, server.store.account("c-mia", "SPEND").balance, 0.001);
        // The controller is kept so the same screen can be paused and resumed further down.
        org.robolectric.android.controller.ActivityController<BalanceActivity> screen = Robolectric.buildActivity(BalanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BalanceActivity.class).putExtra("childuid", "c-mia")).setup();
        BalanceActivity balance = screen.get();
        waitFor(() -> text(balance, R.id.activity_balance_bucket1_value_tv).length() > 0);
        RecyclerView pending = view(balance, R.id.activity_balance_pending_recyclerview);
        assertEquals(0, pending.getAdapter().getItemCount());
        assertEquals("$0.25", text(balance, R.id.activity_balance_bucket1_value_tv));
        // A spending tracked afterwards shows when the user comes back.
        waitFor(() -> !pending.isShown());
        track("Ice cream", 1);
        // Pausing and resuming the same instance must bring in the newly seeded payment and show
        // the list again.
        screen.pause().resume();
        waitFor(() -> pending.getAdapter().getItemCount() == 1);
        assertTrue(pending.isShown());
    }

    @Test
    public void goalsShowProgressAndReached() throws Exception {
        // Spend is renamed and given a target of 4 before sign-in, so its 4.25 balance is already
        // past the target and the goal card reads "Goal reached!".
        server.store.account("c-mia", "SPEND").accountName = "Game";
        server.store.account("c-mia", "SPEND").targetAmount = 4;
        signIn();
        graph().getCacheManager().setFirstTimeNoPigletGoal(true);
        GoalActivity activity = launch(GoalActivity.class, "c-mia");
        waitFor(() -> text(activity, R.id.activity_goal_save_title).length() > 0);
        assertEquals("New bike", text(activity, R.id.activity_goal_save_title));
        // startsWith is used because the balance text goes on after the amount.
        assertTrue(text(activity, R.id.activity_goal_save_balance).startsWith("$87.50"));
        assertEquals("Goal reached!", text(activity, R.id.activity_goal_spend_balance));
    }

    @Test
    public void aGoalIsSetWithNameAmountAndPhoto() throws Exception {
        grantPhotoPermissions();
        signIn();
        graph().getCacheManager().setFirstTimeNoPigletGoal(true);
        GoalActivity goals = launch(GoalActivity.class, "c-mia");
        waitFor(() -> text(goals, R.id.activity_goal_share_title).length() > 0);
        click(goals.findViewById(R.id.activity_goal_share_lyo));
        // The intent the share card started is used to build the edit screen, so it gets the same
        // extras.
        Intent edit = shadowOf(goals).getNextStartedActivity();
        SetGoalActivity activity = Robolectric.buildActivity(SetGoalActivity.class, edit).setup().get();
        waitFor(() -> false);
        // No name: refused.
        click(activity.findViewById(R.id.activity_set_goal_save_button));
        // An exact zero delta: a refused save must leave the target untouched.
        assertEquals(0, server.store.account("c-mia", "SHARE").targetAmount, 0);

        ((EditText) view(activity, R.id.activity_set_goal_name_et)).setText("Food bank");
        ((EditText) view(activity, R.id.activity_set_goal_target_cet)).setText("20");
        click(activity.findViewById(R.id.activity_set_goal_camera_img));
        pickItem(0);
        answerPhoto(activity);
        click(activity.findViewById(R.id.activity_set_goal_save_button));
        // The asset URL is the last field this save sets, so waiting on it covers the name and the
        // target too.
        waitFor(() -> server.store.account("c-mia", "SHARE").assetUrl != null);
        Store.Account share = server.store.account("c-mia", "SHARE");
        assertEquals("Food bank", share.accountName);
        assertEquals(20.0, share.targetAmount, 0.001);

        // A fresh goal screen reads the goal back from the server, so the new name proves the save
        // was stored.
        GoalActivity again = launch(GoalActivity.class, "c-mia");
        waitFor(() -> text(again, R.id.activity_goal_share_title).equals("Food bank"));
        assertEquals("Food bank", text(again, R.id.activity_goal_share_title));
    }
}
