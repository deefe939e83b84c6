/*
 * Shares to WeChat through its open SDK, to a chat when toSession is true and to the timeline
 * otherwise. shareWithInfo sends a web-page card once AppUtils.prepareShareImage yields a target
 * URL; share sends content.thumbnail as an image. Both lazily create and register the IWXAPI kept
 * in api. When WeChat is not installed, they report onUninstall and reset. On a send, they store
 * this handler in pendingInstance and the listener in its field; reset detaches api and clears all
 * of it.
 */
package app.share.contacts;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.draravik.MyApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.AppUtils;
import app.callbacks.RennoRexUtils;
import app.download2.StringUtils;
import dora.voice.changer.R;

/**
 * 微信分享
 */
public class WeChatShareHandler implements ShareDispatcher {
    public static WeChatShareHandler pendingInstance;
    public boolean toSession; // session：好友 timeline：朋友圈

    public ShareDispatcher.ShareListener listener;
    public ShareManager.ShareContent content;
    /**
     * Created on the first share and reused until reset detaches and clears it.
     */
    public IWXAPI api;
    public String statTag = "";
    public String statChannel;
    public String statSource;
    public String statPage;

    public WeChatShareHandler(boolean toSession) {
        this.toSession = toSession;
    }

    public WeChatShareHandler(boolean toSession, String tag, String channel, String source, String page) {
        this.toSession = toSession;
        statTag = tag;
        statChannel = channel;
        statSource = source;
        statPage = page;
    }

    // 用微信分享
    @Override
    public void shareWithInfo(final Activity activity, ShareDispatcher.ShareListener listener) {
        if (activity == null || activity.isFinishing()) return;
        AppUtils.prepareShareImage(statTag, statChannel, statSource, statPage, targetUrl -> {
            // Content is replaced by defaults unless title, summary and targetUrl are all set, so
            // a partial content loses every field, thumbnail included.
            if (content == null || content.title == null || content.summary == null || content.targetUrl == null) {
                content = new ShareManager.ShareContent();
                content.title = activity.getString(R.string.ns, RennoRexUtils.getRemoteText());
                content.summary = activity.getString(R.string.nr);
                content.targetUrl = targetUrl;
                // 配置图片
                content.thumbnail = BitmapFactory.decodeResource(MyApplication.instance.getResources(),
                        R.drawable.b8h);
            }
            // Needed before isWXAppInstalled and sendReq; a handler keeps one api across shares
            // until reset.
            if (api == null) {
                api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
                api.registerApp("YOUR_WECHAT_APP_ID");
            }
            if (!api.isWXAppInstalled()) {
                if (content.showErrorToast) {
                    AppUtils.showAppNotInstalledTip(activity.getString(R.string.pu));
                }
                if (listener != null) {
                    listener.onUninstall();
                }
                reset();
            } else {
                // Set only when a request is about to be sent; the uninstalled branch above clears
                // this state instead.
                pendingInstance = this;
                this.listener = listener;

                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = content.targetUrl;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = content.title;
                msg.description = content.summary;
                // A missing or empty bitmap just sends the card without thumbData. Otherwise the
                // bitmap is shrunk to 90x90, and the scaled bitmap is recycled once converted to
                // bytes.
                if ((content.thumbnail != null) && (content.thumbnail.getByteCount() > 0)) {
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(content.thumbnail, 90,
                            90, true);
                    msg.thumbData = AppUtils.bmpToThumbData(thumbBmp, true);
                    thumbBmp.recycle();
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = AppUtils.buildTransaction("webPage");
                req.message = msg;
                req.scene = toSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                // A false return only shows a tip; the listener is not told and pendingInstance
                // stays set.
                if (!api.sendReq(req)) {
                    AppUtils.showShareErrorTip(StringUtils.getStringRes(R.string.cct));
                }
            }
            return;
        });
    }

    // 设置分享内容
    @Override
    public void setShareContent(ShareManager.ShareContent content) {
        this.content = content;
    }

    // 用微信分享
    @Override
    public void share(Activity activity, ShareDispatcher.ShareListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A content without a thumbnail is replaced whole by one holding only the default
        // drawable, since the image object below is built from that bitmap.
        if ((content == null) || (content.thumbnail == null)) {
            content = new ShareManager.ShareContent();
            // default
            content.thumbnail = BitmapFactory.decodeResource(MyApplication.instance.getResources(),
                    R.drawable.b8h);
        }
        if (api == null) {
            api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
        if (!api.isWXAppInstalled()) {
            if (content.showErrorToast) {
                AppUtils.showAppNotInstalledTip(activity.getString(R.string.pu));
            }
            if (listener != null) {
                listener.onUninstall();
            }
            reset();
        } else {
            pendingInstance = this;
            this.listener = listener;

            // The full bitmap is the image and a 90x90 copy becomes the thumbnail; thumbnail is
            // non-null here because of the check above.
            WXImageObject imgObj = new WXImageObject(content.thumbnail);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            Bitmap thumbBmp = Bitmap.createScaledBitmap(content.thumbnail, 90, 90,
                    true);
            msg.thumbData = AppUtils.bmpToThumbData(thumbBmp, true);
            // Fixed strings; content.title and content.summary are not used for image shares.
            msg.title = "title";
            msg.description = "description";

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = AppUtils.buildTransaction("img");
            req.message = msg;
            req.scene = toSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            if (!api.sendReq(req)) {
                AppUtils.showShareErrorTip(StringUtils.getStringRes(R.string.cct));
            }
        }
    }

    /**
     * api must be non-null when this runs, because detach is called on it; both callers here run
     * after api is created.
     */
    public void reset() {
        api.detach();
        listener = null;
        api = null;
        pendingInstance = null;
        content = null;
    }
}
