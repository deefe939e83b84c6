/*
 * Holds a ConstraintLayout root and five children: a HelloImageView, two TextViews, a close
 * ImageView and an inner ConstraintLayout. All of them are filled only through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;

/**
 * This class implements {@link ViewBinding}.
 */
public final class ImageTextLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HelloImageView guideJoinAvatar;

  @NonNull
  public final TextView guideJoinBtn;

  @NonNull
  public final ImageView guideJoinClose;

  @NonNull
  public final TextView guideJoinTips;

  @NonNull
  public final ConstraintLayout innerLayout;

  /**
   * Arguments map to fields by position, not by name: icLevel becomes guideJoinAvatar, tvHeartNum
   * guideJoinBtn, viewPress guideJoinClose, wallIdText guideJoinTips and wallLayout innerLayout,
   * so callers must pass the views in this order.
   */
  public ImageTextLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull HelloImageView icLevel,
      @NonNull TextView tvHeartNum, @NonNull ImageView viewPress, @NonNull TextView wallIdText,
      @NonNull ConstraintLayout wallLayout) {
    this.rootView = rootView;
    this.guideJoinAvatar = icLevel;
    this.guideJoinBtn = tvHeartNum;
    this.guideJoinClose = viewPress;
    this.guideJoinTips = wallIdText;
    this.innerLayout = wallLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
