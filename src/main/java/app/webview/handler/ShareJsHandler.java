/*
 * Shares a web page to an external app when the page asks. execute parses the JSON string in
 * params.result; handleShare decides whether the thumbnail image must be downloaded first; and
 * shareToChannel builds the channel-specific sharer and launches it, reporting success or error
 * back through a shareCallback script. Channel and type are string codes compared literally.
 */
package app.webview.handler;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONObject;

import app.AppUtils;
import app.download2.DownloadCallback;
import app.logging.Logger;
import app.share.contacts.QqShareHandler;
import app.share.contacts.ShareDispatcher;
import app.share.contacts.ShareManager;
import app.share.contacts.WeChatShareHandler;
import app.threading.SdkHelper;
import app.client.main.web.jsevent.JsEventAction;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;

public class ShareJsHandler extends JsEventAction {
    public ShareJsHandler(JsEventSink jsEventSink) {
        super(jsEventSink);
    }

    @Override
    public void execute(JsEvent jsEvent) {
        // Events without params or without a result key are ignored.
        Map<String, Object> params = jsEvent.params;
        if (params != null && params.containsKey("result")) {
            String result = String.valueOf(params.get("result"));
            try {
                JSONObject json = SdkHelper.parseJsonObject("web_share_result", result);
                // title, webpageUrl, imgUrl and channel are required, and a missing one throws so
                // the failure is only logged; description and type default to empty strings.
                handleShare(json.getString("title"), json.has("description") ? json.getString("description") : "", json.getString("webpageUrl"), json.getString("imgUrl"), json.getString("channel"), json.has("type") ? json.getString("type") : "");
            } catch (Exception e) {
                Logger.v("webview_AppOldJsEventExecutor", "share error", e);
            }
        }
    }

    public final void shareToChannel(String localPath, String title, String description, String webpageUrl, String imageUrl, String channel, String type) {
        ShareManager.ShareContent shareContent = new ShareManager.ShareContent();
        // A missing or unreadable file gives a null thumbnail rather than an error.
        shareContent.thumbnail = BitmapFactory.decodeFile(localPath);
        shareContent.title = title;
        shareContent.summary = description;
        shareContent.targetUrl = webpageUrl;
        // Only channels 1, 2 and 4 get a sharer; any other channel leaves this null and nothing is
        // shared.
        ShareDispatcher shareDispatcher = null;
        if ("1".equals(channel)) {
            WeChatShareHandler weChatShareHandler = new WeChatShareHandler(false);
            shareDispatcher = weChatShareHandler;
            weChatShareHandler.content = shareContent;
        } else if ("2".equals(channel)) {
            WeChatShareHandler weChatShareHandler2 = new WeChatShareHandler(true);
            shareDispatcher = weChatShareHandler2;
            weChatShareHandler2.content = shareContent;
        } else if ("4".equals(channel)) {
            // The QQ sharer is created once, under a class lock with a second check, and reused
            // for later shares.
            QqShareHandler qqShareHandler = QqShareHandler.pendingInstance;
            if (qqShareHandler == null) {
                synchronized (QqShareHandler.class) {
                    qqShareHandler = QqShareHandler.pendingInstance;
                    if (qqShareHandler == null) {
                        qqShareHandler = new QqShareHandler(true);
                        QqShareHandler.pendingInstance = qqShareHandler;
                    }
                }
            }
            shareDispatcher = qqShareHandler;
            // Only the QQ path also receives the local path and the remote image URL.
            shareContent.localImagePath = localPath;
            shareContent.imageUrl = imageUrl;
            qqShareHandler.content = shareContent;
        }
        // A live activity from the host is also required; without one the share is skipped
        // silently.
        if (shareDispatcher != null && this.dispatcher.host.getActivity() != null) {
            // Type 2 uses share and any other type uses shareWithInfo. Both report an error as
            // shareCallback(101,0) and success as shareCallback(0,0), and do nothing on cancel or
            // onUninstall.
            if ("2".equals(type)) {
                ShareManager.getInstance();
                Activity activity = this.dispatcher.host.getActivity();
                shareDispatcher.share(activity, new ShareDispatcher.ShareListener() {

                    @Override
                    public void onShareError() {
                        ShareJsHandler.this.loadUrl2("javascript:shareCallback(101,0)");
                    }

                    @Override
                    public void onShareCancel() {
                    }

                    @Override
                    public void onShareSuccess() {
                        ShareJsHandler.this.loadUrl2("javascript:shareCallback(0,0)");
                    }

                    @Override
                    public void onUninstall() {
                    }
                });
            } else {
                ShareManager.getInstance();
                Activity activity = this.dispatcher.host.getActivity();
                shareDispatcher.shareWithInfo(activity, new ShareDispatcher.ShareListener() {

                    @Override
                    public void onShareError() {
                        ShareJsHandler.this.loadUrl2("javascript:shareCallback(101,0)");
                    }

                    @Override
                    public void onShareCancel() {
                    }

                    @Override
                    public void onShareSuccess() {
                        ShareJsHandler.this.loadUrl2("javascript:shareCallback(0,0)");
                    }

                    @Override
                    public void onUninstall() {
                    }
                });
            }
        }
    }

    public final void handleShare(final String title, final String description, final String webpageUrl, final String imageUrl, final String channel, final String type) {
        // An empty channel does nothing. The local path is derived from the image URL whether or
        // not a download happens.
        if (!TextUtils.isEmpty(channel)) {
            final String localPath = AppUtils.getDownloadPhotoPath(imageUrl);
            // These channel/type combinations need the image on disk before sharing
            if ("1".equals(channel) || "2".equals(channel) || "3".equals(channel) || ("4".equals(channel) && "2".equals(type))) {
                // A failed download ends the share with no reply to the page.
                AppUtils.downloadImage(imageUrl, localPath, new DownloadCallback() {

                    @Override
                    public void onFailure() {
                    }

                    @Override
                    public void onSuccess() {
                        ShareJsHandler.this.shareToChannel(localPath, title, description, webpageUrl, imageUrl, channel, type);
                    }
                });
            } else if ("4".equals(channel) && !"2".equals(type)) {
                shareToChannel(localPath, title, description, webpageUrl, imageUrl, channel, type);
            }
        }
    }
}
