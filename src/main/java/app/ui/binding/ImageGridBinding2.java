/*
 * Exposes three image views and two captions under a constraint-layout root; the third image has
 * no caption field, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageGridBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HelloImageView firstImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final HelloImageView secondImage;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final HelloImageView thirdImage;

  /**
   * Each argument goes to the field of the same name, in the order image, text, image, text,
   * image; a TextView passed where an image is expected fails to compile, but two swapped texts or
   * two swapped images would not.
   */
  public ImageGridBinding2(@NonNull ConstraintLayout rootView, @NonNull HelloImageView firstImage,
      @NonNull TextView firstText, @NonNull HelloImageView secondImage,
      @NonNull TextView secondText, @NonNull HelloImageView thirdImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.secondImage = secondImage;
    this.secondText = secondText;
    this.thirdImage = thirdImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
