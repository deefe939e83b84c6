/*
 * Wraps a ConstraintLayout root that holds a Button, an ImageView and a HelloImageView. It is
 * built only by direct construction, because it has no bind or inflate method.
 */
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
  public final ConstraintLayout root;

  @NonNull
  public final Button add;

  @NonNull
  public final ImageView close;

  @NonNull
  public final HelloImageView topImage;

  public ButtonImageBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ImageView correctFlgIv, @NonNull HelloImageView thumbImg) {
    this.rootView = rootView;
    this.root = rootView;
    this.add = button;
    this.close = correctFlgIv;
    this.topImage = thumbImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
