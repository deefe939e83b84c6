package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds two images on a constraint-layout root.
 */
public final class TwoImageBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  /**
   * leftImage takes maleImage and rightImage takes femaleImage. Both share one type, so their
   * order matters.
   */
  public TwoImageBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView maleImage,
      @NonNull ImageView femaleImage) {
    this.rootView = rootView;
    this.leftImage = maleImage;
    this.rightImage = femaleImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
