/*
 * Wraps a VideoGiftView that is itself the layout root; root and rootView hold the same instance
 * and getRoot returns it, so no child lookup is involved.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.yy.huanju.animation.video.VideoGiftView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding with a VideoGiftView as root view.
 */
public final class GiftViewBinding implements ViewBinding {

  @NonNull
  public final VideoGiftView root;
  @NonNull
  public final VideoGiftView rootView;

  public GiftViewBinding(@NonNull VideoGiftView giftView) {
    this.root = giftView;
    this.rootView = giftView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
