/*
 * Screen that only inflates activity_piggy_gram on creation and adds no behaviour of its own.
 */
package ca.norroren.mobile.Views.PiggyGram

import android.os.Bundle

import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R

class PiggyGramActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_piggy_gram)

    }
}
