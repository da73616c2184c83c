/*
 * View side of the feed screen, which receives fetched results that may be null.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Feed.Feed

interface HomeFeedsFragmentInterface {
    fun updateFeed(result: Feed.Result?)
}
