/*
 * SVGA load callback for a menu row that, on error, logs and hides the row's descImage.
 */
package app.config2;

import androidx.annotation.Nullable;

import app.config.SvgaCallback;
import app.logging.Logger;
import app.misc.AppUtils;

import com.yy.huanju.slidemenu.MenuItemAdapter;

public class SvgaErrorListener extends SvgaCallback {
  public final MenuItemAdapter.MenuItemViewHolder holder;

  public SvgaErrorListener(MenuItemAdapter.MenuItemViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onError(@Nullable String url, @Nullable Throwable throwable) {
    Logger.error("MenuItemAdapter", "svga parse error");
    // 8 is View.GONE, so the image also stops taking layout space; url and throwable are not used.
    AppUtils.setVisibility(this.holder.descImage, 8);
  }
}
