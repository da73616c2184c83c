/*
 * Lets a user pick a chore template for one child, then opens the matching chore creation screen.
 * In onCreate, Dagger injects the presenter, pager adapter, tracker and child cache, and the child
 * uid from the intent is used to load the child. Once the child arrives, the presenter fetches
 * templates and the adapter is attached to the pager. The presenter replies through
 * updateTemplates, which puts a custom-chore entry first and splits the list into one fragment per
 * six chores. Fragment callbacks then launch the template or custom creation activity and pass
 * along the loaded child.
 */
package ca.norroren.mobile.Views.AddChore

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager

import butterknife.BindView

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.Children
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Chore.ChoreTemplates
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore.CreateCustomChoreActivity
import ca.norroren.mobile.Views.AddChore.ActivityCreateTemplateChore.CreateTemplateChoreActivity
import ca.norroren.mobile.Views.AddChore.Fragments.ChoreTemplatesFragment
import ca.norroren.mobile.Views.AddChore.di.AddChoreModule
import ca.norroren.mobile.Views.AddChore.di.DaggerAddChoreComponent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Activity for creating chores.
 */
class AddChoreActivity : BaseActivity(), AddChoreActivityInterface, ChoreTemplatesFragment.Callbacks {

    @BindView(R.id.activity_add_chore_pager)
    lateinit var mChorePagerVp: ViewPager

    @BindView(R.id.activity_add_chore_tabdots)
    lateinit var mTabs: TabLayout

    /**
     * Read from the required "childuid" extra in onCreate, and used later by onResume for
     * tracking.
     */
    lateinit var mChildUid: String
    /**
     * Kept so that onDestroy can cancel the child lookup if the activity finishes before the
     * lookup emits.
     */
    private var mChildDisposable: Disposable? = null

    /**
     * Stays null until the lookup emits; it is passed as "childdata" to every creation screen
     * started from here.
     */
    private var mChild: Children.Child? = null

    @Inject
    lateinit var mMyControl: AddChorePresenterInterface

    @Inject
    lateinit var mPagerAdapter: PagerAdapter

    @Inject
    lateinit var mTracker: TrackerManager

    @Inject
    lateinit var mChildDataManager: ChildDataManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_chore)
        hideRightBtn()
        title = getString(R.string.Add_Chores)

        // Injection has to run before the lookup below, which uses the injected cache, presenter
        // and adapter.
        DaggerAddChoreComponent.builder()
                .piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .addChoreModule(AddChoreModule(this)).build().inject(this)

        //Get Bundle and data from bundle.
        mChildUid = intent.extras!!.getString("childuid")!!

        //Get Child object from ChildDataManager, then load the templates and set up the pager.
        mChildDisposable = mChildDataManager.getChild(mChildUid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ child ->
                    this@AddChoreActivity.mChild = child
                    // The templates arrive later on the main thread through updateTemplates, which
                    // appends fragments to the adapter that is attached just below.
                    mMyControl.getChoreTemplates()

                    mChorePagerVp.adapter = mPagerAdapter
                    mTabs.setupWithViewPager(mChorePagerVp)
                }, {})
    }

    override fun onDestroy() {
        mChildDisposable?.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Logs a visit on every resume, keyed by the child uid.
        mTracker.visit.childChores.add.add(mChildUid)
    }

    /**
     * Method to handle updating Fragments for the ChorePager.
     *
     * @param result object of choreTemplate from API.
     */
    override fun updateTemplates(result: ChoreTemplates.Result?) {

        // A synthetic entry with a fixed definition id and the localized custom-chore label, so
        // the first page opens with the custom option.
        val cus_rgr_chore = ChoreTemplates.Chore()
        cus_rgr_chore.choreDefinitionId = "cusreguar"
        cus_rgr_chore.description = resources.getString(R.string.Custom_chore)

        // Throws if the result is null; the entry is inserted into the received list itself.
        result!!.chores.add(0, cus_rgr_chore)

        //result is the chores list
        var i = 0
        // Splits the list into pages of six. For example, with 13 chores, i=0 and i=6 take full
        // slices and i=12 takes the one chore left, giving three fragments. When exactly six
        // remain, the else branch still yields six.
        while (i < result.chores.size) {
            // i < result.chores.size ensures there is still elements in the array
            // to create a case that we are on the end of the chores
            if (i + 6 < result.chores.size) {
                // + 6 ensures the element at pos i + 6th index exists
                val faves = ArrayList<ChoreTemplates.Chore>()
                // The subList view is copied into an ArrayList, because putParcelableArrayList
                // needs one.
                faves.addAll(result.chores.subList(i, i + 6))
                var bund = Bundle()
                bund.putParcelableArrayList(ChoreTemplatesFragment.CHORE_DATA, faves)
                // Each add notifies the adapter, so the pager refreshes once per page.
                mPagerAdapter.addFragment(ChoreTemplatesFragment.newInstance(bund))
            } else {
                val faves = ArrayList<ChoreTemplates.Chore>()
                faves.addAll(result.chores.subList(i, result.chores.size))
                var bund = Bundle()
                bund.putParcelableArrayList(ChoreTemplatesFragment.CHORE_DATA, faves)
                mPagerAdapter.addFragment(ChoreTemplatesFragment.newInstance(bund))
            }
            i += 6
        }
    }

    //Implement interface method from ChoreTemplateFragment.
    override fun createTemplateChore(chore: ChoreTemplates.Chore) {
        // Sends the chosen template and the child, flagged as regular using the key from
        // CreateCustomChoreActivity.
        var intent = Intent(this, CreateTemplateChoreActivity::class.java)
        var bundle = Bundle()

        bundle.putParcelable("childdata", mChild)
        bundle.putParcelable(CreateTemplateChoreActivity.CHORE_TEMPLATE, chore)
        bundle.putBoolean(CreateCustomChoreActivity.REGULAR_CHORE, true)

        intent.putExtras(bundle)

        startActivity(intent)
    }

    /**
     * Custom one time chore; this needs user input (no template data is available).
     */
    override fun createCustomOneTimeChore() {
        val intent = Intent(this, CreateCustomChoreActivity::class.java)
        val bundle = Bundle()

        bundle.putParcelable("childdata", mChild)
        // false marks a one-time chore; createCustomRegularChore differs only in passing true.
        bundle.putBoolean(CreateCustomChoreActivity.REGULAR_CHORE, false)

        intent.putExtras(bundle)

        startActivity(intent)
    }

    override fun createCustomRegularChore() {
        val intent = Intent(this, CreateCustomChoreActivity::class.java)
        val bundle = Bundle()

        bundle.putParcelable("childdata", mChild)
        bundle.putBoolean(CreateCustomChoreActivity.REGULAR_CHORE, true)

        intent.putExtras(bundle)

        startActivity(intent)
    }

    /**
     * Class that extends from [FragmentStatePagerAdapter]
     * responsible for ViewPager.
     */
    class PagerAdapter @Inject constructor(pMgr: FragmentManager?) : FragmentStatePagerAdapter(pMgr) {
        /**
         * Pages in display order; a pager position is an index into this list.
         */
        var frags: ArrayList<ChoreTemplatesFragment> = ArrayList()

        override fun getCount(): Int {
            return frags.size
        }

        override fun getItem(pPosition: Int): Fragment {
            return frags[pPosition]
        }

        /**
         * Adds a batch of pages and notifies only once for the whole batch.
         */
        fun addFragments(pFrags: MutableList<ChoreTemplatesFragment>) {
            frags.addAll(pFrags)
            notifyDataSetChanged()
        }

        fun addFragment(pFrag: ChoreTemplatesFragment) {
            frags.add(pFrag)
            notifyDataSetChanged()
        }
    }
}
