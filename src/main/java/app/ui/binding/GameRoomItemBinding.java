/*
 * Gathers the views of one game-room list item under a constraint-layout root, so the item's
 * images and texts can be filled through fields instead of repeated lookups. The class has no bind
 * or inflate method, so every instance comes from its constructor, and the argument order decides
 * which view lands in which field. getRoot returns the constraint layout passed first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;

public final class GameRoomItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HelloImageView coverImage;

  @NonNull
  public final HelloImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final HelloImageView badgeImage;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Fields follow argument position, not argument names: roomCodeText feeds coverImage, crownText
   * feeds nameText, seatLayout feeds infoLayout, spaceTwo feeds countText, and scoreText, an
   * ImageView, feeds arrowImage. Swapping two arguments of the same type still compiles but puts a
   * view in the wrong field, so keep the order when editing.
   */
  public GameRoomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HelloImageView roomCodeText, @NonNull HelloImageView matchedImage,
      @NonNull TextView crownText, @NonNull TextView leftUserText, @NonNull LinearLayout background,
      @NonNull TextView rightUserText, @NonNull TextView sloganText,
      @NonNull HelloImageView scoreImage, @NonNull TextView tipText,
      @NonNull ConstraintLayout seatLayout, @NonNull TextView roomModeText,
      @NonNull TextView spaceTwo, @NonNull ImageView scoreText, @NonNull TextView roomTypeText,
      @NonNull LinearLayout bottomLayoutView, @NonNull ImageView extraImage,
      @NonNull LinearLayout actionLayoutView) {
    this.rootView = rootView;
    this.coverImage = roomCodeText;
    this.avatarImage = matchedImage;
    this.nameText = crownText;
    this.ageText = leftUserText;
    this.genderText = rightUserText;
    this.cityText = sloganText;
    this.badgeImage = scoreImage;
    this.tipText = tipText;
    this.infoLayout = seatLayout;
    this.priceText = roomModeText;
    this.countText = spaceTwo;
    this.arrowImage = scoreText;
    this.descText = roomTypeText;
    this.bottomLayout = bottomLayoutView;
    this.actionLayout = actionLayoutView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
