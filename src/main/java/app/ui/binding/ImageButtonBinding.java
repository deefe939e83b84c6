/*
 * Ties an avatar image, a title text and a combined image-and-text button to fields on a
 * constraint-layout root, which getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.ImageTextButton;

import androidx.viewbinding.ViewBinding;

public final class ImageButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HelloImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageTextButton actionButton;

  /**
   * Argument names differ from field names: ivAvatar becomes avatarImage, tvName becomes titleText
   * and btnIgnore becomes actionButton.
   */
  public ImageButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull HelloImageView ivAvatar, @NonNull TextView tvName,
      @NonNull ImageTextButton btnIgnore) {
    this.rootView = rootView;
    this.avatarImage = ivAvatar;
    this.titleText = tvName;
    this.actionButton = btnIgnore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
