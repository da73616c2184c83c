/*
 * Shows the user's connections in a list and offers ways to invite or add people. onCreateView
 * binds the views, builds the Dagger component that injects the presenter, adapter, cache and
 * tracker, asks the presenter for connections and reads the cached profile. onResume asks again
 * and records a visit. The presenter answers through loadConnections, which refills the adapter
 * and switches between the first-time invite layout and the regular button layout depending on
 * whether the list is empty. The invite buttons open a share chooser carrying the profile's pin,
 * and the add buttons open the welcome connection screen.
 */
package ca.norroren.mobile.Views.Village.Connections

import android.content.ComponentName
import android.content.Intent
import android.content.pm.LabeledIntent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.CacheSupport.CacheManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Connection.Connection
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.User.Profile
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Views.Village.Connections.di.ConnectionModule
import ca.norroren.mobile.Views.Village.Connections.di.DaggerConnectionComponent

import java.util.ArrayList

import javax.inject.Inject

class ConnectionFragment : Fragment(), ConnectionFragmentInterface{
    @Inject
    lateinit var mMyControl : ConnectionPresenterInterface

    @Inject
    lateinit var mAdapter: ConnectionAdapter

    @Inject
    lateinit var mCache: CacheManager

    @Inject
    lateinit var mTracker : TrackerManager

    @BindView(R.id.fragment_connection_recyclerview)
    lateinit var mConnectionList : RecyclerView

    @BindView(R.id.fragment_connection_firttime_invite_layout)
    lateinit var mOnlyParentLayout : ViewGroup

    @BindView(R.id.fragment_connection_button_layout)
    lateinit var mButtonLayout : ViewGroup

    /**
     * Filled from the cache in onCreateView; if the cache has no profile it stays null and the
     * invite buttons do nothing beyond tracking.
     */
    private var mProfile : Profile.Result? = null

    companion object {
        /**
         * Stores the given bundle as the fragment's arguments, the standard way to keep extras
         * across fragment re-creation.
         */
        fun newInstance(extras: Bundle) : ConnectionFragment {
            val fragment = ConnectionFragment()
            fragment.arguments = extras
            return fragment
        }
    }

    @OnClick(R.id.fragment_connection_button_first_invite)
    fun onFirstInviteClicked(){
        // The share event is recorded before the pin check, so it is logged even when no share
        // sheet opens.
        mTracker.action.connections.sharePin()
        mProfile?.pin?.let { openShareIntent(it) }
    }

    @OnClick(R.id.fragment_connection_button_first_add)
    fun onFirstConnectClicked(){
        startActivity(Intent(activity, ca.norroren.mobile.Views.StartingActivies.WelcomeConnection.WelcomeConnectionActivity::class.java))
    }

    @OnClick(R.id.fragment_connection_button_invite)
    fun onInviteClicked(){
        mTracker.action.connections.sharePin()
        mProfile?.pin?.let { openShareIntent(it) }
    }

    @OnClick(R.id.fragment_connection_button_add)
    fun onConnectClicked(){
        startActivity(Intent(activity, ca.norroren.mobile.Views.StartingActivies.WelcomeConnection.WelcomeConnectionActivity::class.java))
    }


    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater?.inflate(R.layout.fragment_connection,container,false)
        // Views must be bound before injection and before anything below touches mConnectionList
        // or the layouts.
        ButterKnife.bind(this,view!!)

        // Injection has to finish here, because every lateinit field used below comes from this
        // component.
        DaggerConnectionComponent.builder()
                .piggyApplicationComponent((activity.application as PiggyApplication).applicationComponent)
                .connectionModule(ConnectionModule(this)).build().inject(this)

        // The response is delivered to the main thread later, so loadConnections runs after this
        // method returns and the adapter is attached by then. On a fresh fragment, onResume
        // fetches again.
        mMyControl.getConnections()

        val manager = LinearLayoutManager(activity)
        mConnectionList.layoutManager = manager
        mConnectionList.adapter = mAdapter

        val res = mCache.getProfile()
        if(res != null){
            mProfile = res
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        mMyControl.getConnections()
        mTracker.visit.connections.connections()
    }

    override fun loadConnections(body: Connection.Response?) {
        mAdapter.clear()

        // Needs a non-null body, result and list; a null at any of these levels throws.
        mAdapter.addAll(body!!.result!!.connectionList!!)
        // An empty list shows only the first-time invite layout; one or more connections show the
        // list buttons instead.
        if(body.result!!.connectionList!!.size == 0){
            mOnlyParentLayout.visibility = View.VISIBLE
            mButtonLayout.visibility = View.GONE
        } else{
            mOnlyParentLayout.visibility = View.GONE
            mButtonLayout.visibility = View.VISIBLE
        }
    }

    fun openShareIntent(pin : String){
        var subject = resources.getString(R.string.message_for_sharing)
        // The "%code%" placeholder in the shared message is replaced with the user's pin.
        subject = subject.replace("%code%", pin)
        val body = resources.getString(R.string.app_name)

        val pm = activity.packageManager
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"

        // Lists every activity that can receive a plain-text ACTION_SEND.
        val resInfo = pm.queryIntentActivities(sendIntent, 0)
        val intentList = ArrayList<LabeledIntent>()

        // Only offer mail, social and messaging apps in the chooser
        for (i in resInfo.indices) {
            val ri = resInfo[i]
            val packageName = ri.activityInfo.packageName
            // Matching is by substring of the package name, so any package containing one of these
            // fragments is offered.
            if (packageName.contains("email")
                    || packageName.contains("twitter")
                    || packageName.contains("facebook")
                    || packageName.contains("mms")
                    || packageName.contains("android.gm")
                    || packageName.contains("messag")) {
                val intent = Intent()
                intent.component = ComponentName(packageName, ri.activityInfo.name)
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_SUBJECT, "\n\n")
                intent.putExtra(Intent.EXTRA_TEXT, "norroren is making your kid smarter")
                intent.type = "text/plain"
                // These puts reuse the keys set just above, so each target receives the pin
                // message as text and the app name as subject.
                intent.putExtra(Intent.EXTRA_TEXT, subject)
                intent.putExtra(Intent.EXTRA_SUBJECT, body)
                // The label and icon come from the resolved activity, so the chooser shows each
                // app as it appears on the device.
                intentList.add(LabeledIntent(intent, packageName, ri.loadLabel(pm), ri.icon))

            }
        }

        // The chooser wraps an empty Intent, so the entries it offers are the ones passed in
        // EXTRA_INITIAL_INTENTS.
        val openInChooser = Intent.createChooser(Intent(),resources.getString(R.string.tell_your_friends_about_norroren))
        val extraIntents = intentList.toTypedArray()
        openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents)
        startActivity(openInChooser)

    }


}
