/*
 * Looks up the image, title and message views by id in the fragment's inflated view and stores
 * them in the fragment's fields. unbind nulls those fields, and a second unbind throws.
 */
package ca.norroren.mobile.Views.Introduction.ActivityIntroPages.Fragments;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

public final class IntroPageFragment_ViewBinding implements Unbinder {
  private IntroPageFragment target;

  @UiThread
  public IntroPageFragment_ViewBinding(IntroPageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the expected
    // class. The quoted field name appears in that error message.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.fragment_intro_page_img, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.fragment_intro_page_title_tv, "field 'mTitle'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.fragment_intro_page_message_tv, "field 'mMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    IntroPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mMessage = null;
  }
}
