/*
 * Hosts the update allowance screen: on creation it inflates the frame layout and places an
 * UpdateAllowanceFragment, built from the launching intent's extras, into that frame.
 */
package ca.norroren.mobile.Views.ActivityUpdateAllowance

import android.content.Intent
import android.os.Bundle

import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments.UpdateAllowanceFragment

/**
 * <h1>Update Allowance Activity</h1>
 *
 * <p>
 *     Activity surrounding frame container for update allowance
 * </p>
 */
class UpdateAllowanceActivity  : BaseActivity()
{

    /**
     * INSTANCE METHODS///////////////////////////////////////////////////////////////////////
     */

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // High Level Stuff
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_allowance)

        // Set the fragment
        val intent: Intent = getIntent()!!
        // Throws if the activity was started without extras.
        val extras: Bundle = intent.extras!!
        val fragment: UpdateAllowanceFragment = UpdateAllowanceFragment.newInstance(extras)
        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would stack a duplicate; the new instance is then left unused.
        if (savedInstanceState == null)
        {
            this.getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.activity_update_allowance_frame, fragment)
                    .commit()
        }
    }

}
