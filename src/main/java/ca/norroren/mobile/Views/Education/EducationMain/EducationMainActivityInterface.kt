/*
 * Callbacks the education screen receives: the loaded education result, and a tapped topic to
 * open.
 */
package ca.norroren.mobile.Views.Education.EducationMain

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Education.Education

interface EducationMainActivityInterface {
    fun setupWithEducation(result: Education.Result)

    fun openTopic(item: Education.Topic)
}
