/*
 * Declares a single callback, onCloseBanner, for reacting when a banner is closed.
 */
package app.banner;

import kotlin.Metadata;

/**
 * banner 关闭回调接口。
 */
@Metadata
public interface BannerCloseListener {
    void onCloseBanner();
}
