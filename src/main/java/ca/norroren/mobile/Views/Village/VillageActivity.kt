/*
 * Shows the connections screen. It injects a ConnectionFragment through Dagger, sets the title and
 * right-button text, and places the fragment in its frame on first creation. Tapping the right
 * button opens CodeActivity.
 */
package ca.norroren.mobile.Views.Village

import android.content.Intent

import butterknife.OnClick

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Views.Village.Code.CodeActivity
import ca.norroren.mobile.Views.Village.Connections.ConnectionFragment
import ca.norroren.mobile.Views.Village.di.DaggerVillageComponent
import ca.norroren.mobile.Views.Village.di.VillageModule

import javax.inject.Inject

import android.os.Bundle

class VillageActivity: BaseActivity() {

    @Inject
    lateinit var connectionFragment: ConnectionFragment;

    @OnClick(R.id.activity_right_btn)
    fun OnRightIconClicked(){
        startActivity(Intent(this, CodeActivity::class.java));
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_village)
        // Injection has to run before the fragment is added below, because reading the lateinit
        // connectionFragment earlier would throw.
        DaggerVillageComponent.builder().piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .villageModule(VillageModule(this))
                .build().inject(this);
        hideRightBtn();
        setTitle(getString(R.string.Connections));
        rightButtonText = getString(R.string.Add);
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.activity_village_frame, connectionFragment).commit();
        }
    }
}
