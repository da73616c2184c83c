/*
 * Shows a child's education progress for two levels, with a three-column grid of topics and stats
 * for the selected level. onCreate injects dependencies, reads the child uid and an optional level
 * id from the intent, then asks the presenter for the education data. When the result arrives
 * through setupWithEducation, one level is chosen and setupWithLevel fills the stats and the
 * adapter. Tapping a topic calls openTopic, which opens the level detail screen. Between onResume
 * and onPause a child subscription updates the title and prompts when the child has no piggy.
 */
package ca.norroren.mobile.Views.Education.EducationMain

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.Dialogs.DownloadPigletDialog
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.Children
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Education.Education
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Views.Education.EducationMain.di.DaggerEducationMainComponent
import ca.norroren.mobile.Views.Education.EducationMain.di.EducationMainModule
import ca.norroren.mobile.Views.Education.LevelDetail.LevelDetailActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class EducationMainActivity: BaseActivity(), EducationMainActivityInterface{

    /**
     * Injected by the Dagger component built in onCreate, so it must not be used before that call.
     */
    @Inject
    lateinit var mMyControl: EducationMainPresenterInterface

    @BindView(R.id.activity_education_main_recyclerview)
    lateinit var mRecyclerView: RecyclerView

    @BindView(R.id.activity_education_answered_tv)
    lateinit var mAnsweredTv: TextView

    @BindView(R.id.activity_education_time_tv)
    lateinit var mTimeTv: TextView

    @BindView(R.id.activity_education_progress_tv)
    lateinit var mProgressTv: TextView

    @BindView(R.id.activity_education_tab1)
    lateinit var mTab1Tv: TextView

    @BindView(R.id.activity_education_tab2)
    lateinit var mTab2Tv: TextView

    @BindView(R.id.activity_education_main_no_piglet_blockview)
    lateinit var mBlockView: View

    @Inject
    lateinit var mAdapter: EducationMainAdapter

    private var mDelayHandler: Handler? = Handler()
    /**
     * Created in onResume and disposed and cleared in onPause, so each resume starts exactly one
     * fresh subscription.
     */
    private var mChildDisposable: Disposable? = null

    lateinit var mChildUid: String
    lateinit var mChild: Children.Child
    private var mBlock = false

    /**
     * Set only in setupWithEducation; the tab handlers do nothing while it is null.
     */
    private var mEducaitonData: Education.Result? = null
    /**
     * Assigned by setupWithLevel; openTopic reads it, so a topic opened before any level is set
     * would throw.
     */
    private lateinit var mCurrentLevel: Education.Level
    /**
     * Optional level id from the intent; a matching level gets its tab selected when data arrives.
     */
    var mLevelId: String? = null

    @Inject lateinit var mFormatManager: FormatManager
    @Inject lateinit var mTracker: TrackerManager
    @Inject lateinit var mChildDataManager: ChildDataManager

    companion object{
        /**
         * Intent extra key for the level id that onCreate reads.
         */
        public val LEVEL = "levelid"
    }

    @OnClick(R.id.activity_education_tab1)
    fun onTab1Clicked(){
        // Shows level index 0, marks tab 1 as selected and resets tab 2 to the unselected look.
        if (mEducaitonData != null){
            setupWithLevel(mEducaitonData!!.level!![0])
            mTab1Tv.background = resources.getDrawable(R.drawable.shape_background_education_left_selected)
            mTab2Tv.background = null
            mTab1Tv.setTextColor(resources.getColor(R.color.greyishBrown))
            mTab2Tv.setTextColor(resources.getColor(R.color.warmGrey))


            //tracker
            mTracker.action.education.switchLevel(mChildUid)
        }
    }

    @OnClick(R.id.activity_education_tab2)
    fun onTab2Clicked(){
        if (mEducaitonData != null){
            // Needs at least two levels in the result, because it reads index 1 directly.
            setupWithLevel(mEducaitonData!!.level!![1])
            mTab2Tv.background = resources.getDrawable(R.drawable.shape_background_education_right_selected)
            mTab1Tv.background = null
            mTab1Tv.setTextColor(resources.getColor(R.color.warmGrey))
            mTab2Tv.setTextColor(resources.getColor(R.color.greyishBrown))


            //tracker
            mTracker.action.education.switchLevel(mChildUid)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_education_main)
        hideRightBtn()
        setTitle(getString(R.string.Education))

        //Dependency injection
        DaggerEducationMainComponent.builder()
                .piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .educationMainModule(EducationMainModule(this))
                .build()
                .inject(this)

        val layoutManager = GridLayoutManager(this, 3)
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.adapter = mAdapter

        // The "childuid" extra is read without a fallback, so the caller must supply it.
        mChildUid = intent.extras.getString("childuid")
        mLevelId = intent.extras.getString(LEVEL, null)
        // The loaded result comes back through setupWithEducation.
        mMyControl.getEducation(mChildUid)

    }

    override fun onResume() {
        super.onResume()

        //Tracker
        mTracker.visit.childEducation.childEducation(mChildUid)

        val childUid = mChildUid
        // Results are delivered on the main thread because the callback updates the title and
        // shows a dialog; the error callback is empty.
        if (childUid != null) mChildDisposable = mChildDataManager.getChild(childUid).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { child ->
                            mChild = child

                            setTitle("${mChild.firstName}'s ${getString(R.string.Education)}")
                            // Only an explicit false shows the dialog; a null hasPiggy does not.
                            if (child.hasPiggy == false ){
                                // Fills the %name% placeholder, so "Help %name% learn" becomes
                                // "Help Ann learn" for a child named Ann.
                                val message = resources.getString(R.string.without_piglet_education).replace("%name%", child.firstName)
                                DownloadPigletDialog.newInstance(this, child.firstName, message).show()
                            }
                },
                        { _ ->
                }
                )

    }

    override fun onPause() {
        super.onPause()
        // Drops pending handler work and stops child updates while the screen is not visible.
        mDelayHandler?.removeCallbacksAndMessages(null)
        mChildDisposable?.dispose()
        mChildDisposable = null

    }

    override fun setupWithEducation(result: Education.Result) {
        mEducaitonData = result
        mTab1Tv.text = result.level!![0].levelTitle
        mTab2Tv.text = result.level!![1].levelTitle

        if (mLevelId != null){  //Called directly to a topic

            // Compares each level id's string form with mLevelId. If mLevelId is "7" and the level
            // at index 1 has id 7, tab 2 is clicked. That click styles the tab, shows the level
            // and tracks the switch, and return skips the fallback below.
            result.level!!.forEachIndexed { index, level ->
                val levelId = level.levelId
                if (levelId!!.toString() == mLevelId){
                    if (index == 0)
                        mTab1Tv.callOnClick()
                    else
                        mTab2Tv.callOnClick()
                    return
                }
            }
            // No level matched, so the first level is shown without changing the tab styling.
            setupWithLevel(result.level!![0])

        }else{
            setupWithLevel(result.level!![0])
        }

    }

    private fun setupWithLevel(level: Education.Level){
        mCurrentLevel = level
        mAnsweredTv.text = level.questionsAnswered.toString()
        mTimeTv.text = mFormatManager.secondFormatter(level.timePlayed!!)
        mProgressTv.text = "${level.progress}%"

        // Clearing first makes the grid hold only the new level's topics.
        mAdapter.clear()
        mAdapter.addAll(level.topic!!)

    }

    /**
     * Passes the child uid, topic id and current level id as strings for the detail screen.
     */
    override fun openTopic(item: Education.Topic) {
        val intent = Intent(this, LevelDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putString("childuid", mChildUid)
        bundle.putString(LevelDetailActivity.TOPIC, item.topicId.toString())
        bundle.putString(LevelDetailActivity.LEVEL, mCurrentLevel.levelId.toString())

        intent.putExtras(bundle)
        startActivity(intent)
    }


}
