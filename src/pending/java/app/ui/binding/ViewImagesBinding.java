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
  public final HelloImageView homepageOrderPhoto;

  @NonNull
  public final HelloImageView homepageOrderPhoto2;

  @NonNull
  public final TextView ordersImageGradientView;

  /**
   * The parameter order differs from the field order, with the gradient TextView coming second.
   * Callers must pass the views in this parameter order, not the field order.
   */
  public ViewImagesBinding(@NonNull View rootView, @NonNull TextView ordersImageGradientView,
      @NonNull HelloImageView homepageOrderPhoto,
      @NonNull HelloImageView homepageOrderPhoto2) {
    this.rootView = rootView;
    this.homepageOrderPhoto = homepageOrderPhoto;
    this.homepageOrderPhoto2 = homepageOrderPhoto2;
    this.ordersImageGradientView = ordersImageGradientView;
  }

  /**
   * The root here is typed as a plain View rather than as a layout class.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
