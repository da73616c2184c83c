/*
 * Shows one child's chore calendar. onCreate injects dependencies, adds a settings icon and an add
 * icon to the toolbar, then loads the child named by the childuid extra off the main thread. When
 * the child arrives, it becomes the ChoreListFragment arguments together with the week and day
 * extras. The fragment is then added, or a restored one is reused. An optional add-chore flow may
 * start and the title is set. An OK result under MANAGE_CHORES refreshes the fragment held in
 * mFrag.
 */
package ca.norroren.mobile.Views.ActivityChoreList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import butterknife.BindView
import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.CacheSupport.CacheManager
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.Children
import ca.norroren.mobile.Views.ActivityChoreList.Fragments.ChoreListFragment
import ca.norroren.mobile.Views.ActivityChoreList.di.DaggerChoreListActivityComponent
import ca.norroren.mobile.Views.ActivityChoreManager.ChoreManagerActivity
import ca.norroren.mobile.Views.AddCalendar.AddCalendarActivity
import ca.norroren.mobile.Views.AddChore.AddChoreActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ChoreListActivity : BaseActivity() {
    companion object {
        /**
         * Request code shared by every screen started for a result here, so onActivityResult
         * refreshes after any of them.
         */
        var MANAGE_CHORES =1
            private set
        /**
         * Intent extra key; when true, loading the child also opens the chore manager and
         * add-chore screens.
         */
        var ADD_CHORE = "addchoaer"
            private set
    }

    lateinit var mChild: Children.Child
    /**
     * Kept so onDestroy can dispose the load and stop its callbacks from reaching a finished
     * activity.
     */
    private var mChildDisposable: Disposable? = null

    /**
     * Filled by the inject call in onCreate, which must run before the load uses it.
     */
    @Inject
    lateinit var mChildDataManager: ChildDataManager

    @Inject
    lateinit var cacheManager: CacheManager

    @BindView(R.id.activity_education_main_toolbar) lateinit var mToolbarLayout: RelativeLayout
    @BindView(R.id.activity_right_btn) lateinit var mRightBtn: View

    private lateinit var mFrag: ChoreListFragment


    override fun onCreate (savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chore_list)
        DaggerChoreListActivityComponent.builder()
                .piggyApplicationComponent((this.application as PiggyApplication).applicationComponent)
                .build()
                .inject(this)

        title = getString(R.string.Calendar)
        hideRightBtn()

        val v1: View = ImageView(this)
        val lp1: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        lp1.rightMargin = this.resources.getDimension(R.dimen.dp13).toInt()
        // For these boolean rules the 1 only needs to be non-zero to switch the rule on.
        lp1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1)
        lp1.addRule(RelativeLayout.CENTER_VERTICAL, 1)
        v1.layoutParams = lp1
        // A generated id lets the second icon be placed relative to this one.
        v1.id = View.generateViewId()
        (v1 as ImageView).setImageResource(R.drawable.calendar_setting)
        mToolbarLayout.addView(v1)
        v1.setOnClickListener {
            val i = Intent(this@ChoreListActivity, ChoreManagerActivity::class.java)
            val b = Bundle()
            b.putString("childuid", intent.extras.getString("childuid"))
            i.putExtras(b)
            this@ChoreListActivity.startActivityForResult(i, MANAGE_CHORES)
        }

        val v: View = ImageView(this)
        val lp: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.rightMargin = this.resources.getDimension(R.dimen.dp13).toInt()
        // Places the add icon just left of the settings icon, which is pinned to the right edge.
        lp.addRule(RelativeLayout.LEFT_OF, v1.id)
        lp.addRule(RelativeLayout.CENTER_VERTICAL, 1)
        v.layoutParams = lp
        (v as ImageView).setImageResource(R.drawable.calendar_add)
        mToolbarLayout.addView(v)
        v.setOnClickListener {
            val i = Intent(this@ChoreListActivity, AddCalendarActivity::class.java)
            val b = Bundle()
            b.putString("childuid", intent.extras.getString("childuid"))
            i.putExtras(b)
            // Uses MANAGE_CHORES too, so an OK result from the calendar screen also refreshes the
            // list.
            this@ChoreListActivity.startActivityForResult(i, MANAGE_CHORES)
        }

        val b = Bundle()
        val start_add = this.intent.extras.getBoolean(ADD_CHORE, false)
        val last_week = this.intent.extras.getBoolean(ChoreListFragment.SHOW_LAST_WEEK, false)
        // With no destination day extra, 99 is passed to the fragment unchanged.
        val destination_day = this.intent.extras.getInt(ChoreListFragment.DESTINATION_DAY, 99)
        val childUid = this.intent.extras.getString("childuid")
        // Without a childuid, nothing loads and no fragment is created. A failed load closes the
        // screen.
        if (childUid != null) {
            // The query runs on the io scheduler and results come back on the main thread, where
            // the fragment transaction and view updates must happen.
            mChildDisposable = mChildDataManager.getChild(childUid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ child ->
                        mChild = child

                        b.putParcelable("childdata", mChild)
                        b.putBoolean(ChoreListFragment.SHOW_LAST_WEEK, last_week)
                        b.putInt(ChoreListFragment.DESTINATION_DAY, destination_day)
                        // A fresh fragment is built on every success; when a restored one exists,
                        // it replaces mFrag below and this one is never added.
                        mFrag = ChoreListFragment.newInstance(b)

                        // On recreation, the fragment manager restores the earlier fragment, so
                        // adding it again would duplicate it; results then refresh that one.
                        val restored = supportFragmentManager.findFragmentById(R.id.activity_chore_list_frame)
                        if (restored == null) {
                            supportFragmentManager.beginTransaction()
                                    .add(R.id.activity_chore_list_frame, mFrag)
                                    .commit()
                        } else {
                            // Assumes the frame only ever holds a ChoreListFragment; anything else
                            // fails the cast.
                            mFrag = restored as ChoreListFragment
                        }

                        // The manager starts first and add-chore second, so add-chore appears on
                        // top; backing out of it reaches the manager, whose result returns under
                        // MANAGE_CHORES.
                        when (start_add) {
                            true -> {
                                // Uses the loaded child's id rather than the childuid extra.
                                val childId = child.childId
                                val i = Intent(this, ChoreManagerActivity::class.java)
                                val b = Bundle()
                                b.putString("childuid", childId)
                                i.putExtras(b)
                                this.startActivityForResult(i, MANAGE_CHORES)

                                val intent = Intent(this, AddChoreActivity::class.java)
                                val b2 = Bundle()
                                b2.putString("childuid", childId)
                                intent.putExtras(b2)
                                this.startActivity(intent)
                            }
                            false -> {

                            }
                        }

                        // For a first name of Sam this gives Sam's followed by the Calendar
                        // string, replacing the plain title set before loading.
                        title = child.firstName + "'s " + getString(R.string.Calendar)
                    }) { throwable ->
                        // Without the child there is no calendar to show or manage.
                        Toast.makeText(this, throwable.message, Toast.LENGTH_SHORT).show()
                        finish()
                    }
        }
    }


    override fun onDestroy() {
        // Disposing before super cancels a load still in flight, so its callbacks no longer run
        // for this activity.
        mChildDisposable?.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data : Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK && requestCode == MANAGE_CHORES){
            // mFrag is only assigned after the child loads, so this relies on the load having
            // succeeded first.
            mFrag.refresh()
        }
    }
}
