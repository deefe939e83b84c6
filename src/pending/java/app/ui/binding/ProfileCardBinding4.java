package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a profile card. Each field takes the same-named argument, except bottomLayout.
 */
public final class ProfileCardBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final HelloImageView coverImage;

  @NonNull
  public final HelloImageView badgeImage;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final HelloImageView giftImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Twelve views are passed by position. Three HelloImageView arguments of the same type can be
   * swapped without a compile error.
   */
  public ProfileCardBinding4(@NonNull ConstraintLayout rootView, @NonNull TextView nameText,
      @NonNull HelloImageView coverImage, @NonNull HelloImageView badgeImage,
      @NonNull TextView levelText, @NonNull TextView titleText, @NonNull ImageView arrowImage,
      @NonNull TextView subtitleText, @NonNull LinearLayout tagLayout,
      @NonNull HelloImageView giftImage, @NonNull TextView priceText,
      @NonNull LinearLayout stateLayout) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.levelText = levelText;
    this.titleText = titleText;
    this.arrowImage = arrowImage;
    this.subtitleText = subtitleText;
    this.tagLayout = tagLayout;
    this.giftImage = giftImage;
    this.priceText = priceText;
    // bottomLayout takes the argument named stateLayout.
    this.bottomLayout = stateLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
