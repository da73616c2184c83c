/*
 * Presenter operations for the add-job screen: creating a job and loading a child's accounts.
 */
package ca.norroren.mobile.Views.AddJob

import java.util.Date

interface AddJobPresenterInterface {
    fun createJob(childId: String, title: String, reward: Long, time: Date?, accountId: Int?, imagePath: String?)
    fun getAccounts(childUid: String)
}
