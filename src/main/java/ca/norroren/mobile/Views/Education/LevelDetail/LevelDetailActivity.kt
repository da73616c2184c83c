/*
 * Screen that shows one education topic for one child and level, with its description, questions
 * answered, time played, progress and a three-column grid of games. onCreate builds the Dagger
 * component and injects the fields, reads the child id, level and topic from the intent extras,
 * wires the adapter to the RecyclerView, then asks the presenter for the topic. setupWithTopic
 * then fills the views and refills the adapter with the result, and onResume records a visit with
 * the tracker.
 */
package ca.norroren.mobile.Views.Education.LevelDetail

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView

import butterknife.BindView

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Education.TopicDetail
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Views.Education.LevelDetail.di.DaggerLevelDetailComponent
import ca.norroren.mobile.Views.Education.LevelDetail.di.LevelDetailModule

import javax.inject.Inject

class LevelDetailActivity : BaseActivity(), LevelDetailActivityInterface {

    //region VARIABLES
    @Inject lateinit var mMyControl: LevelDetailPresenterInterface
    @Inject lateinit var mAdapter: LevelDetailAdapter
    @Inject lateinit var mChildDataManager: ChildDataManager
    @Inject lateinit var mFormatManager: FormatManager
    @Inject lateinit var mTracker: TrackerManager

    @BindView(R.id.activity_level_detail_recyclerview) lateinit var mRecyclerView: RecyclerView
    @BindView(R.id.activity_level_detail_detail_tv) lateinit var mDetailTv: TextView
    @BindView(R.id.activity_level_detail_answered_tv) lateinit var mAnsweredTv: TextView
    @BindView(R.id.activity_level_detail_time_tv) lateinit var mTimeTv: TextView
    @BindView(R.id.activity_level_detail_progress_tv) lateinit var mProgressTv: TextView

    lateinit var mChildUid: String
    lateinit var level: String
    lateinit var topic: String
    //endregion

    //region LIFE CYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_level_detail)

        hideRightBtn()

        //Setup DI
        val injector = DaggerLevelDetailComponent.builder()
        // Injection must finish before any @Inject lateinit field is read below, or Kotlin throws
        // UninitializedPropertyAccessException.
        injector.piggyApplicationComponent((application as PiggyApplication).applicationComponent)
        injector.levelDetailModule(LevelDetailModule(this))
        injector.build().inject(this)

        // The child id uses a literal key, while level and topic use the companion constants, so a
        // caller must put all three extras under these exact keys.
        mChildUid = intent.extras.getString("childuid")
        level = intent.extras.getString(LEVEL)
        topic = intent.extras.getString(TOPIC)

        val layout = GridLayoutManager(this, 3)
        mRecyclerView.layoutManager = layout
        mRecyclerView.adapter = mAdapter

        // Only starts the request; the views keep their layout defaults until setupWithTopic runs.
        mMyControl.getTopic(mChildUid, level, topic)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another visit.
        mTracker.visit.childEducation.topic(mChildUid, topic, level)
    }
    //endregion

    override fun setupWithTopic(result: TopicDetail.Result) {
        title = result.topicTitle
        mDetailTv.text = result.topicDescription
        // Each !! throws NullPointerException if that field of the result is null.
        mAnsweredTv.text = result.questionsAnswered!!.toString()
        mTimeTv.text = mFormatManager.secondFormatter(result.timePlayed!!)
        // A progress of 75 is shown as "75%".
        mProgressTv.text = "" + result.progress!! + "%"
        // Clearing first means a repeated call replaces the game list instead of adding to it.
        mAdapter.clear()
        mAdapter.addAll(result.game!!)
    }

    /**
     * Intent extra keys; the values differ in case ("level" versus "TOPIC"), so callers should use
     * these constants.
     */
    companion object{
        val LEVEL = "level"
        val TOPIC = "TOPIC"
    }

}
