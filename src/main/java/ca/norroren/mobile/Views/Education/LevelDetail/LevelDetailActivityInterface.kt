/*
 * Callback the level detail screen offers for showing a loaded topic.
 */
package ca.norroren.mobile.Views.Education.LevelDetail

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Education.TopicDetail

interface LevelDetailActivityInterface{
    fun setupWithTopic(result: TopicDetail.Result)
}
