/*
 * Supplies the feeds screen's objects, all built around the HomeFeedsFragment given to the
 * constructor. The fragment binding is passed to the presenter and the action manager, and the
 * action manager is then injected into the adapter. Each provider is FeedsScope-scoped, so one
 * component gives out a single instance of each.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.di

import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.FeedActionManager
import ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.FeedAdapter
import ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.HomeFeedsFragment
import ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.HomeFeedsPresenter
import ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.HomeFeedsPresenterInterface
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides

@FeedsScope
@Module
class FeedsModule(val fragment: HomeFeedsFragment) {

    @FeedsScope
    @Provides
    fun fragment(): HomeFeedsFragment = fragment

    @FeedsScope
    @Provides
    fun presenter(fragment: HomeFeedsFragment, api: APIs): HomeFeedsPresenterInterface {
        return HomeFeedsPresenter(fragment, api)
    }

    @FeedsScope
    @Provides
    fun adapter(
            context: HomeFeedsFragment,
            picasso: Picasso,
            formatManager: FormatManager,
            tracker: TrackerManager,
            actionManager: FeedActionManager
    ): FeedAdapter{
        // Reads the fragment's context when the adapter is first provided, so injection must
        // happen while the fragment is attached.
        return FeedAdapter(context.context, picasso, formatManager, tracker, actionManager)
    }

    @FeedsScope
    @Provides
    fun actionmanager(fragment: HomeFeedsFragment): FeedActionManager {
        return FeedActionManager(fragment)
    }

}
