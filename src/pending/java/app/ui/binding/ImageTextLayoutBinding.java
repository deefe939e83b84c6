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
  public final HelloImageView icLevel;

  @NonNull
  public final TextView tvHeartNum;

  @NonNull
  public final ImageView viewPress;

  @NonNull
  public final TextView wallIdText;

  @NonNull
  public final ConstraintLayout wallLayout;

  /**
   * wallLayout is a nested ConstraintLayout that is exposed separately from the root. Each of the
   * five children is stored in the same order as it is passed.
   */
  public ImageTextLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull HelloImageView icLevel,
      @NonNull TextView tvHeartNum, @NonNull ImageView viewPress, @NonNull TextView wallIdText,
      @NonNull ConstraintLayout wallLayout) {
    this.rootView = rootView;
    this.icLevel = icLevel;
    this.tvHeartNum = tvHeartNum;
    this.viewPress = viewPress;
    this.wallIdText = wallIdText;
    this.wallLayout = wallLayout;
  }

  /**
   * Returns the ConstraintLayout given as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
