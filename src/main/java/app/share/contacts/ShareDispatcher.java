/*
 * Contract each share target implements: a link share, an image share and content setting, with
 * ShareListener receiving success, error, cancel or client-not-installed.
 */
package app.share.contacts;

import android.app.Activity;

public interface ShareDispatcher {
    // 分享链接信息
    void shareWithInfo(Activity activity , ShareListener listener);
    // 设置分享内容
    void setShareContent(ShareManager.ShareContent content);
    // 分享图片
    void share(Activity activity , ShareListener listener);

    // 分享结果回调
    interface ShareListener {
        void onShareSuccess();

        void onShareError();

        void onShareCancel();

        void onUninstall();
    }
}
