/*
 * Actions the feed view asks of its presenter: load the feed, or delete one entry by id.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds

interface HomeFeedsPresenterInterface {
    fun getFeed()
    fun deleteFeed(feedId: String)
}
