/*
 * Holds a list item's ConstraintLayout root with its avatar, level image, divider and four text
 * views, all passed in by the caller; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloAvatar;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a list item with avatar and text views.
 */
public final class UserItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final HelloAvatar avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView timeText;

  /**
   * Views are matched by position, and four of the parameters are TextViews, so swapping two still
   * compiles. header becomes titleText and description becomes descText.
   */
  public UserItemBinding(@NonNull ConstraintLayout root,
                         @NonNull TextView header,
                         @NonNull View divider,
                         @NonNull HelloAvatar avatar,
                         @NonNull TextView name,
                         @NonNull ImageView level,
                         @NonNull TextView description,
                         @NonNull TextView timeText) {
    this.root = root;
    this.titleText = header;
    this.dividerView = divider;
    this.avatarImage = avatar;
    this.nameText = name;
    this.levelImage = level;
    this.descText = description;
    this.timeText = timeText;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
