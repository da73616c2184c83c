/*
 * Binds a level detail row's game icon and gray-out views into the holder's fields, and clears
 * them again on unbind; the constructor runs on the UI thread.
 */
package ca.norroren.mobile.Views.Education.LevelDetail;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.GameIcon.GameIconWIthStars;

public final class LevelDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LevelDetailAdapter.ViewHolder target;

    @UiThread
    public LevelDetailAdapter$ViewHolder_ViewBinding(LevelDetailAdapter.ViewHolder target, View view) {
        this.target = target;

        // Both lookups are required, so a row layout missing either id makes binding fail with a
        // message naming the field.
        target.mGame =
            Utils.findRequiredViewAsType(view, R.id.list_cell_level_detail_gameicon, "field 'mGame'", GameIconWIthStars.class);
        target.mGrayOut = Utils.findRequiredView(view, R.id.gray_out, "field 'mGrayOut'");
    }

    @Override
    public void unbind() {
        LevelDetailAdapter.ViewHolder target = this.target;
        // A second unbind throws here, because the first call nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mGame = null;
        target.mGrayOut = null;
    }
}
