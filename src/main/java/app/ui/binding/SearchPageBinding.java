/*
 * Holds a search page's ConstraintLayout root and exposes its hint TextView as titleText; the
 * views come from the caller already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.search.SearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the search page layout.
 * Exposes only the hint text.
 */
public final class SearchPageBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  /**
   * Nine views are taken by position. The root is kept as root and the last argument, tvHint, as
   * titleText; no lookup or type check happens here.
   */
  public SearchPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCancel, @NonNull ConstraintLayout clLoginTitle, @NonNull ImageView ivIcon, @NonNull DefaultRightTopBar topBar, @NonNull RecyclerView searchContainerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull SearchView searchView, @NonNull TextView tvHint) {
    this.root = rootView;
    this.titleText = tvHint;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
