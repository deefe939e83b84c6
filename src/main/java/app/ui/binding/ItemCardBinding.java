/*
 * Holds a card item's ConstraintLayout root and ten child views: title, subtitle and count texts;
 * left, right and status icons; avatar and cover images; and top and bottom dividers. The caller
 * supplies every view already found, and the constructor stores each under the field of the same
 * name. getRoot returns the root.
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
 * ItemCardBinding - Card item layout with images, texts and dividers.
 */
public final class ItemCardBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final HelloImageView avatarImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final HelloImageView coverImage;

  /**
   * Callers must pass views in this exact order, because no lookup here checks them. Several
   * parameters share a type, such as the three TextViews or the two HelloImageViews, so passing
   * two of them in swapped positions still compiles and binds the wrong views.
   */
  public ItemCardBinding(@NonNull ConstraintLayout root,
                          @NonNull TextView titleText,
                          @NonNull TextView subtitleText,
                          @NonNull ImageView leftIcon,
                          @NonNull ImageView rightIcon,
                          @NonNull HelloImageView avatarImage,
                          @NonNull ImageView statusIcon,
                          @NonNull View dividerTop,
                          @NonNull TextView countText,
                          @NonNull View dividerBottom,
                          @NonNull HelloImageView coverImage) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.avatarImage = avatarImage;
    this.statusIcon = statusIcon;
    this.dividerTop = dividerTop;
    this.countText = countText;
    this.dividerBottom = dividerBottom;
    this.coverImage = coverImage;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
