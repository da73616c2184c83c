/*
 * Looks up the four TextViews of a ledger list cell, assigns them to a
 * HistoryListAdapter.ViewHolder, and clears them again on unbind.
 */
package ca.norroren.mobile.Views.Balance.TransferHistory;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

public final class HistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HistoryListAdapter.ViewHolder target;

    @UiThread
    public HistoryListAdapter$ViewHolder_ViewBinding(HistoryListAdapter.ViewHolder target, View view) {
        this.target = target;
        // Each lookup throws if the id is missing from the view or the view is not a TextView; the
        // quoted field name only labels that error.
        target.mTitle = Utils.findRequiredViewAsType(view, R.id.list_cell_ledger_title, "field 'mTitle'", TextView.class);
        target.mNote = Utils.findRequiredViewAsType(view, R.id.list_cell_ledger_note, "field 'mNote'", TextView.class);
        target.mDate = Utils.findRequiredViewAsType(view, R.id.list_cell_ledger_date, "field 'mDate'", TextView.class);
        target.mAmount = Utils.findRequiredViewAsType(view, R.id.list_cell_ledger_amount, "field 'mAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reading target and then nulling it means a second unbind call throws instead of quietly
        // repeating.
        HistoryListAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.mNote = null;
        target.mDate = null;
        target.mAmount = null;
    }
}
