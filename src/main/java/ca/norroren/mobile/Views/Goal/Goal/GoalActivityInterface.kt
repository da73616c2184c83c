/*
 * View contract that the Goal presenter calls with the loaded accounts result.
 */
package ca.norroren.mobile.Views.Goal.Goal

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Accounts.Accounts

interface GoalActivityInterface {
    fun setupWithGoal(result : Accounts.Return)
}
