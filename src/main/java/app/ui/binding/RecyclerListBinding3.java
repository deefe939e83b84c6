/*
 * Binds a constraint-layout screen with a MaxHeightRecyclerView list and a linear container. bind
 * requires three children, recycler_view, container and extra_text, and throws naming the first
 * one that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.widget.recyclerview.MaxHeightRecyclerView;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView customPrizeList;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * recyclerView becomes customPrizeList and container becomes emptyLayout; only these two and the
   * root are fields.
   */
  public RecyclerListBinding3(@NonNull ConstraintLayout rootView,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull LinearLayout container,
      @NonNull TextView extraText) {
    this.rootView = rootView;
    this.customPrizeList = recyclerView;
    this.emptyLayout = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id recycler_view must belong to a MaxHeightRecyclerView in the layout, because the
      // result is assigned to that type.
      id = R.id.recycler_view;
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.extra_text;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }
      // extra_text has to be present for bind to succeed, even though the binding exposes no field
      // for it; the root is cast to ConstraintLayout.
      return new RecyclerListBinding3((ConstraintLayout) rootView, recyclerView, container, extraText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
