/*
 * Loads and updates a child's chore data through the APIs service. Each request runs on the IO
 * scheduler and delivers its result on the Android main thread. getChoreList combines the accounts
 * call and the calendar call, so the view gets either result only after both have finished.
 * updateChoreStatus only logs its outcome, while markJob reports failures back to the view. The
 * three check methods are helpers that read only their arguments and the date format.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Accounts.Accounts
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Calendar.CalendarInstance
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Chore.UpdateChore
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Job.MarkJob

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.text.ParseException
import java.text.SimpleDateFormat

import retrofit2.Response

class ChoreListFragmentPresenter(
        val mView: ChoreListFragmentInterface,
        val mApi: APIs,
        val mFormatManager: FormatManager):ChoreListFragmentPresenterInterface {

    val fmt = SimpleDateFormat("yyyyMMdd")

    /**
     * Only the text before "T" is compared, so two timestamps that differ only in their time part
     * count as the same day; a null argument throws.
     */
    override fun checkSameDay(choreDate: String?, asOf: String?): Boolean {
        val chore = choreDate!!.split("T")[0]
        val date = asOf!!.split("T")[0]

        return (chore == date)
    }

    /**
     * Returns true when choreDate is on or before asOf under the FormatManager's date format; an
     * input that can't be parsed gives false instead of throwing.
     */
    override fun checkPastDay(choreDate: String?, asOf: String?): Boolean {
        try {
            val oldDate = mFormatManager.dateFormat.parse(choreDate)
            val newDate = mFormatManager.dateFormat.parse(asOf)

            return (oldDate.before(newDate)||oldDate.equals(newDate))
        }
        catch (e: ParseException){

            return false
        }
    }

    /**
     * Returns on the first chore that is marked complete and still has status 0; an empty list
     * gives false, and a null markedComplete throws.
     */
    override fun checkNewFeed(items: List<CalendarInstance.Chore>): Boolean {
        for (chore in items){
            if (chore.markedComplete!!){
                if (chore.status==0){
                    return true
                }
            }
        }
        return false
    }

    override fun getChoreList(childId: String) {
        // zip emits only once both calls have emitted, and if either one errors, only the error
        // branch runs and the view gets nothing.
        Observable.zip(mApi.getAccountsV2(childId),
                mApi.getCalendarInstances(childId),
                BiFunction<Response<Accounts.Return>,
                        Response<CalendarInstance.Response>,
                        Pair<Response<Accounts.Return>,Response<CalendarInstance.Response>>>
                { t1, t2 -> Pair(t1, t2) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val (response1,response2) = it
                    // The two responses are checked separately, so a failed accounts call still
                    // lets a successful calendar result reach the view.
                    if (response1.isSuccessful){
                        mView.setupWithAccounts(response1.body()!!.result)
                    }
                    if (response2.isSuccessful){
                        response2.body()?.result?.let{mView.setupView(it)}
                    }
                },{
                    DebugUtility.PiggyLog(it.message)
                })
    }

    override fun updateChoreStatus(childId: String?, choreInstanceId: String?, status: Int){
        val newStatus = UpdateChore().Request()
        newStatus.status = status
        // Both ids must be non-null, because the !! checks throw before any request is sent.
        mApi.updateChore(childId!!,choreInstanceId!!,newStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    DebugUtility.PiggyLog(it.status)
                },{
                    DebugUtility.PiggyLog(it.message)
                })
    }

    override fun markJob(childId: String, jobId: String, amount: Double, payoutStrategy: Int?) {
        val newCommand = MarkJob().Request()
        newCommand.amount = amount
        newCommand.payoutStrategy = payoutStrategy
        mApi.postPayJob(childId,jobId,newCommand)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A completed call with a non-success HTTP status passes its status message,
                    // and a transport failure reaches the error branch below with the exception's
                    // message.
                    if (!it.isSuccessful){
                        mView.markJobFail(it.message())
                    }
                },{
                    mView.markJobFail(it.message)
                })
    }
}
