package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.widget.CustomRotateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a SmartRefreshLayout around a RecyclerView, plus loading and message views on a
 * RelativeLayout root.
 */
public final class RefreshListBinding7 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CustomRotateView loadingView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Field names differ from argument names, so match them by the assignments below.
   */
  public RefreshListBinding7(@NonNull RelativeLayout rootView, @NonNull View dividerView,
      @NonNull ImageView loadingImage, @NonNull CustomRotateView loadingView,
      @NonNull RelativeLayout loadingContainer, @NonNull TextView errorTextView,
      @NonNull TextView errorIcon, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    // iconImage takes loadingImage, and contentLayout takes loadingContainer.
    this.iconImage = loadingImage;
    this.loadingView = loadingView;
    this.contentLayout = loadingContainer;
    // titleText takes errorTextView, and subtitleText takes errorIcon.
    this.titleText = errorTextView;
    this.subtitleText = errorIcon;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
