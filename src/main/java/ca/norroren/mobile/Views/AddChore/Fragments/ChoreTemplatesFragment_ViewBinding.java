/*
 * Binds six text views and six image views from a fragment's layout into the fragment's fields and
 * clears them again later. The constructor looks up each view by id under the given root view and
 * casts it to the expected type. unbind nulls every field and drops its reference to the fragment,
 * so a second unbind is detected. Binding has to happen after the layout is inflated, and the
 * fields cannot be used after unbind.
 */
package ca.norroren.mobile.Views.AddChore.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

public class ChoreTemplatesFragment_ViewBinding implements Unbinder {
  private ChoreTemplatesFragment target;

  @UiThread
  public ChoreTemplatesFragment_ViewBinding(ChoreTemplatesFragment target, View source) {
    // The target is stored so unbind knows whose fields to clear. It becomes null after unbind,
    // which marks the bindings as cleared.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the requested type, and the message names the field. Binding runs text1 to
    // text6 and then img1 to img6, so a failure partway leaves the earlier fields set.
    target.mText1Tv = Utils.findRequiredViewAsType(source, R.id.fragment_chore_templates_text1, "field 'mText1Tv'", TextView.class);
    target.mText2Tv = Utils.findRequiredViewAsType(source, R.id.fragment_chore_templates_text2, "field 'mText2Tv'", TextView.class);
    target.mText3Tv = Utils.findRequiredViewAsType(source, R.id.fragment_chore_templates_text3, "field 'mText3Tv'", TextView.class);
    target.mText4Tv = Utils.findRequiredViewAsType(source, R.id.fragment_chore_templates_text4, "field 'mText4Tv'", TextView.class);
    target.mText5Tv = Utils.findRequiredViewAsType(source, R.id.fragment_chore_templates_text5, "field 'mText5Tv'", TextView.class);
    target.mText6Tv = Utils.findRequiredViewAsType(source, R.id.fragment_chore_templates_text6, "field 'mText6Tv'", TextView.class);
    target.mImage1Img = Utils.findRequiredViewAsType(source, R.id.fragment_chore_templates_img1, "field 'mImage1Img'", ImageView.class);
    target.mImage2Img = Utils.findRequiredViewAsType(source, R.id.fragment_chore_templates_img2, "field 'mImage2Img'", ImageView.class);
    target.mImage3Img = Utils.findRequiredViewAsType(source, R.id.fragment_chore_templates_img3, "field 'mImage3Img'", ImageView.class);
    target.mImage4Img = Utils.findRequiredViewAsType(source, R.id.fragment_chore_templates_img4, "field 'mImage4Img'", ImageView.class);
    target.mImage5Img = Utils.findRequiredViewAsType(source, R.id.fragment_chore_templates_img5, "field 'mImage5Img'", ImageView.class);
    target.mImage6Img = Utils.findRequiredViewAsType(source, R.id.fragment_chore_templates_img6, "field 'mImage6Img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoreTemplatesFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment is already detached from this binding at this point, so clearing its fields
    // cannot race with a repeated unbind.
    target.mText1Tv = null;
    target.mText2Tv = null;
    target.mText3Tv = null;
    target.mText4Tv = null;
    target.mText5Tv = null;
    target.mText6Tv = null;
    target.mImage1Img = null;
    target.mImage2Img = null;
    target.mImage3Img = null;
    target.mImage4Img = null;
    target.mImage5Img = null;
    target.mImage6Img = null;
  }
}
