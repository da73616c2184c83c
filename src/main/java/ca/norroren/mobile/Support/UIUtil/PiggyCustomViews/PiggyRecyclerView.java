/*
 * RecyclerView that measures itself at the full height of its content rather than at the height it
 * is offered, so all items are laid out at once. The constructors only pass through.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class PiggyRecyclerView extends RecyclerView {
    public PiggyRecyclerView(Context context) {
        super(context);
    }

    public PiggyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PiggyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, because its top two bits
     * hold the mode. With AT_MOST, the view takes whatever height its items need.
     */
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Measure with an unbounded height so every item is laid out
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(

                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST

        ));

        ViewGroup.LayoutParams params = getLayoutParams();
        // Copies the measured height into the layout params, so the parent places the view at that
        // height.
        params.height = getMeasuredHeight();
    }
}
