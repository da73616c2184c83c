/*
 * View callbacks the loading presenter calls with a fetched profile or on any failure.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLoading

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.User.Profile

interface LoadingActivityInterface {
    fun getProfileSuccess(result: Profile.Result?)
    fun getProfileFail()
    fun finish()
}
