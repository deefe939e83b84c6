package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.mainpage.view.MainPageAdTextLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a main-page ad card on a constraint-layout root with an svga effect view.
 */
public final class MainPageAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final HelloImageView leftImage;

  @NonNull
  public final HelloImageView centerImage;

  @NonNull
  public final HelloImageView rightImage;

  @NonNull
  public final BigoSvgaView effectView;

  @NonNull
  public final MainPageAdTextLayout adTextLayout;

  @NonNull
  public final TextView adText;

  /**
   * marginSpace, the two Guidelines, levelText and nameText are not stored. Match the rest by the
   * assignments below.
   */
  public MainPageAdBinding(@NonNull ConstraintLayout rootView, @NonNull Space marginSpace,
      @NonNull Guideline centerLine, @NonNull Guideline bottomLine, @NonNull LinearLayout commonTop,
      @NonNull TextView levelText, @NonNull TextView likeText, @NonNull HelloImageView badgeImage,
      @NonNull HelloImageView avatarImage, @NonNull HelloImageView followingImage,
      @NonNull BigoSvgaView effectView, @NonNull TextView nameText,
      @NonNull MainPageAdTextLayout adTextLayout, @NonNull TextView sloganText) {
    this.rootView = rootView;
    // infoLayout takes commonTop, and titleText takes likeText.
    this.infoLayout = commonTop;
    this.titleText = likeText;
    // The three HelloImageView arguments badgeImage, avatarImage and followingImage fill
    // leftImage, centerImage and rightImage, in that order.
    this.leftImage = badgeImage;
    this.centerImage = avatarImage;
    this.rightImage = followingImage;
    this.effectView = effectView;
    this.adTextLayout = adTextLayout;
    // adText takes the argument named sloganText.
    this.adText = sloganText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
