/*
 * Binds a ConstraintLayout root containing a nested header layout, a SmartRefreshLayout and a
 * RecyclerView. bind finds the header_binding view and wraps it in a TextPairBinding4 through that
 * class's own bind. It then finds refresh_layout and list_view, throwing with the name of the
 * first id not found.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a refresh list page with header.
 * Contains a nested header binding, SmartRefreshLayout, and RecyclerView.
 */
public final class RefreshListPageBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextPairBinding4 layoutEmptyAchv;

  @NonNull
  public final SmartRefreshLayout rlAchv;

  @NonNull
  public final RecyclerView rvAchv;

  public RefreshListPageBinding(@NonNull ConstraintLayout root,
                         @NonNull TextPairBinding4 binding,
                         @NonNull SmartRefreshLayout refreshPage,
                         @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.layoutEmptyAchv = binding;
    this.rlAchv = refreshPage;
    this.rvAchv = recyclerView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RefreshListPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_binding;
      // Looked up as a plain View so that it can be handed whole to TextPairBinding4.bind.
      View bindingView = ViewBindings.findChildViewById(rootView, id);
      if (bindingView == null) {
        break missingId;
      }
      // This runs before refresh_layout and list_view are checked, so any exception thrown by
      // TextPairBinding4.bind surfaces ahead of a missing-id error for those two.
      TextPairBinding4 binding = TextPairBinding4.bind(bindingView);
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshPage = ViewBindings.findChildViewById(rootView, id);
      if (refreshPage == null) {
        break missingId;
      }
      id = R.id.list_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new RefreshListPageBinding((ConstraintLayout) rootView, binding, refreshPage, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
