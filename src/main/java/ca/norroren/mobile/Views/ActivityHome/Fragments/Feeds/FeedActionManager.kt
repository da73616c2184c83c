/*
 * Turns a feed item's action into navigation: action() compares Feed.Action.target against the
 * string codes below and starts the matching screen, passing entries of action.reference as Bundle
 * extras. The reference list is positional, so each branch reads its own fixed indices, in most
 * branches a child uid at index 0. A branch whose required entries are missing returns from
 * action() without starting anything, and a target matching no code is ignored. Screens are
 * started through the context read from the fragment at construction, except the in-app web page
 * branch, which starts through the fragment itself.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import ca.norroren.mobile.Support.CacheSupport.ChildDataManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Feed.Feed
import ca.norroren.mobile.Views.ActivityAddChild.AddChildActivity
import ca.norroren.mobile.Views.ActivityChoreList.ChoreListActivity
import ca.norroren.mobile.Views.AddChore.AddChoreActivity
import ca.norroren.mobile.Views.Allowance.Allocation.AllocationManagerActivity
import ca.norroren.mobile.Views.Allowance.AllowanceMain.AllowanceMainActivity
import ca.norroren.mobile.Views.Allowance.AllowanceManager.AllowanceManagerActivity
import ca.norroren.mobile.Views.Balance.Balance.BalanceActivity
import ca.norroren.mobile.Views.Balance.TransferHistory.TransferHistoryActivity
import ca.norroren.mobile.Views.Education.EducationMain.EducationMainActivity
import ca.norroren.mobile.Views.Education.LevelDetail.LevelDetailActivity
import ca.norroren.mobile.Views.Goal.Goal.GoalActivity
import ca.norroren.mobile.Views.OnboardingChildPairPiggy.OnboardinPairPiggy
import ca.norroren.mobile.Views.Settings.ChildSetting.ChildSettingActivity
import ca.norroren.mobile.Views.Settings.ParentSetting.ParentSettingActivity
import ca.norroren.mobile.Views.Village.VillageActivity
import ca.norroren.mobile.Views.WebView.DefaultWebView.DefaultWebViewActivity

/**
 * The fragment is kept both as the source of the context below and for starting the in-app web
 * page screen.
 */
class FeedActionManager(val frag: HomeFeedsFragment) {
    /**
     * Read once when the manager is constructed, so every later action() uses the context the
     * fragment had at that moment rather than re-reading it.
     */
    val context = frag.context
    lateinit var mChildManager: ChildDataManager

    /**
     * Target codes are matched by exact, case-sensitive string equality against
     * Feed.Action.target; all values are distinct, so at most one branch in action() can match a
     * given target.
     */
    private val ALLOWANCE_PAY = "ALLOWANCE-PAY"
    private val ALLOWANCE_SETUP = "ALLOWANCE-SETUP"
    private val ALLOWANCE_ALLOCATION = "ALLOWANCE-ALLOCATION"

    private val CHORE_SETUP = "CHORE-SETUP"
    private val CHORE_APPROVE = "CHORE-APPROVE"

    private val EDUCATION_SUMMARY = "EDUCATION-SUMMARY"
    private val EDUCATION_BADGE = "EDUCATION-BADGE"
    private val EDUCATION_TOPIC = "EDUCATION-TOPIC"
    private val EDUCATION_LEVEL = "EDUCATION-LEVEL"
    private val GOAL_SETUP = "GOAL-SETUP"
    private val GOAL_STATUS = "GOAL-STATUS"
    private val ACCOUNT_SUMMARY = "ACCOUNT-SUMMARY"
    private val USER_PROFILE = "USER-PROFILE"
    private val CHILD_PROFILE = "CHILD-PROFILE"
    private val CHILD_ADD = "CHILD-ADD"
    private val WEBPAGE = "WEBPAGE"
    private val WEBBROWSWER = "WEB-BROWSER"
    private val ACCOUNT_HISTORY = "ACCOUNT-HISTORY"
    private val CONNECTION_REQUEST = "CONNECTION-REQUEST"
    private val PAIR_PIGLET = "PAIR-PIGLET"

    /**
     * The branches are independent ifs rather than a when, and since the codes differ one call
     * starts at most one screen. Each `?: return` exits action() as a whole, not just its branch,
     * so a short reference list makes the call do nothing.
     */
    fun action(action: Feed.Action) {
        if(action.target == ALLOWANCE_PAY) {
            // Index 0 holds the child uid, and an empty reference returns here before any Intent
            // is built. The uid is stored under the literal key "childuid", the same key every
            // child-scoped branch below uses, so the receiving screens must read that exact key.
            val childuid = action.reference.getOrNull(0) ?: return

            val intent = Intent(context, AllowanceMainActivity::class.java)
            val bundle = Bundle()
            bundle.putString("childuid", childuid)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        if(action.target == ALLOWANCE_SETUP) {
            val childuid = action.reference.getOrNull(0) ?: return

            val intent = Intent(context, AllowanceManagerActivity::class.java)
            val bundle = Bundle()
            bundle.putString("childuid", childuid)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        if(action.target == ALLOWANCE_ALLOCATION) {
            val childuid = action.reference.getOrNull(0) ?: return

            val intent = Intent(context, AllocationManagerActivity::class.java)
            val bundle = Bundle()
            bundle.putString("childuid", childuid)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        // CHORE-SETUP opens the add-chore screen, while CHORE-APPROVE below opens the chore list;
        // both take only the uid at index 0.
        if(action.target == CHORE_SETUP) {
            val childuid = action.reference.getOrNull(0) ?: return

            val intent = Intent(context, AddChoreActivity::class.java)
            val bundle = Bundle()
            bundle.putString("childuid", childuid)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        if(action.target == CHORE_APPROVE) {
            val childuid = action.reference.getOrNull(0) ?: return

            val intent = Intent(context, ChoreListActivity::class.java)
            val bundle = Bundle()
            bundle.putString("childuid", childuid)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        if(action.target == EDUCATION_SUMMARY) {
            val childuid = action.reference.getOrNull(0) ?: return

            val intent = Intent(context, EducationMainActivity::class.java)
            val bundle = Bundle()
            bundle.putString("childuid", childuid)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        if(action.target == EDUCATION_BADGE) {
            // EDUCATION-BADGE expects [childuid, level, topic]; a two-entry list such as [uid,
            // level] returns here and opens nothing.
            if(action.reference.size < 3) return

            val childuid = action.reference.getOrNull(0) ?: return
            val level = action.reference.getOrNull(1) ?: return
            val topic = action.reference.getOrNull(2) ?: return

            val intent = Intent(context, LevelDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString("childuid", childuid)
            // Mind the index order: reference[2] goes under TOPIC and reference[1] under LEVEL.
            bundle.putString(LevelDetailActivity.TOPIC, topic)
            bundle.putString(LevelDetailActivity.LEVEL, level)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        // Handled exactly like EDUCATION-BADGE: the same three positional entries and the same
        // LevelDetailActivity extras.
        if(action.target == EDUCATION_TOPIC) {
            if(action.reference.size < 3) return

            val childuid = action.reference.getOrNull(0) ?: return
            val level = action.reference.getOrNull(1) ?: return
            val topic = action.reference.getOrNull(2) ?: return

            val intent = Intent(context, LevelDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString("childuid", childuid)
            bundle.putString(LevelDetailActivity.TOPIC, topic)
            bundle.putString(LevelDetailActivity.LEVEL, level)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        if(action.target == EDUCATION_LEVEL) {
            // EDUCATION-LEVEL opens the same screen as EDUCATION-SUMMARY but also passes the level
            // from index 1 under EducationMainActivity.LEVEL; a list holding only the uid returns
            // here.
            if(action.reference.size < 2) return

            val childuid = action.reference.getOrNull(0) ?: return
            val level = action.reference.getOrNull(1) ?: return

            val intent = Intent(context, EducationMainActivity::class.java)
            val bundle = Bundle()
            bundle.putString("childuid", childuid)
            bundle.putString(EducationMainActivity.LEVEL, level)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        if(action.target == GOAL_SETUP) {
            val childuid = action.reference.getOrNull(0) ?: return

            val intent = Intent(context, GoalActivity::class.java)
            val bundle = Bundle()
            bundle.putString("childuid", childuid)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        // Same screen and same single extra as GOAL-SETUP, so the two codes currently lead to
        // identical navigation.
        if(action.target == GOAL_STATUS) {
            val childuid = action.reference.getOrNull(0) ?: return

            val intent = Intent(context, GoalActivity::class.java)
            val bundle = Bundle()
            bundle.putString("childuid", childuid)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        // Opens the balance screen for the child at index 0; ACCOUNT-HISTORY below needs an
        // account id as well.
        if(action.target == ACCOUNT_SUMMARY) {
            val childuid = action.reference.getOrNull(0) ?: return

            val intent = Intent(context, BalanceActivity::class.java)
            val bundle = Bundle()
            bundle.putString("childuid", childuid)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        // Ignores reference entirely and sends no extras, so the settings screen receives no child
        // uid; CHILD-ADD and CONNECTION-REQUEST behave the same way.
        if(action.target == USER_PROFILE) {
            val intent = Intent(context, ParentSettingActivity::class.java)
            context.startActivity(intent)
        }

        if(action.target == CHILD_PROFILE) {
            val childuid = action.reference.getOrNull(0) ?: return

            val intent = Intent(context, ChildSettingActivity::class.java)
            val bundle = Bundle()
            bundle.putString("childuid", childuid)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        if(action.target == CHILD_ADD) {
            val intent = Intent(context, AddChildActivity::class.java)
            context.startActivity(intent)
        }

        if(action.target == WEBPAGE) {
            // Index 0 is the page URL and index 1, when present, its title; a one-entry list opens
            // the page with no TITLE extra, while an empty list returns here.
            val url = action.reference.getOrNull(0) ?: return

            val intent = Intent(context, DefaultWebViewActivity::class.java)
            val bundle = Bundle()
            if(action.reference.size >= 2) {
                val title = action.reference[1]
                bundle.putString(DefaultWebViewActivity.TITLE, title)
            }
            bundle.putString(DefaultWebViewActivity.URL, url)
            intent.putExtras(bundle)
            // Started through the fragment instead of the cached context, unlike every other
            // branch in this method.
            frag.startActivity(intent)
        }

        if(action.target == CONNECTION_REQUEST) {
            val intent = Intent(context, VillageActivity::class.java)
            context.startActivity(intent)
        }

        // Needs both entries in the order [childuid, accountid]; a list holding only the uid
        // returns at the second lookup and opens nothing.
        if(action.target == ACCOUNT_HISTORY) {
            val childuid = action.reference.getOrNull(0) ?: return
            val accountid = action.reference.getOrNull(1) ?: return

            val intent = Intent(context, TransferHistoryActivity::class.java)
            val bundle = Bundle()
            bundle.putString("childuid", childuid)
            bundle.putString(TransferHistoryActivity.ACCOUNT_ID, accountid)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        if (action.target == WEBBROWSWER) {
            val url = action.reference.getOrNull(0) ?: return

            // Implicit ACTION_VIEW intent, so the system chooses an outside app, such as a
            // browser, to show reference[0]; the string is parsed as given and no extras are
            // added.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
        }

        if (action.target == PAIR_PIGLET) {
            // Opens the pairing screen for the child whose uid is at index 0, under the same
            // "childuid" key.
            val childuid = action.reference.getOrNull(0) ?: return

            val intent = Intent(context, OnboardinPairPiggy::class.java)
            val bundle = Bundle()
            bundle.putString("childuid", childuid)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
