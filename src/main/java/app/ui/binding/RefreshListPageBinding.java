package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a refresh list page with header.
 * Contains a nested header binding, SmartRefreshLayout, and RecyclerView.
 */
public final class RefreshListPageBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextPairBinding4 headerBinding;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView listView;

  /**
   * binding is a nested TextPairBinding4 for the header, stored as is. refreshPage fills
   * refreshLayout and recyclerView fills listView.
   */
  public RefreshListPageBinding(@NonNull ConstraintLayout root,
                         @NonNull TextPairBinding4 binding,
                         @NonNull SmartRefreshLayout refreshPage,
                         @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.headerBinding = binding;
    this.refreshLayout = refreshPage;
    this.listView = recyclerView;
  }

  /**
   * Returns the outer root ConstraintLayout, not the header binding's root.
   */
  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
