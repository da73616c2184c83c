/*
 * Holds the allowance manager screen's logic. It converts a dollar amount to slider progress in
 * 0.10 steps and splits an allowance between chores and the rest. It also loads and saves
 * allowance and allocation through the API. Each pair of network calls is zipped, so the view
 * hears once after both finish, on the main thread. Errors are logged, and a save error can also
 * trigger unpaidBalance.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceManager

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Allowance.Allowance
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Allowance.AllowanceAllocation
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class AllowanceManagerPresenter(val mView: AllowanceManagerActivityInterface,
                                val mApi: APIs,
                                val formatManager: FormatManager) : AllowanceManagerPresenterInterface
{
    override fun getChoreAllowanceWithProgress(progress: Int, allowanceValue: Double, progressMax: Int): Pair<Double, Double>
    {
        // Share of the slider not yet reached, with progress clamped to progressMax; progress 30
        // of 100 gives 0.7f.
        var chorePercent = 1 - Math.min(progress, progressMax).toFloat() / progressMax
        var chores = allowanceValue * chorePercent
        // At 1.0 the full value is copied exactly. Otherwise the float-scaled product is rounded
        // to one decimal, so 10.0 × 0.7f ≈ 6.99999988 becomes 7.0.
        chores = if (chorePercent == 1.0f) allowanceValue else round(chores, 1)
        // Remainder after chores: progress 30 of 100 on 10.0 returns (7.0, 3.0), progress 0
        // returns (10.0, 0.0), and progress at or past the max returns (0.0, 10.0).
        val totalAllowance = if (chorePercent != 0f) allowanceValue - chores else allowanceValue

        return Pair(chores, totalAllowance)
    }
    override fun getPageInfo(childUid: String)
    {
        // zip emits one pair only after both requests succeed; if either fails, only the logging
        // handler runs and the view is not set up.
        Observable.zip(
                mApi.getAllowance(childUid),
                mApi.getAllocation(childUid),
                BiFunction { t1: Allowance.Response, t2: AllowanceAllocation.Response -> Pair(t1, t2)}
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val response = it.first.result
                    val allocationResponse = it.second.result
                    mView.setupWithAllowance(response, allocationResponse)
                }, {
                    DebugUtility.PiggyLog(it.message)
                })
    }

    override fun updateAllowanceAllocation(childUid: String,
                                           allowance: Allowance.Result,
                                           allocation: AllowanceAllocation.Result)
    {
        // Copies the three editable fields from the loaded result into a fresh request.
        val updateAllowance = Allowance().Request().apply {
            allowanceAmount = allowance.amount
            choresAmount = allowance.choresAmount
            cycleStartDay = allowance.cycleStartDay
        }

        // Adds one AllocationRequest per allocation entry, keeping their order; an empty list
        // sends no allocations.
        val updateAllocation = AllowanceAllocation().Request().apply {
            for(allocate in allocation.allocation)
            {
                val newAllocation = AllowanceAllocation().AllocationRequest().apply {
                    accountUid = allocate.accountUid
                    allocationPercent = allocate.percent
                }

                allocations.add(newAllocation)
            }
        }

        // Both updates run together and saved() fires only if both succeed; nothing here undoes
        // one update when the other fails.
        Observable.zip(
                mApi.updateAllowance(childUid, updateAllowance),
                mApi.updateAllocation(childUid, updateAllocation),
                BiFunction { t1: Allowance.Response, t2: AllowanceAllocation.Response -> Pair(t1, t2)}

        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mView.saved()
                }, {
                    // Any message containing "409" is treated as an unpaid balance.
                    if(it.message?.contains("409") == true)
                        mView.unpaidBalance()

                    // Logged for every error, including the unpaid-balance case.
                    DebugUtility.PiggyLog(it.message)
                })
    }

    /**
     * Rounds the target double to the given number of decimal places
     */
    private fun round(value: Double, precision: Int): Double
    {
        // 10 raised to precision, as an int; precision 1 gives 10.
        val scale = Math.pow(10.0, precision.toDouble()).toInt()

        // Math.round returns a long, so the division happens in doubles: 69.9999988 rounds to 70,
        // then 70 / 10 gives 7.0.
        return Math.round(value * scale).toDouble() / scale
    }

    /**
     * Returns the progress steps (of 0.10 each) for the given amount
     */
    override fun getProgress(amount: Double): Int
    {
        // Works in whole cents to avoid float error: 2.50 becomes 250.
        val cents = Math.round(amount * 100)
        var value = (cents / 10).toInt()
        val remainder = cents % 10

        // An exact multiple of 0.10 gets one extra step: 2.50 gives 25 + 1 = 26, 2.55 gives 25,
        // and 0.0 gives 1.
        if(remainder <= 0)
        {
            value+=1
        }

        return value
    }
}
