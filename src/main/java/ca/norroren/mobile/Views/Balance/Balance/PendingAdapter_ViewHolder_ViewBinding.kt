/*
 * Binding for PendingAdapter.ViewHolder that fills its four view fields from the row view by id.
 * The lookup fails if an id is missing or has the wrong view type. unbind only drops the held
 * reference, and a second call throws.
 */
package ca.norroren.mobile.Views.Balance.Balance

import android.support.annotation.UiThread
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import ca.norroren.mobile.R

class `PendingAdapter$ViewHolder_ViewBinding` @UiThread constructor(target: PendingAdapter.ViewHolder, view: View) : Unbinder {
    private var target: PendingAdapter.ViewHolder? = target

    init {
        this.target = target
        // The field description is used in the error message when the view cannot be found or
        // cast.
        target.mDate = Utils.findRequiredViewAsType(view, R.id.list_cell_pending_payment_date, "field 'mDate'", TextView::class.java)
        target.mNote = Utils.findRequiredViewAsType(view, R.id.list_cell_pending_payment_note, "field 'mNote'", TextView::class.java)
        target.mAmount = Utils.findRequiredViewAsType(view, R.id.list_cell_pending_payment_amount, "field 'mAmount'", TextView::class.java)
        target.mCancel = Utils.findRequiredViewAsType(view, R.id.list_cell_pending_payment_cancel, "field 'mCancel'", ImageView::class.java)
    }

    override fun unbind() {
        // A null reference marks a binding already cleared, so a repeated unbind is rejected.
        this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
    }
}
