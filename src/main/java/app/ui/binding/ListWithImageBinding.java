package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a list layout with images.
 * Exposes the RecyclerView and one image view.
 */
public final class ListWithImageBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView emptyImage;

  /**
   * topIconView is accepted but not stored. emptyImage is filled from the last ImageView argument,
   * so the two ImageView arguments must not be swapped.
   */
  public ListWithImageBinding(@NonNull ConstraintLayout root,
                         @NonNull RecyclerView list,
                         @NonNull ImageView topIconView,
                         @NonNull ImageView imageView) {
    this.root = root;
    this.recyclerView = list;
    this.emptyImage = imageView;
  }

  /**
   * Returns the root ConstraintLayout.
   */
  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
