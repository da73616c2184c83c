/*
 * Screen that only inflates the activity_pay_allowance layout on top of BaseActivity, holding no
 * logic or state.
 */
package ca.norroren.mobile.Views.Allowance.PayAllowance

import android.os.Bundle
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R

class PayAllowanceActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_allowance)
    }

}
