package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.widget.recyclerview.MaxHeightRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a constraint-layout root holding a MaxHeightRecyclerView and a LinearLayout container.
 */
public final class RecyclerListBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final LinearLayout container;

  /**
   * The extraText argument is not stored in any field.
   */
  public RecyclerListBinding3(@NonNull ConstraintLayout rootView,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull LinearLayout container,
      @NonNull TextView extraText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
