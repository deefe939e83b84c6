package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a simple list layout.
 * Exposes only the RecyclerView.
 */
public final class SimpleListBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The emptyView argument is accepted but not stored. Only the RecyclerView is exposed, taken
   * from the list parameter.
   */
  public SimpleListBinding(@NonNull ConstraintLayout root,
                           @NonNull RecyclerView list,
                           @NonNull TextView emptyView) {
    this.root = root;
    this.recyclerView = list;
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
