package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root. The badgeImage argument is accepted but not kept.
 */
public final class ImageOnlyBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The root must be a ConstraintLayout.
   */
  public ImageOnlyBinding4(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeImage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
