/*
 * TabLayout whose setupWithViewPager rebuilds the tabs from the pager adapter's page titles and
 * restyles each title in Nunito Regular without all-caps. super links the pager first. The tabs
 * are then removed and added again one at a time, so each new tab's view can be found by index and
 * its text styled.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class PiggyTabLayout extends TabLayout {

    public PiggyTabLayout(Context context) {
        super(context);
    }

    public PiggyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PiggyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        super.setupWithViewPager(viewPager);

        Typeface nunito_regular = Typeface.createFromAsset(getContext().getAssets(),
                                                            "fonts/Nunito-Regular.ttf");
        this.removeAllTabs();
        // Recreate the tabs and restyle their title text
        ViewGroup parentView = (ViewGroup) this.getChildAt(0);
        // Needs a non-null pager with an adapter set. With zero pages, no tabs are added.
        int nTabs = viewPager.getAdapter().getCount();
        for (int i = 0; i < nTabs; i++) {
            TabLayout.Tab currentTab = this.newTab().setText(viewPager.getAdapter().getPageTitle(i));
            this.addTab(currentTab);
            // After removeAllTabs, each addTab appends one view to the strip at child 0, so tab
            // i's view is child i.
            ViewGroup tabView = (ViewGroup) parentView.getChildAt(i);
            // Takes child 1 of the tab view as its title and casts it to AppCompatTextView; the
            // cast throws if another view type sits there.
            AppCompatTextView tabTitleText = (AppCompatTextView) tabView.getChildAt(1);
            tabTitleText.setAllCaps(false);
            tabTitleText.setTypeface(nunito_regular, Typeface.NORMAL);

        }
    }
}
