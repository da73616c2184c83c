/*
 * Screen for one child, named by the "childuid" extra, that leads to creating a chore or a job.
 * onCreate injects the cache managers, reads the uid, and loads the child on an io thread. Back on
 * the main thread it fills both descriptions with the child's first name. Both click handlers pass
 * the same uid on to AddChoreActivity or AddJobActivity. A download dialog appears for a child
 * without a piglet until the user first dismisses it. onDestroy disposes the load subscription.
 */
package ca.norroren.mobile.Views.AddCalendar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.CacheSupport.CacheManager
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager
import ca.norroren.mobile.Views.AddCalendar.di.DaggerAddCalendarComponent
import ca.norroren.mobile.Views.AddChore.AddChoreActivity
import ca.norroren.mobile.Views.AddJob.AddJobActivity
import ca.norroren.mobile.Dialogs.DownloadPigletDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AddCalendarActivity: BaseActivity(), AddCalendarActivityInterface{

    @Inject lateinit var mCacheManager: CacheManager
    @Inject lateinit var mChildDataManager: ChildDataManager

    @BindView(R.id.activity_add_calendar_chores_description)
    lateinit var mChoresDesription: TextView

    @BindView(R.id.activity_add_calendar_jobs_description)
    lateinit var mJobsDesription: TextView

    /**
     * This is set in onCreate, and both click handlers read it, so they depend on onCreate having
     * run.
     */
    lateinit var mChildUid: String

    /**
     * The subscription is kept so that onDestroy can cancel a load that is still pending.
     */
    private var mChildDisposable: Disposable? = null

    @OnClick(R.id.activity_add_calendar_chore_layout)
    fun onChoreClicked() {
        val intent = Intent(this, AddChoreActivity::class.java)
        val bundle = Bundle()
        // This uses the same key that onCreate reads, so the target activities can look up the
        // child the same way.
        bundle.putString("childuid", mChildUid)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    @OnClick(R.id.activity_add_calendar_job_layout)
    fun onJobClicked() {
        val intent = Intent(this, AddJobActivity::class.java)
        val bundle = Bundle()
        bundle.putString("childuid", mChildUid)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_calendar)
        title = resources.getString(R.string.Add_Calendar_Item)
        DaggerAddCalendarComponent.builder().piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .build()
                .inject(this)

        val activityIntent = intent
        // Both !! operators throw NullPointerException if the activity starts without extras or
        // without a "childuid" string.
        mChildUid = activityIntent.extras!!.getString("childuid")!!

        hideRightBtn()
        // The result is set up front, so the caller gets RESULT_OK however this screen finishes.
        setResult(Activity.RESULT_OK)

        // The read runs on the io scheduler, and the results come back on the main thread because
        // the TextViews and the dialog must be touched there.
        mChildDisposable = mChildDataManager.getChild(mChildUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({child ->
                    val chores_descirption = getString(R.string.Chores_explain).replace("%name%", child.firstName)
                    mChoresDesription.text = chores_descirption

                    val jobs_description = getString(R.string.Jobs_explain).replace("%name%", child.firstName)
                    mJobsDesription.text = jobs_description

                    // Suggest the piglet download once for a child without one
                    if (!mCacheManager.getFirstTimeNoPigletChore() && !child.hasPiggy) {
                        val description  = getResources().getString(R.string.without_piglet_chore).replace("%name%", child.firstName)
                        val dialog = DownloadPigletDialog.newInstance(this, child.firstName, description)
                        dialog.show()
                        // The flag is written only on dismiss, so the dialog keeps reappearing on
                        // later visits until the user dismisses it once.
                        dialog.setOnDismissListener {
                            mCacheManager.setFirstTimeNoPigletChore(true)
                        }
                    }
                }, { })
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops a late result from updating views or opening a
        // dialog on a destroyed activity.
        mChildDisposable?.dispose()
        super.onDestroy()
    }
}
