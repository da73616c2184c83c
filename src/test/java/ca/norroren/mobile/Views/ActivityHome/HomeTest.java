package ca.norroren.mobile.Views.ActivityHome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import ca.norroren.mobile.AppTest;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Feed.Feed;
import ca.norroren.mobile.Views.ActivityChoreList.ChoreListActivity;
import ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.CustomItemTouchHelper;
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

    private RecyclerView feed(HomeActivity home) {
        return home.findViewById(R.id.fragment_home_feeds_list);
    }

    private HomeActivity open() throws Exception {
        signIn();
        HomeActivity home = launch(HomeActivity.class, null);
        waitFor(() -> feed(home) != null && feed(home).getAdapter() != null && feed(home).getAdapter().getItemCount() == 3);
        return home;
    }

    private String title(View row) {
        return ((TextView) row.findViewById(R.id.list_cell_feed_title_text)).getText().toString();
    }

    @Test
    public void theFeedListsItsItemsNewestFirst() throws Exception {
        HomeActivity home = open();
        FeedAdapter adapter = (FeedAdapter) feed(home).getAdapter();
        assertEquals("Allowance day", title(feed(home).getChildAt(0)));
        assertEquals("Mia made her bed", adapter.getFeed(1).getTitle());
        assertEquals("New goal", adapter.getFeed(2).getTitle());
        android.widget.LinearLayout lines = feed(home).getChildAt(0).findViewById(R.id.list_cell_feed_feed_layout);
        assertEquals(2, lines.getChildCount());
        assertEquals("Leo's allowance is ready to pay.", ((TextView) lines.getChildAt(0)).getText().toString());
    }

    @Test
    public void aSwipedItemIsClearedAndStaysGone() throws Exception {
        HomeActivity home = open();
        RecyclerView list = feed(home);
        // The swipe helper lies under the list as its item touch helper; its "Clear" is tapped.
        Object touchHelper = list.getItemDecorationAt(0);
        java.lang.reflect.Field callback = touchHelper.getClass().getDeclaredField("mCallback");
        callback.setAccessible(true);
        CustomItemTouchHelper swipe = (CustomItemTouchHelper) callback.get(touchHelper);
        java.util.List<CustomItemTouchHelper.UnderlayButton> buttons = new java.util.ArrayList<>();
        swipe.instantiateUnderlayButton(list.findViewHolderForAdapterPosition(0), buttons);
        assertEquals(1, buttons.size());
        buttons.get(0).getListener().onClick(0);
        waitFor(() -> server.store.feed.size() == 2);
        assertEquals(2, server.store.feed.size());
        assertEquals(2, list.getAdapter().getItemCount());

        HomeActivity again = launch(HomeActivity.class, null);
        waitFor(() -> feed(again).getAdapter().getItemCount() == 2);
        assertEquals("Mia made her bed", title(feed(again).getChildAt(0)));
    }

    @Test
    public void eachFeedTargetOpensItsScreen() throws Exception {
        HomeActivity home = open();
        feed(home).getChildAt(0).performClick();
        Intent pay = shadowOf(home).getNextStartedActivity();
        assertEquals(AllowanceMainActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("c-leo", pay.getStringExtra("childuid"));

        FeedAdapter adapter = (FeedAdapter) feed(home).getAdapter();
        Map<String, Class<?>> targets = new LinkedHashMap<>();
        targets.put("CHORE-APPROVE", ChoreListActivity.class);
        targets.put("EDUCATION-SUMMARY", EducationMainActivity.class);
        targets.put("GOAL-STATUS", GoalActivity.class);
        targets.put("ACCOUNT-SUMMARY", BalanceActivity.class);
        targets.put("CHILD-PROFILE", ChildSettingActivity.class);
        for (Map.Entry<String, Class<?>> target : targets.entrySet()) {
            adapter.getMActionManager().action(action(target.getKey(), "c-mia", "1", "11"));
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(target.getKey(), target.getValue().getName(), intent.getComponent().getClassName());
            assertEquals("c-mia", intent.getStringExtra("childuid"));
        }
        // A target whose reference is missing opens nothing.
        adapter.getMActionManager().action(action("ALLOWANCE-PAY"));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    private Feed.Action action(String target, String... reference) {
        Feed.Action action = new Feed.Action();
        action.setTarget(target);
        action.setReference(Arrays.asList(reference));
        return action;
    }

    @Test
    public void myKidsShowsEachChildAndOpensItsScreens() throws Exception {
        HomeActivity home = open();
        click(home.findViewById(R.id.activity_home_nav_mykids));
        RecyclerView kids = home.findViewById(R.id.fragment_my_children_list);
        waitFor(() -> kids.getChildCount() == 2);
        View mia = kids.getChildAt(0);
        assertEquals("Mia", ((TextView) mia.findViewById(R.id.list_cell_my_child_name)).getText().toString());
        assertEquals("$17.75", ((TextView) mia.findViewById(R.id.list_cell_my_child_balance)).getText().toString());
        mia.findViewById(R.id.list_cell_my_child_balancelayout).performClick();
        assertEquals(BalanceActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        mia.findViewById(R.id.list_cell_my_child_allowancelayout).performClick();
        assertEquals(AllowanceMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        mia.findViewById(R.id.list_cell_my_child_goals).performClick();
        assertEquals(GoalActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
