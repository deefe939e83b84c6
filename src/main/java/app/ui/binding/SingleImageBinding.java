package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * This class implements {@link ViewBinding}.
 */
public final class SingleImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLive;

  /**
   * The only exposed child is ivLive. Any other view inside the root has to be looked up from the
   * root.
   */
  public SingleImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLive) {
    this.rootView = rootView;
    this.ivLive = ivLive;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
