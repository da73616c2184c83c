/*
 * Shows one child's chores and jobs in a single list and opens screens to add either. onCreate
 * reads the child uid from the launching intent, builds the Dagger component around it, starts an
 * asynchronous load of the child record and attaches the injected adapter to the RecyclerView.
 * Each onResume records a visit and asks the presenter for the child's calendar. The presenter
 * answers through updateList on the main thread, which rebuilds the rows under Chores and Jobs
 * headers.
 */
package ca.norroren.mobile.Views.ActivityChoreManager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Calendar.Calendar
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.Children
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Views.ActivityChoreManager.di.ChoreManagerModule
import ca.norroren.mobile.Views.ActivityChoreManager.di.DaggerChoreManagerComponent
import ca.norroren.mobile.Views.AddChore.AddChoreActivity
import ca.norroren.mobile.Views.AddJob.AddJobActivity

import com.squareup.picasso.Picasso

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ChoreManagerActivity : BaseActivity(),ChoreManagerActivityInterface{

    @Inject lateinit var mTracker: TrackerManager
    @Inject lateinit var picasso: Picasso
    @BindView(R.id.activity_chore_manager_chorelist_rv) lateinit var mChoreListRv : RecyclerView
    @Inject lateinit var mAdapter : ChoreManagerListAdapter
    @Inject lateinit var mMyControl: ChoreManagerPresenterInterface
    @Inject lateinit var mChildDataManager: ChildDataManager
    /**
     * Holds the child record loaded asynchronously in onCreate, and stays null until that load
     * succeeds.
     */
    private var mChild: Children.Child? = null
    private var mChildDisposable: Disposable? = null
    /**
     * Set from the launching intent in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var mChildUid : String

    @OnClick(R.id.activity_right_btn)
    fun onAddChoreClicked(){
        val nextActivity = Intent(this@ChoreManagerActivity, AddChoreActivity::class.java)
        val bundle = Bundle()
        bundle.putString("childuid", mChildUid)
        nextActivity.putExtras(bundle)
        startActivity(nextActivity)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chore_manager)
        title = getString(R.string.Chores_and_Jobs)
        hideRightBtn()

        val intent = getIntent()
        // The activity must be started with a "childuid" string extra, and the add screens below
        // are launched with the same key.
        mChildUid = intent.getExtras().getString("childuid")

        // Injection comes after the uid is read because the module is built with it, and before
        // the data manager and adapter are used below.
        DaggerChoreManagerComponent
                .builder()
                .choreManagerModule(ChoreManagerModule(this,mChildUid))
                .piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .build()
                .inject(this)

        mChildDisposable = mChildDataManager.getChild(mChildUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {success -> mChild = success },
                        {error  ->
                        }
                )

        val layoutManager = LinearLayoutManager(this)
        mChoreListRv.setLayoutManager(layoutManager)
        mChoreListRv.setAdapter(mAdapter)

        // The result is set to OK up front, so whoever launched this screen sees OK whenever it
        // finishes.
        setResult(Activity.RESULT_OK)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from an add screen fetches the list again.
        mTracker.visit.childChores.manage(mChildUid)
        mMyControl.getList(mChildUid)
    }

    override fun onDestroy() {
        // Disposing stops the child load from delivering after the activity is gone.
        mChildDisposable?.dispose()
        super.onDestroy()
    }

    override fun choreDeleted() {

    }

    override fun getDayStringFix(): String {
        return resources.getString(R.string.days_a_week)
    }


    /**
     * A null result leaves the list as is. Each section is built when its list is present, and
     * its header is added even when that list is empty.
     */
    override fun updateList(result: Calendar.Result?) {
        // Clearing first makes each refresh replace the rows instead of appending a second copy.
        result?.let { data ->
            mAdapter.clear()
            val choreList = data.childChoreList.let { it }
            choreList?.let { chores ->
                val headerData = ChoreManagerListAdapter.HeaderData(
                        getString(R.string.Chores),
                        ChoreManagerListAdapter.HeaderData.TYPE.CHORE
                )
                mAdapter.AddData(headerData)

                if(chores.size > 0){
                    mAdapter.AddDatas(chores)
                }
            }

            // For example, two chores and a null job list give a Chores header and two chore rows,
            // with no Jobs header.
            data.childJobList?.let { jobs ->
                val headerData = ChoreManagerListAdapter.HeaderData(
                        getString(R.string.Jobs),
                        ChoreManagerListAdapter.HeaderData.TYPE.JOB
                )
                mAdapter.AddData(headerData)

                if(jobs.size > 0){
                    mAdapter.AddDatas(jobs)
                }
            }
        }
    }

    /**
     * Both add screens receive the child uid under the same "childuid" key this activity reads.
     */
    override fun addChore() {
        val nextActivity = Intent(this@ChoreManagerActivity, AddChoreActivity::class.java)
        val bundle = Bundle()
        bundle.putString("childuid", mChildUid)
        nextActivity.putExtras(bundle)
        startActivity(nextActivity)
    }

    override fun addJob() {
        val nextActivity = Intent(this@ChoreManagerActivity, AddJobActivity::class.java)
        val bundle = Bundle()
        bundle.putString("childuid", mChildUid)
        nextActivity.putExtras(bundle)
        startActivity(nextActivity)
    }
}
