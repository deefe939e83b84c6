package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * This class implements {@link ViewBinding}.
 */
public final class ItemFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frame;

  /**
   * The footer is a nested binding, so its views are reached as includedLayoutFooter fields rather
   * than through this class.
   */
  @NonNull
  public final VideoCommentBottomBarBinding includedLayoutFooter;

  public ItemFrameBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull FrameLayout frame, @NonNull VideoCommentBottomBarBinding includedLayoutFooter) {
    this.rootView = rootView;
    this.divider = divider;
    this.frame = frame;
    this.includedLayoutFooter = includedLayoutFooter;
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
