/*
 * Carries the state that startShare gathered across an image download. On success it points the
 * share content at the downloaded file, decodes that file as the thumbnail and hands everything to
 * WebShareAction.shareImage with a dispatcher picked by channel. On failure it shows a toast and
 * hides the host without replying to the page.
 */
package app.webview.jsaction;

import android.graphics.BitmapFactory;

import com.draravik.MyApplication;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.download2.DownloadCallback;
import app.share.contacts.ShareManager;
import app.webview.bridge.JsEvent;

public class ShareImageCallback implements DownloadCallback {
    public final ShareManager.ShareContent builder;
    public final String imagePath;
    public final WebShareAction shareAction;
    public final JsEvent call;
    public final String channel;
    public final String shareType;

    public ShareImageCallback(WebShareAction shareAction, ShareManager.ShareContent builder, String path, JsEvent call, String shareChannel, String shareType) {
        this.shareAction = shareAction;
        this.builder = builder;
        this.imagePath = path;
        this.call = call;
        this.channel = shareChannel;
        this.shareType = shareType;
    }

    @Override
    public void onFailure() {
        HelloToast.showTextToastAt(
                MyApplication.instance.getString(R.string.b13), 0);
        shareAction.dispatcher.host.onHide();


    }

    @Override
    public void onSuccess() {
        builder.localImagePath = imagePath;
        // Decodes the whole file as the thumbnail; decodeFile returns null if the file cannot be
        // read as an image.
        builder.thumbnail = BitmapFactory.decodeFile(builder.localImagePath);
        shareAction.shareImage(call, app.AppUtils.getShareDispatcher(channel, builder), shareType);
    }

}
