/*
 * Supplies the Connections screen's objects to Dagger: the fragment given at construction, a
 * presenter made from that fragment and the APIs, and an adapter joining the fragment's context,
 * Picasso, the presenter and TrackerManager. Every provider is ConnectionScope, so one component
 * hands out a single presenter, and the adapter gets that same instance.
 */
package ca.norroren.mobile.Views.Village.Connections.di

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Views.Village.Connections.ConnectionAdapter
import ca.norroren.mobile.Views.Village.Connections.ConnectionFragment
import ca.norroren.mobile.Views.Village.Connections.ConnectionPresenter
import ca.norroren.mobile.Views.Village.Connections.ConnectionPresenterInterface
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides

@ConnectionScope
@Module
class ConnectionModule constructor (val frag : ConnectionFragment) {

    @Provides
    @ConnectionScope
    fun fragment () : ConnectionFragment = frag

    @Provides
    @ConnectionScope
    fun presenter (frag : ConnectionFragment, api : APIs) : ConnectionPresenterInterface{
        return ConnectionPresenter(frag, api)
    }

    @Provides
    @ConnectionScope
    fun adpater (frag : ConnectionFragment, presenter: ConnectionPresenterInterface, picasso : Picasso, tracker: TrackerManager) : ConnectionAdapter {
        return ConnectionAdapter(frag.context , picasso, presenter, tracker)
    }

}
