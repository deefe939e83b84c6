/*
 * Shares to QQ chats, or to Qzone when shareToQq is false, through the Tencent SDK. shareWithInfo
 * sends a link card (req type 1) once AppUtils.prepareShareImage yields a target URL. share sends
 * a local image (req type 5, replaced by 3 for Qzone). Both give up with onUninstall and reset
 * when the device lacks QQ SSO support. Before handing off, the handler stores itself in the
 * static pendingInstance so ShareManager.onActivityResult can route Tencent's result back, and the
 * IUiListener callbacks forward that result to the stored listener.
 */
package app.share.contacts;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

import app.AppUtils;
import app.callbacks.RennoRexUtils;
import dora.voice.changer.R;

public class QqShareHandler implements ShareDispatcher, IUiListener {
    /**
     * Static and volatile: the handler whose result ShareManager should route; reset clears it.
     */
    public static volatile QqShareHandler pendingInstance;
    /**
     * true targets QQ chats; false makes shareWithInfo add cflag 1 and makes share publish to
     * Qzone.
     */
    public boolean shareToQq;

    public ShareDispatcher.ShareListener listener;
    public ShareManager.ShareContent content;
    public String statTag = "";
    public String statChannel;
    public String statSource;
    public String statPage;

    public QqShareHandler(boolean shareToQq) {
        this.shareToQq = shareToQq;
    }

    public QqShareHandler(boolean shareToQq, String tag, String channel, String source, String page) {
        this.shareToQq = shareToQq;
        statTag = tag;
        statChannel = channel;
        statSource = source;
        statPage = page;
    }

    // 用QQ分享
    @Override
    public void shareWithInfo(final Activity activity, ShareDispatcher.ShareListener listener) {
        if (activity == null || activity.isFinishing()) return;
        AppUtils.prepareShareImage(statTag, statChannel, statSource, statPage, targetUrl -> {
            // An existing content is kept exactly as set, its targetUrl included; only a null
            // content gets the defaults and the prepared targetUrl.
            if (content == null) {
                content = new ShareManager.ShareContent();
                content.imageUrl = RennoRexUtils.getRemoteSummary();
                content.title = activity.getString(R.string.ns, RennoRexUtils.getRemoteText());
                content.summary = activity.getString(R.string.nr);
                content.targetUrl = targetUrl;
            }

            Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
            if (!tencent.isSupportSSOLogin(activity)) {
                if (content.showErrorToast) {
                    AppUtils.showAppNotInstalledTip("QQ");
                }
                if (listener != null) {
                    listener.onUninstall();
                }
                reset();
            } else {
                // Set before the SDK call so a result arriving through
                // ShareManager.onActivityResult finds this handler and its listener.
                pendingInstance = this;
                this.listener = listener;
                content.reqType = 1;
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", content.imageUrl);
                bundle.putString("title", content.title);
                bundle.putString("summary", content.summary);
                bundle.putString("targetUrl", content.targetUrl);
                bundle.putString("appName", "Hello");
                bundle.putInt("req_type", content.reqType);
                if (!shareToQq) {
                    bundle.putInt("cflag", 1);
                }
                tencent.shareToQQ(activity, bundle, QqShareHandler.this);
                tencent.releaseResource();
            }
            return;
        });
    }

    // 设置分享内容
    @Override
    public void setShareContent(ShareManager.ShareContent content) {
        this.content = content;
    }

    // 用QQ分享
    @Override
    public void share(Activity activity, ShareDispatcher.ShareListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Without content, the default local image is shared and the other fields stay unset.
        if (content == null) {
            content = new ShareManager.ShareContent();
            content.localImagePath = AppUtils.getDefaultImagePath();
        }

        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
        if (!tencent.isSupportSSOLogin(activity)) {
            if (content.showErrorToast) {
                AppUtils.showAppNotInstalledTip("QQ");
            }
            if (listener != null) {
                listener.onUninstall();
            }
            reset();
            return;
        }
        pendingInstance = this;
        this.listener = listener;
        // buildBundle reads this value, and for Qzone overrides it with 3.
        content.reqType = 5;
        if (shareToQq) {
            tencent.shareToQQ(activity, buildBundle(), QqShareHandler.this);
        } else {
            tencent.publishToQzone(activity, buildBundle(), QqShareHandler.this);
        }
    }

    public final Bundle buildBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("imageLocalUrl", content.localImagePath);
        bundle.putString("appName", "Hello");
        bundle.putInt("req_type", content.reqType);
        if (!shareToQq) {
            // This is the same key as above, so for Qzone the req_type of 5 is replaced by 3, and
            // the image goes as a one-item list under imageUrl.
            bundle.putInt("req_type", 3);
            ArrayList<String> shareImages = new ArrayList<>();
            shareImages.add(content.localImagePath);
            bundle.putStringArrayList("imageUrl", shareImages);
        }
        return bundle;
    }

    /**
     * Clears the per-share state; any listener callback after this does nothing, because listener
     * is null.
     */
    public void reset() {
        listener = null;
        content = null;
        pendingInstance = null;
    }

    @Override
    public void onCancel() {
        if (listener != null) {
            listener.onShareCancel();
        }
    }

    @Override
    public void onComplete(Object object) {
        if (listener != null) {
            listener.onShareSuccess();
        }
    }

    @Override
    public void onError(UiError e) {
        if (listener != null) {
            listener.onShareError();
        }
    }
}
