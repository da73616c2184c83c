/*
 * Base for the app's screens. setContentView binds the optional toolbar views and wires the back
 * button and title. onResume records the screen in Utility.currentActivity and, unless chekcToken
 * is false, sends the user to LoginActivity and finishes this screen when the cached access token
 * is empty. onPause clears that record. The right button and a progress dialog made on first use
 * are driven through small helpers that do nothing when the layout lacks the view.
 */
package ca.norroren.mobile.Base;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.norroren.mobile.Application.PiggyApplication;
import ca.norroren.mobile.Dialogs.ProgressDialog;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.Utility;
import ca.norroren.mobile.Views.StartingActivies.ActivityLogin.LoginActivity;

/**
 * Every screen draws its own toolbar (back button, title, right button), bound from its layout by
 * setContentView.
 */
public class BaseActivity extends AppCompatActivity {

    @Nullable @BindView(R.id.activity_toolbar) Toolbar mToolbar;
    @Nullable @BindView(R.id.activity_back_btn) View mBackBtn;
    @Nullable @BindView(R.id.activity_title) TextView mTitle;
    @Nullable @BindView(R.id.activity_right_btn) TextView mRightBtn;

    // Screens that may be opened signed out set this false before onResume.
    protected boolean chekcToken = true;

    private ProgressDialog mProgressDialog;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding has to follow super.setContentView, because the views exist only once the layout
        // is inflated.
        ButterKnife.bind(this);
        if (mBackBtn != null) {
            mBackBtn.setOnClickListener(v -> onBackPressed());
        }
        // The title starts as the activity's own title, and onTitleChanged keeps it in step after
        // that.
        if (mTitle != null) {
            mTitle.setText(getTitle());
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utility.currentActivity = this;
        // Without a session the user signs in first.
        if (chekcToken && ((PiggyApplication) getApplication()).getApplicationComponent()
                .getCacheManager().getAccessToken().isEmpty()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The check keeps this screen from clearing a record that another screen has set.
        if (Utility.currentActivity == this) {
            Utility.currentActivity = null;
        }
    }

    public void hideRightBtn() {
        if (mRightBtn != null) {
            mRightBtn.setVisibility(View.GONE);
        }
    }

    public void setRightButtonText(String text) {
        if (mRightBtn != null) {
            mRightBtn.setText(text);
            mRightBtn.setVisibility(View.VISIBLE);
        }
    }

    public String getRightButtonText() {
        // Returns null when the layout has no right button.
        return mRightBtn == null ? null : mRightBtn.getText().toString();
    }

    public void showProgress() {
        // The dialog is made on first use and reused after that.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.newInstance(this, ProgressDialog.Type.WHITE);
        }
        mProgressDialog.show();
    }

    public void dismissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
