/*
 * Connects ImageCropActivity's view fields and its cancel handler to views in the layout, on top
 * of the bindings made by BaseActivity_ViewBinding. The constructor looks up each view by id and
 * assigns it. unbind() later clears those fields and the listener before letting the base class
 * clear its own.
 */
package ca.norroren.mobile.Views.ActivityImageCrop;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Buttons.PiggyButton;

public class ImageCropActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ImageCropActivity target;

  private View view7f0802a2;

  @UiThread
  public ImageCropActivity_ViewBinding(ImageCropActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageCropActivity_ViewBinding(final ImageCropActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.select_btn = Utils.findRequiredViewAsType(source, R.id.select_image_pick_new_image, "field 'select_btn'", PiggyButton.class);
    target.ok_btn = Utils.findRequiredViewAsType(source, R.id.select_image_confirm, "field 'ok_btn'", PiggyButton.class);
    target.mCircleClip = Utils.findRequiredView(source, R.id.clip_image, "field 'mCircleClip'");
    target.baseimg = Utils.findRequiredViewAsType(source, R.id.select_image_img, "field 'baseimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_image_cancel, "method 'onCancelClicked'");
    view7f0802a2 = view;
    // The debouncing listener drops clicks that follow too closely on one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ImageCropActivity target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_btn = null;
    target.ok_btn = null;
    target.mCircleClip = null;
    target.baseimg = null;

    view7f0802a2.setOnClickListener(null);
    view7f0802a2 = null;

    super.unbind();
  }
}
