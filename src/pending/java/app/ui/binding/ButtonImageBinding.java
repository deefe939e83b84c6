package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;

/**
 * This class implements {@link ViewBinding}.
 */
public final class ButtonImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView correctFlgIv;

  @NonNull
  public final HelloImageView thumbImg;

  /**
   * All three children are kept in fields, so the button, the flag icon and the thumbnail can each
   * be reached from the binding.
   */
  public ButtonImageBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ImageView correctFlgIv, @NonNull HelloImageView thumbImg) {
    this.rootView = rootView;
    this.button = button;
    this.correctFlgIv = correctFlgIv;
    this.thumbImg = thumbImg;
  }

  /**
   * Returns the ConstraintLayout given as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
