package ca.norroren.mobile.Support.UIUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * ViewGroup that only forwards its four constructors to the base class. Its onLayout does nothing,
 * so it gives no position to any child view.
 */
public class QRWrapper extends ViewGroup {
    public QRWrapper(Context context) {
        super(context);
    }

    public QRWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QRWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public QRWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }
}
