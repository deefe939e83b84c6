/*
 * Holds two image views and a label text under a constraint-layout root, which getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView labelText;

  /**
   * Fields are filled by position from the third, fourth and fifth arguments: thirdImage feeds
   * firstImage, goldenImage feeds secondImage and titleText feeds labelText.
   */
  public ImageRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coverLayout, @NonNull ImageView thirdImage,
      @NonNull ImageView goldenImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstImage = thirdImage;
    this.secondImage = goldenImage;
    this.labelText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
