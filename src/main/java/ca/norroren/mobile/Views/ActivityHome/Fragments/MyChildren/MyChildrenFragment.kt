/*
 * Shows the user's children in a vertical list and refetches them each time the screen resumes.
 * The fragment builds its own Dagger component and gets its adapter, presenter, data manager and
 * tracker from it. The presenter then calls back into updateChildren with the fetched list.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.Children
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren.di.DaggerMyChildrenComponent
import ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren.di.MyChildrenModule
import javax.inject.Inject

class MyChildrenFragment : Fragment(), MyChildrenFragmentInterface{

    companion object {
        /**
         * Stores the given bundle as the fragment's arguments; nothing in this class reads them.
         */
        fun newInstance(extras: Bundle): MyChildrenFragment {
            val frag = MyChildrenFragment()
            frag.arguments = extras
            return frag
        }
    }

    @BindView(R.id.fragment_my_children_list)
    lateinit var mMyChildrenList: RecyclerView

    @Inject
    lateinit var mChildDataManager: ChildDataManager

    @Inject
    lateinit var mAdapter: MyChildrenAdapter

    @Inject
    lateinit var mMyControl: MyChildrenPresenterInterface

    @Inject
    lateinit var mTracker: TrackerManager

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.fragment_my_children, container, false)
        // Views must be bound and fields injected before setupView, because it uses both the list
        // and the adapter.
        ButterKnife.bind(this, view)
        DaggerMyChildrenComponent.builder()
                    .piggyApplicationComponent((activity.application as PiggyApplication).applicationComponent)
                    .myChildrenModule(MyChildrenModule(this))
                    .build()
                    .inject(this)
        setupView()
        return view
    }

    private fun setupView() {
        val manager = LinearLayoutManager(activity)
        mMyChildrenList.layoutManager = manager
        mMyChildrenList.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen fetches the list again, and the tracker
        // records a visit each time.
        mMyControl.getChildren()
        mTracker.visit.childSummary()
    }



    override fun updateChildren(children: List<Children.Child>) {
        // Clearing first replaces the list instead of appending to it, so an empty result leaves
        // the list empty. Each child is also saved through the data manager before the list is
        // shown.
        mAdapter.clear()
        for (child in children) {
            mChildDataManager.saveChild(child)
        }
        mAdapter.addAll(children)
    }



}
