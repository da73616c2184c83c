/*
 * A Dialog that inflates dialog_hint, hands its root RelativeLayout to a new HintManager, and
 * paints the window half-transparent black. The layout field and hint manager exist only after
 * onCreate, which Dialog runs when it is first created or shown. Before that, getHintManager and
 * getBackgroudLayout return null, and setBackgroundColor and addView throw.
 */
package ca.norroren.mobile.Support.HintManager;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.RelativeLayout;

import ca.norroren.mobile.R;

public class HintDialog extends Dialog {
    RelativeLayout mBackgroudLo;
    HintManager hintManager;
    public HintDialog(@NonNull Context context) {
        super(context);
    }

    public HintDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected HintDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint);
        mBackgroudLo = (RelativeLayout) findViewById(R.id.dialog_hint_background);
        // The hint manager adds its overlays and view copies into this background layout, so they
        // appear inside the dimmed dialog window.
        hintManager = new HintManager(getContext(), mBackgroudLo);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.halfTransparentBlack)));
    }

    public void setBackgroundColor(int color){
        mBackgroudLo.setBackgroundColor(color);
    }

    public HintManager getHintManager() {
        return hintManager;
    }

    public void addView(View view){
        mBackgroudLo.addView(view);
    }

    public RelativeLayout getBackgroudLayout(){
        return mBackgroudLo;
    }
}
