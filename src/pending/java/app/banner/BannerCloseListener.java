package app.banner;

import b0.Metadata;

/**
 * banner 关闭回调接口。
 */
@Metadata
public interface BannerCloseListener {
    /**
     * Called when the banner is closed.
     */
    void onCloseBanner();
}
