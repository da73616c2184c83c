/*
 * Drives the allowance screens for the children c-mia and c-leo against the stub server, checking
 * what they show and what the server store holds afterwards. Balances are compared as the sum of a
 * child's accounts, taken before the screen opens and again after paying, so a missing or doubled
 * credit shows as a wrong total. Pay screens and the coin game pass amounts by intent extras, and
 * dialog buttons are pressed directly. Store data, such as approved chores, and the cached access
 * token are changed before or during a test to steer the screens.
 */
package ca.norroren.mobile.Views.Allowance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import ca.norroren.mobile.AppTest;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Diagram.PieArc;
import ca.norroren.mobile.Views.Allowance.Allocation.AllocationManagerActivity;
import ca.norroren.mobile.Views.Allowance.AllowanceMain.AllowanceMainActivity;
import ca.norroren.mobile.Views.Allowance.AllowanceManager.AllowanceManagerActivity;
import ca.norroren.mobile.Views.Allowance.PayAllowance.PayAllowanceActivity;
import ca.norroren.mobile.Views.SwipeGame.SwipeGameActivity;
import ca.norroren.stubserver.Store;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class AllowanceTest extends AppTest {

    /** Approves Mia's bed chore on the first two days of last week (Monday weeks). */
    private void approveLastWeek() {
        // getDayOfWeek is 1 for Monday to 7 for Sunday, so stepping back that value minus one,
        // plus seven, lands on last week's Monday: on a Wednesday (3) it steps back 9 days.
        LocalDate today = LocalDate.now();
        LocalDate lastMonday = today.minusDays(today.getDayOfWeek().getValue() - 1 + 7);
        // Chore 0 is the bed chore; status is keyed by the ISO date string, and 1 is the value
        // these tests treat as approved.
        Store.Chore bed = server.store.childOf("c-mia").chores.get(0);
        bed.status.put(lastMonday.toString(), 1);
        bed.status.put(lastMonday.plusDays(1).toString(), 1);
    }

    private double total(String childId) {
        double total = 0;
        // The stub credits one account after another under its store's lock; this reads them all at once.
        synchronized (server.store) {
            for (Store.Account account : server.store.childOf(childId).accounts) {
                total += account.balance;
            }
        }
        return total;
    }

    private AllowanceMainActivity open() throws Exception {
        signIn();
        // The first-time allowance flag is set in the cache before launch, so it is in place when
        // the screen starts.
        graph().getCacheManager().setFirstTimeAllowance(true);
        AllowanceMainActivity activity = launch(AllowanceMainActivity.class, "c-mia");
        // The status and the child arrive apart; the history list is set up once the child is there.
        waitFor(() -> text(activity, R.id.activity_allowance_main_balance_tv).length() > 0
                && ((RecyclerView) view(activity, R.id.activity_allowance_main_hisotry_rv)).getAdapter() != null);
        return activity;
    }

    @Test
    public void showsLastAndThisWeekWithTheChoresEarned() throws Exception {
        approveLastWeek();
        AllowanceMainActivity activity = open();
        // $6.00 given, 2 of 7 chores approved of $4.00
        assertEquals("$7.14/$10.00", text(activity, R.id.activity_allowance_main_balance_tv));
        assertEquals("$1.14/$4.00", text(activity, R.id.activity_allowance_main_previous_chore_tv));
        RecyclerView history = view(activity, R.id.activity_allowance_main_hisotry_rv);
        assertEquals(1, history.getAdapter().getItemCount());
        // No chores are approved this week, so its balance shows only the $6.00.
        click(activity.findViewById(R.id.activity_allowance_main_thisweek_tv));
        assertEquals("$6.00/$10.00", text(activity, R.id.activity_allowance_main_balance_tv));

        // The right toolbar button opens the allowance manager.
        click(activity.findViewById(R.id.activity_right_btn));
        assertEquals(AllowanceManagerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void payingLastWeekCreditsTheAccountsOnce() throws Exception {
        approveLastWeek();
        // The total is read before the screen opens, so the later check catches both a missing and
        // a doubled credit.
        double before = total("c-mia");
        AllowanceMainActivity activity = open();
        activity.findViewById(R.id.activity_allowance_main_pay_btn).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("$7.14", ((EditText) pay.findViewById(R.id.dialog_pay_balance_cet)).getText().toString());
        pay.findViewById(R.id.dialog_pay_pay_now).performClick();
        waitFor(() -> total("c-mia") > before);
        // The whole $7.14 arrives exactly once. Half of it, $3.57, goes to Save on top of its
        // $12.50; the wider 0.011 tolerance allows a cent of rounding in the split.
        assertEquals(before + 7.14, total("c-mia"), 0.001);
        // 50% to Save
        assertEquals(12.50 + 3.57, server.store.account("c-mia", "SAVE").balance, 0.011);
        // Last week is paid: only this week is left.
        waitFor(() -> activity.findViewById(R.id.activity_allowance_main_lastweek_tv).getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.activity_allowance_main_lastweek_tv).getVisibility());
    }

    @Test
    public void payAndPlayCreditsTheSwipedCoinsAndTheRestOnce() throws Exception {
        approveLastWeek();
        double before = total("c-mia");
        AllowanceMainActivity activity = open();
        activity.findViewById(R.id.activity_allowance_main_pay_btn).performClick();
        // Pay and play starts the coin game with the full 7.14 as an extra instead of crediting
        // it, and the server records pending coins first.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pay_pay_play).performClick();
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(7.14, game.getDoubleExtra(SwipeGameActivity.Companion.getAMOUNT(), 0), 0.001);
        waitFor(() -> server.store.childOf("c-mia").coinsPending > 0);

        // Both sounds are registered with ShadowMediaPlayer as 250 ms long with no preparation
        // delay, so the game's media players can load them under Robolectric.
        for (int sound : new int[] {R.raw.laser_blast, R.raw.error_horn}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://ca.norroren.mobile/" + sound),
                    new ShadowMediaPlayer.MediaInfo(250, 0));
        }
        SwipeGameActivity play = Robolectric.buildActivity(SwipeGameActivity.class, game).setup().get();
        waitFor(() -> false);
        assertEquals("$7.14", text(play, R.id.activity_swipe_coin_balance));
        View dollar = play.findViewById(R.id.activity_swipe_coin_1dollar);
        // A tap leaves the coin where it is; a swipe upward throws it.
        dollar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 500, 0));
        // Lifted at the same point with no move in between, the touch is a tap and the balance
        // stays $7.14.
        dollar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 500, 0));
        shadowOf(play.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("$7.14", text(play, R.id.activity_swipe_coin_balance));
        dollar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_DOWN, 10, 500, 0));
        // Moving from y 500 to y 10 in 10 ms is a fast upward throw of one dollar: the balance
        // falls to $6.14 and the accounts gain exactly $1.
        dollar.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_MOVE, 10, 10, 0));
        dollar.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 10, 10, 0));
        waitFor(() -> total("c-mia") > before);
        assertEquals("$6.14", text(play, R.id.activity_swipe_coin_balance));
        assertEquals(before + 1, total("c-mia"), 0.001);

        // Pay all credits the remaining $6.14, bringing the accounts to before + 7.14 with no
        // coins left pending.
        click(play.findViewById(R.id.activity_swipe_game_pay_all));
        waitFor(() -> server.store.childOf("c-mia").coinsPending == 0);
        waitFor(play::isFinishing);
        assertEquals(before + 7.14, total("c-mia"), 0.001);
        assertTrue(play.isFinishing());
    }

    @Test
    public void theAllowanceIsSetUpAndShownAgain() throws Exception {
        signIn();
        AllowanceManagerActivity activity = launch(AllowanceManagerActivity.class, "c-leo");
        // Waiting on the enabled right button keeps the test from saving before the screen is
        // ready.
        waitFor(() -> activity.findViewById(R.id.activity_right_btn).isEnabled());
        ((EditText) view(activity, R.id.activity_allowance_manager_currency)).setText("8");
        // No part earned by chores: asked first, "go set it" keeps the screen.
        click(activity.findViewById(R.id.activity_right_btn));
        // Pressing the positive button stays on the screen, so c-leo's allowance is still 0 in the
        // store.
        pressButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, server.store.childOf("c-leo").allowanceAmount, 0);

        ((SeekBar) view(activity, R.id.activity_allowance_manager_seeker)).setProgress(25);
        click(activity.findViewById(R.id.activity_allowance_manager_day));
        // The fifth day entry, Friday, is stored as cycleStartDay 4.
        pickItem(4);
        assertEquals("Friday", text(activity, R.id.activity_allowance_manager_day));
        click(activity.findViewById(R.id.activity_right_btn));
        waitFor(activity::isFinishing);
        Store.Child leo = server.store.childOf("c-leo");
        assertEquals(8.0, leo.allowanceAmount, 0.001);
        // The seek bar at 25 set a quarter of the 8.00 aside for chores: 2.00.
        assertEquals(2.0, leo.choresAmount, 0.001);
        assertEquals(4, leo.cycleStartDay);

        // A fresh launch reads back the saved values: the amount formatted as $8.00, the seek bar
        // at 25 and Friday.
        AllowanceManagerActivity again = launch(AllowanceManagerActivity.class, "c-leo");
        waitFor(() -> again.findViewById(R.id.activity_right_btn).isEnabled());
        assertEquals("$8.00", ((EditText) view(again, R.id.activity_allowance_manager_currency)).getText().toString());
        assertEquals(25, ((SeekBar) view(again, R.id.activity_allowance_manager_seeker)).getProgress());
        assertEquals("Friday", text(again, R.id.activity_allowance_manager_day));
    }

    @Test
    public void theSplitAddsUpToAHundredAndIsSaved() throws Exception {
        signIn();
        AllowanceManagerActivity manager = launch(AllowanceManagerActivity.class, "c-mia");
        waitFor(() -> manager.findViewById(R.id.activity_right_btn).isEnabled());
        click(manager.findViewById(R.id.activity_allowance_manager_setup_buckets));
        // The bucket setup is started for a result; its intent builds the allocation screen
        // directly.
        Intent split = shadowOf(manager).getNextStartedActivityForResult().intent;
        AllocationManagerActivity activity = Robolectric.buildActivity(AllocationManagerActivity.class, split).setup().get();
        waitFor(() -> false);
        assertEquals("50%", text(activity, R.id.activity_allocation_manager_bucket1_percent_tv));
        SeekBar save = view(activity, R.id.activity_allocation_manager_bucket1_seekbar);
        // Save can take no more than what Spend and Share leave.
        save.setProgress(90);
        assertEquals(50, save.getProgress());
        ((SeekBar) view(activity, R.id.activity_allocation_manager_bucket2_seekbar)).setProgress(10);
        // Once Spend is lowered to 10, Save has room to reach 70 and the total reads 100%.
        save.setProgress(70);
        assertEquals("Total 100%", text(activity, R.id.activity_allocation_manager_total_tv));
        activity.findViewById(R.id.activity_right_btn).performClick();
        assertTrue(activity.isFinishing());

        // The allocation screen's result intent is fed back to the manager as the answer to its
        // request.
        shadowOf(manager).receiveResult(split, android.app.Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        // The new split replaces the diagram's three slices.
        assertEquals(3, ((PieArc) view(manager, R.id.activity_allowance_manager_diagram)).getPieList().size());
        // Saving the manager sends the split, after which the store holds Save at 70 and Spend at
        // 10.
        click(manager.findViewById(R.id.activity_right_btn));
        waitFor(manager::isFinishing);
        assertEquals(70, server.store.account("c-mia", "SAVE").percent);
        assertEquals(10, server.store.account("c-mia", "SPEND").percent);
    }

    @Test
    public void aSplitTheServerRefusesIsReported() throws Exception {
        signIn();
        AllocationManagerActivity activity = launch(AllocationManagerActivity.class, "c-mia");
        waitFor(() -> "Total 100%".equals(text(activity, R.id.activity_allocation_manager_total_tv)));
        // The session has ended meanwhile.
        graph().getCacheManager().saveAccessToken("");
        click(activity.findViewById(R.id.activity_right_btn));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void editWorksBeforeTheChildLoadsAndAnUnknownChildClosesTheScreen() throws Exception {
        signIn();
        AllowanceMainActivity activity;
        // The server answers nothing while the test holds its store.
        synchronized (server.store) {
            activity = launch(AllowanceMainActivity.class, "c-mia");
            // Pressed while the store is held, before the child has loaded, the edit button still
            // passes c-mia on.
            activity.findViewById(R.id.activity_right_btn).performClick();
        }
        assertEquals("c-mia", shadowOf(activity).getNextStartedActivity().getStringExtra("childuid"));

        // A child id the store does not know closes the screen with a toast.
        AllowanceMainActivity unknown = launch(AllowanceMainActivity.class, "c-nobody");
        waitFor(unknown::isFinishing);
        assertTrue(unknown.isFinishing());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payAllowanceShowsItsScreen() {
        signIn();
        // Opened with no child id, the pay screen still shows its toolbar and stays open.
        PayAllowanceActivity activity = launch(PayAllowanceActivity.class, null);
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.activity_toolbar).isShown());
    }
}
