/*
 * Provides the VillageActivity given at construction and a ConnectionFragment for injection into
 * that activity.
 */
package ca.norroren.mobile.Views.Village.di

import android.os.Bundle
import ca.norroren.mobile.Views.Village.Connections.ConnectionFragment
import ca.norroren.mobile.Views.Village.VillageActivity
import dagger.Module
import dagger.Provides

@VillageScope
@Module
class VillageModule constructor (val activity: VillageActivity) {

    @Provides
    @VillageScope
    fun activity () : VillageActivity = activity

    @Provides
    @VillageScope
    fun connectionFragment () : ConnectionFragment {
        val bundle = Bundle()
        // The fragment is built with an empty Bundle, and VillageScope makes one component return
        // this same fragment each time.
        return ConnectionFragment.newInstance(bundle)
    }

}
