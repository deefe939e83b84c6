/*
 * Wraps a ConstraintLayout holding a DefaultRightTopBar, a SmartRefreshLayout with classic header
 * and footer, a RecyclerView and two TextViews. It has no bind or inflate method, so callers
 * construct it directly with views they already hold.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import androidx.viewbinding.ViewBinding;

/**
 * This class implements {@link ViewBinding}.
 */
public final class SmartRefreshBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView hint;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DefaultRightTopBar toolbar;

  @NonNull
  public final RecyclerView viewRoot;

  /**
   * refreshFooter and refreshHeader are required arguments but are not stored, so the header and
   * footer are reachable only through the view tree. Every other argument is kept under its own
   * name, and viewRoot is the RecyclerView.
   */
  public SmartRefreshBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView line,
      @NonNull TextView hint, @NonNull ClassicsFooter refreshFooter,
      @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull DefaultRightTopBar toolbar, @NonNull RecyclerView viewRoot) {
    this.rootView = rootView;
    this.line = line;
    this.hint = hint;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
