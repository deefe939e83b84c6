/*
 * Holds a root typed as plain View, two HelloImageViews and one TextView, so getRoot returns the
 * root without any layout-specific type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;

/**
 * This class implements {@link ViewBinding}.
 */
public final class ViewImagesBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final HelloImageView firstImage;

  @NonNull
  public final HelloImageView secondImage;

  @NonNull
  public final TextView titleText;

  /**
   * The TextView comes first among the children but is stored as titleText, and the two photos
   * become firstImage and secondImage in order.
   */
  public ViewImagesBinding(@NonNull View rootView, @NonNull TextView ordersImageGradientView,
      @NonNull HelloImageView homepageOrderPhoto,
      @NonNull HelloImageView homepageOrderPhoto2) {
    this.rootView = rootView;
    this.firstImage = homepageOrderPhoto;
    this.secondImage = homepageOrderPhoto2;
    this.titleText = ordersImageGradientView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
