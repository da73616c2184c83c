/*
 * Butter Knife binding for GameIconWIthStars. The constructor finds the image and three star
 * ImageViews by id and stores them on the target, and unbind clears them again.
 * findRequiredViewAsType throws when a view is missing or has another type, so the layout must
 * hold all four.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.GameIcon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

public class GameIconWIthStars_ViewBinding implements Unbinder {
  private GameIconWIthStars target;

  @UiThread
  public GameIconWIthStars_ViewBinding(GameIconWIthStars target) {
    // With a single argument, the target view is also the source, so the ids are looked up inside
    // it.
    this(target, target);
  }

  @UiThread
  public GameIconWIthStars_ViewBinding(GameIconWIthStars target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.game_icon_with_stars_img, "field 'image'", ImageView.class);
    target.mStar1 = Utils.findRequiredViewAsType(source, R.id.game_icon_with_stars_star_1, "field 'mStar1'", ImageView.class);
    target.mStar2 = Utils.findRequiredViewAsType(source, R.id.game_icon_with_stars_star_2, "field 'mStar2'", ImageView.class);
    target.mStar3 = Utils.findRequiredViewAsType(source, R.id.game_icon_with_stars_star_3, "field 'mStar3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameIconWIthStars target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.mStar1 = null;
    target.mStar2 = null;
    target.mStar3 = null;
  }
}
