/*
 * Drives the home screen against the stub server through Robolectric. Each test signs in, opens
 * the home activity and waits until its feed list holds the three stored items. The feed is then
 * checked for order and line styling, swiped and tapped with real touch events sent to the list,
 * or followed to the screens its rows and actions open. The server's store is read afterwards to
 * confirm what reached it. The touch helpers share one rule: every event of a gesture carries the
 * same down time, with coordinates relative to the list.
 */
package ca.norroren.mobile.Views.ActivityHome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import ca.norroren.mobile.AppTest;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Feed.Feed;
import ca.norroren.mobile.Views.ActivityChoreList.ChoreListActivity;
import ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.FeedAdapter;
import ca.norroren.mobile.Views.Allowance.AllowanceMain.AllowanceMainActivity;
import ca.norroren.mobile.Views.Balance.Balance.BalanceActivity;
import ca.norroren.mobile.Views.Education.EducationMain.EducationMainActivity;
import ca.norroren.mobile.Views.Goal.Goal.GoalActivity;
import ca.norroren.mobile.Views.Settings.ChildSetting.ChildSettingActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class HomeTest extends AppTest {

    /**
     * Looked up fresh on each call and may be null until the list is in the layout, which is why
     * open's condition tests it before touching the adapter.
     */
    private RecyclerView feed(HomeActivity home) {
        return home.findViewById(R.id.fragment_home_feeds_list);
    }

    /**
     * The wait ends only when the list exists, has an adapter and holds all three items the store
     * starts with, so tests can read rows 0 to 2 straight away.
     */
    private HomeActivity open() throws Exception {
        signIn();
        HomeActivity home = launch(HomeActivity.class, null);
        waitFor(() -> feed(home) != null && feed(home).getAdapter() != null && feed(home).getAdapter().getItemCount() == 3);
        return home;
    }

    /**
     * The row must be a feed cell, or the lookup and cast fail.
     */
    private String title(View row) {
        return ((TextView) row.findViewById(R.id.list_cell_feed_title_text)).getText().toString();
    }

    @Test
    public void theFeedListsItsItemsNewestFirst() throws Exception {
        // A colour name that Android does not know falls back to dark grey.
        server.store.feed.stream().filter(item -> item.title.equals("Allowance day")).findFirst().get()
                .details.get(0).put("color", "bluish");
        // Row 0 is read from the laid-out view and rows 1 and 2 from the adapter, so both the
        // binding and the data order are checked.
        HomeActivity home = open();
        FeedAdapter adapter = (FeedAdapter) feed(home).getAdapter();
        assertEquals("Allowance day", title(feed(home).getChildAt(0)));
        assertEquals("Mia made her bed", adapter.getFeed(1).getTitle());
        assertEquals("New goal", adapter.getFeed(2).getTitle());
        // The first item's detail layout holds one TextView per detail line, two here, and its
        // first line carries the unknown colour name set above.
        android.widget.LinearLayout lines = feed(home).getChildAt(0).findViewById(R.id.list_cell_feed_feed_layout);
        assertEquals(2, lines.getChildCount());
        assertEquals("Leo's allowance is ready to pay.", ((TextView) lines.getChildAt(0)).getText().toString());
        assertEquals(0xff4a4a4a, ((TextView) lines.getChildAt(0)).getCurrentTextColor());
    }

    /** Sends a finger's touch to the list at a point of its own, and lets the main looper run. */
    private void touch(RecyclerView list, long down, int action, float x, float y) {
        // The event time is now while the down time stays fixed, so successive calls with the same
        // down form one gesture; meta state 0 means no modifier keys.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        list.dispatchTouchEvent(event);
        // Obtained events come from a shared pool, so each is recycled once dispatched.
        event.recycle();
        // Advancing the main looper by 16 ms lets frame-timed work, such as animations and gesture
        // timeouts, move on between events.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
    }

    /** A finger's tap on a view of the list, where it lies on the list. */
    private void tap(RecyclerView list, View target) {
        int[] at = new int[2];
        int[] origin = new int[2];
        target.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        // Both positions are in window coordinates, so their difference gives the target's spot
        // inside the list: a 1080 by 200 target at window (0, 300) in a list at (0, 100) is tapped
        // at x 540, y 300.
        float x = at[0] - origin[0] + target.getWidth() / 2f;
        float y = at[1] - origin[1] + target.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(list, down, MotionEvent.ACTION_DOWN, x, y);
        touch(list, down, MotionEvent.ACTION_UP, x, y);
        // After the up event the looper is drained, so click handlers posted by the tap have run
        // before the caller looks for a started activity.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aSwipedItemStaysOpenAndATapOnClearClearsItForGood() throws Exception {
        HomeActivity home = open();
        RecyclerView list = feed(home);
        View row = list.getChildAt(0);
        // The middle of the first row's height is used for every event of the swipe and for the
        // later tap.
        float y = row.getTop() + row.getHeight() / 2f;
        // A finger swipes the first row to the left and lets go.
        long down = SystemClock.uptimeMillis();
        // Ten moves of a twelfth of the width each: with a 1200 px wide list the finger starts at
        // 1190, ends its moves at 190 and lifts at 200, dragging the row most of the way across.
        touch(list, down, MotionEvent.ACTION_DOWN, list.getWidth() - 10, y);
        for (int step = 1; step <= 10; step++) {
            touch(list, down, MotionEvent.ACTION_MOVE, list.getWidth() - 10 - step * list.getWidth() / 12f, y);
        }
        touch(list, down, MotionEvent.ACTION_UP, list.getWidth() / 6f, y);
        // The condition never holds, so this waits out waitFor's whole span and lets the release
        // settle before the row is measured.
        waitFor(() -> false);
        // The row stays open with "Clear" under it, where a finger taps.
        list.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                list.getWidth(), list.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        // With the list drawn once into a throwaway bitmap, anything it applies while drawing is
        // in place. The open row then rests 80 dp to the left, e.g. -120 px at density 1.5, within
        // half a pixel. The store still holding three items shows the swipe alone deletes nothing.
        assertEquals(-80 * home.getResources().getDisplayMetrics().density, list.getChildAt(0).getTranslationX(), 0.5f);
        assertEquals(3, server.store.feed.size());
        down = SystemClock.uptimeMillis();
        // The tap lands 20 px from the right edge, inside the 80 dp strip the swipe uncovered.
        touch(list, down, MotionEvent.ACTION_DOWN, list.getWidth() - 20, y);
        touch(list, down, MotionEvent.ACTION_UP, list.getWidth() - 20, y);
        waitFor(() -> server.store.feed.size() == 2);
        assertEquals(2, server.store.feed.size());
        assertEquals(2, list.getAdapter().getItemCount());

        // A fresh launch loads the feed again from the server, so the cleared first item being
        // absent there shows the removal was stored.
        HomeActivity again = launch(HomeActivity.class, null);
        waitFor(() -> feed(again).getAdapter().getItemCount() == 2);
        assertEquals("Mia made her bed", title(feed(again).getChildAt(0)));
    }

    @Test
    public void eachFeedTargetOpensItsScreen() throws Exception {
        HomeActivity home = open();
        // The first row, "Allowance day", is tapped with a real touch and opens the allowance
        // screen for c-leo.
        tap(feed(home), feed(home).getChildAt(0));
        Intent pay = shadowOf(home).getNextStartedActivity();
        assertEquals(AllowanceMainActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("c-leo", pay.getStringExtra("childuid"));

        FeedAdapter adapter = (FeedAdapter) feed(home).getAdapter();
        // LinkedHashMap keeps the listed order, so targets are tried, and any failure reported, in
        // that order.
        Map<String, Class<?>> targets = new LinkedHashMap<>();
        targets.put("CHORE-APPROVE", ChoreListActivity.class);
        targets.put("EDUCATION-SUMMARY", EducationMainActivity.class);
        targets.put("GOAL-STATUS", GoalActivity.class);
        targets.put("ACCOUNT-SUMMARY", BalanceActivity.class);
        targets.put("CHILD-PROFILE", ChildSettingActivity.class);
        for (Map.Entry<String, Class<?>> target : targets.entrySet()) {
            // Each action carries "c-mia" as its first reference, which comes back as the childuid
            // extra. getNextStartedActivity takes the intent off the queue, so each pass sees only
            // the screen its own action started.
            adapter.getMActionManager().action(action(target.getKey(), "c-mia", "1", "11"));
            Intent intent = shadowOf(home).getNextStartedActivity();
            // The target name is the assertion message, so a failure says which target opened the
            // wrong screen.
            assertEquals(target.getKey(), target.getValue().getName(), intent.getComponent().getClassName());
            assertEquals("c-mia", intent.getStringExtra("childuid"));
        }
        // A target whose reference is missing opens nothing.
        adapter.getMActionManager().action(action("ALLOWANCE-PAY"));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * Builds a feed action with the given target and the references in the order passed; with none
     * passed, the reference list is empty.
     */
    private Feed.Action action(String target, String... reference) {
        Feed.Action action = new Feed.Action();
        action.setTarget(target);
        action.setReference(Arrays.asList(reference));
        return action;
    }

    @Test
    public void myKidsShowsEachChildAndOpensItsScreens() throws Exception {
        HomeActivity home = open();
        // The nav click brings up the children list, which is checked once it has both children's
        // rows.
        click(home.findViewById(R.id.activity_home_nav_mykids));
        RecyclerView kids = home.findViewById(R.id.fragment_my_children_list);
        waitFor(() -> kids.getChildCount() == 2);
        View mia = kids.getChildAt(0);
        assertEquals("Mia", ((TextView) mia.findViewById(R.id.list_cell_my_child_name)).getText().toString());
        assertEquals("$17.75", ((TextView) mia.findViewById(R.id.list_cell_my_child_balance)).getText().toString());
        // The balance area is reached with a real touch, while the allowance and goals areas are
        // clicked directly; each click's screen is taken off the queue before the next.
        tap(kids, mia.findViewById(R.id.list_cell_my_child_balancelayout));
        assertEquals(BalanceActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        mia.findViewById(R.id.list_cell_my_child_allowancelayout).performClick();
        assertEquals(AllowanceMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        mia.findViewById(R.id.list_cell_my_child_goals).performClick();
        assertEquals(GoalActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
