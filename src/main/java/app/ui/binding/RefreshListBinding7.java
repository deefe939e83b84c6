/*
 * Binds a relative-layout screen holding a divider, an icon image, a rotating loading view, a
 * content layout, title and subtitle texts, a refresh layout and a recycler list. bind looks up
 * all eight by id and passes them to the constructor, which keeps each one as a field.
 */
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
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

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
   * Argument names differ from the fields: loadingImage becomes iconImage, loadingContainer
   * becomes contentLayout, errorTextView becomes titleText, and errorIcon, a TextView, becomes
   * subtitleText.
   */
  public RefreshListBinding7(@NonNull RelativeLayout rootView, @NonNull View dividerView,
      @NonNull ImageView loadingImage, @NonNull CustomRotateView loadingView,
      @NonNull RelativeLayout loadingContainer, @NonNull TextView errorTextView,
      @NonNull TextView errorIcon, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.iconImage = loadingImage;
    this.loadingView = loadingView;
    this.contentLayout = loadingContainer;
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

  /**
   * Runs eight lookups in order, with the divider first and the recycler list last; any null ends
   * the block at once, with id naming that view.
   */
  @NonNull
  public static RefreshListBinding7 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // divider_view is requested as a plain View, so a view of any type under that id passes.
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      id = R.id.icon_image;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }
      id = R.id.loading_view;
      CustomRotateView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.content_layout;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      TextView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      // recycler_view is checked last, so a layout missing only that id passes the seven earlier
      // checks before failing here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // All eight views were found; the root must be a RelativeLayout for the cast.
      return new RefreshListBinding7((RelativeLayout) rootView, dividerView, loadingImage, loadingView, loadingContainer, errorTextView, errorIcon, refreshLayout, recyclerView);
    }
    // If, say, refresh_layout is missing, the message ends in its package:id/refresh_layout name
    // and recycler_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
