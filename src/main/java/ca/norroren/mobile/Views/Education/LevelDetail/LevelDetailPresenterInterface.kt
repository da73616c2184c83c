/*
 * Contract the level detail screen uses to request a topic by child, level and topic.
 */
package ca.norroren.mobile.Views.Education.LevelDetail

interface LevelDetailPresenterInterface {
    fun getTopic(childId: String?, level: String?, topic: String?)
}
