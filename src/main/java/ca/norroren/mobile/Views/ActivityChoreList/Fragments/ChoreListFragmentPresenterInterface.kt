/*
 * Lists what a chore list presenter offers: loading a child's chore list, three boolean checks on
 * chores and dates, and update calls for a chore's status and a job.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Calendar.CalendarInstance

interface ChoreListFragmentPresenterInterface{
    fun getChoreList(childId: String)
    fun checkNewFeed(items:List<CalendarInstance.Chore>): Boolean
    fun checkPastDay(choreDate:String?,asOf:String?): Boolean
    fun checkSameDay(choreDate:String?,asOf:String?): Boolean
    fun updateChoreStatus(childId: String?, choreInstanceId: String?, status: Int)
    fun markJob(childId: String, jobId: String, amount: Double,payoutStrategy: Int?)
}
