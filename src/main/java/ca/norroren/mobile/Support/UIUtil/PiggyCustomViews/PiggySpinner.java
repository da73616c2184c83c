/*
 * Spinner that reports a selection even when the chosen position is already selected. Both
 * setSelection overloads note whether the position is unchanged before calling super, then call
 * the OnItemSelectedListener themselves in that case. The constructors and getSelectedView pass
 * straight through to AppCompatSpinner.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.view.View;

public class PiggySpinner extends AppCompatSpinner {
    @Override
    public View getSelectedView() {
        return super.getSelectedView();
    }

    public PiggySpinner(Context context) {
        super(context);
    }

    public PiggySpinner(Context context, int mode) {
        super(context, mode);
    }

    public PiggySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PiggySpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PiggySpinner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public PiggySpinner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mode) {
        super(context, attrs, defStyleAttr, mode);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        // The check must run before super.setSelection, since afterwards the selected position
        // always equals position. With item 2 selected, setSelection(2) still notifies the
        // listener once with position 2. setSelection(3) leaves the notification to the spinner's
        // own handling.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected) {
            // Spinner does not call the OnItemSelectedListener if the same item is selected, so do it manually now

            if (getOnItemSelectedListener() != null) {
                // Passes the view and id of the selection as they are after super has run. With no
                // listener set, nothing is called.
                getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
            }

        }
    }


    @Override
    public void setSelection(int position) {
        // Same rule as the two-argument overload, without the animation flag.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected) {
            // Spinner does not call the OnItemSelectedListener if the same item is selected, so do it manually now

            if (getOnItemSelectedListener() != null) {
                getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
            }

        }
    }
}
