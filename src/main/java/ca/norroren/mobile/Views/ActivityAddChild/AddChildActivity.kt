/*
 * Hosts the add-child flow. onCreate sets the layout, injects the tracker through a Dagger
 * component built on the application component, reads the onboarding flag from the intent, and
 * adds the info-entry fragment. When that fragment reports a created child, the activity opens the
 * piggy pairing screen with the child id and the same flag, then finishes. onResume and
 * onBackPressed record tracker events chosen by that flag.
 */
package ca.norroren.mobile.Views.ActivityAddChild

import android.content.Intent
import android.os.Bundle

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.AddChild
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Views.ActivityAddChild.Fragments.AddChildEnterInfoFragment
import ca.norroren.mobile.Views.ActivityAddChild.di.DaggerAddChildComponent
import ca.norroren.mobile.Views.OnboardingChildPairPiggy.OnboardinPairPiggy

import javax.inject.Inject

class AddChildActivity : BaseActivity(), AddChildEnterInfoFragment.Callback {
    companion object {
        val ON_BOARDING = "onboarding"
    }

    @Inject
    lateinit var mTracker: TrackerManager
    var onboarding = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_add_child)

        // Injection has to happen before onResume reads mTracker; a lateinit property that was
        // never set throws on access.
        DaggerAddChildComponent.builder()
                .piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .build()
                .inject(this)

        // With no extras, or no ON_BOARDING key, the flow is treated as not onboarding.
        if (intent.extras != null) {
            onboarding = intent.extras!!.getBoolean(ON_BOARDING, false)
        }


        this.supportFragmentManager.beginTransaction()
                .add(R.id.activity_add_child_frame, AddChildEnterInfoFragment.newInstance())
                .commit()
    }

    override fun childCreated(result: AddChild.Result) {

        var intent = Intent(this, OnboardinPairPiggy::class.java)
        var bundle = Bundle()
        bundle.putString("childuid", result.childId)
        bundle.putBoolean(ON_BOARDING, onboarding)
        intent.putExtras(bundle)
        this.startActivity(intent)

        // Finishing removes this screen from the back stack, so pressing back on the pairing
        // screen does not return to the entry form.
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (onboarding) {
            mTracker.visit.onboarding.addChild()
        } else {
            mTracker.visit.addChild.addChild()
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // A cancel event is recorded only during onboarding; outside onboarding, back only closes
        // the screen.
        if (onboarding) {
            mTracker.action.onboarding.addChildCancel()
        }
    }

}
