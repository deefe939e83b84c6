/*
 * Shares a title, text, link and image that a page sends, then reports the result to the page.
 * execute decides whether a permission prompt comes first, which happens only for base64 image
 * data with a share type; either way it ends in startShare. startShare builds the share content
 * from the params, stores it back in the same map under "share_builder", and then either downloads
 * an http image through ShareImageCallback, which later calls shareImage, or calls shareImage at
 * once. shareImage hides the host and passes the content to ShareManager, whose listener replies 0
 * on success, -1 on cancel or error, and -2 when the target app is missing.
 */
package app.webview.jsaction;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.draravik.MyApplication;
import com.yy.huanju.permission.PermissionReqStatisUtils;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.AppUtils;
import app.callbacks.RennoRexUtils;
import app.logging.Logger;
import app.media.transfer.WebJsUtils;
import app.permission.prompt.PermissionRequest;
import app.permission.prompt.PermissionsManager;
import app.share.contacts.ShareDispatcher;
import app.share.contacts.ShareManager;
import app.client.main.web.jsevent.JsEventAction;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;
import app.util.CommonUtils;
import app.livestats.StatisManager;

/**
 * Shares what the page asks for. Params: share_title, share_content, share_url,
 * share_image, share_type, share_channel.
 */
public class WebShareAction extends JsEventAction {

    public WebShareAction(JsEventSink dispatcher) {
        super(dispatcher);
    }

    @Override
    public void execute(final JsEvent event) {
        // Stays false for a null event or params, for an empty share_type, and for images that are
        // not base64 data, such as http URLs, so those cases share without asking.
        boolean needRequestPermission = false;
        if (event != null && event.params != null) {
            String imageUrl = "";
            if (event.params.get("share_image") != null) {
                imageUrl = String.valueOf(event.params.get("share_image"));
            }

            String shareType = "";
            if (event.params.get("share_type") != null) {
                shareType = String.valueOf(event.params.get("share_type"));
            }

            if (!TextUtils.isEmpty(shareType)
                    && WebJsUtils.isBase64Data(imageUrl)) {
                needRequestPermission = true;
            }
        }

        if (!needRequestPermission) {
            startShare(event);
            return;
        }
        PermissionRequest r = new PermissionRequest(getActivity(), 1005);
        r.callback = new PermissionsManager.PermissionCallback() {

            @Override
            public void onFinish(boolean allGranted) {
                // The share goes ahead whether or not the permission was granted; a denial only
                // adds a stat report with sys_authority_action "1".
                startShare(event);
                if (!allGranted) {
                    PermissionReqStatisUtils statis = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    CommonUtils.putEnumEntry(statis, map, "action");
                    map.put("sys_authority_action", "1");
                    map.put("sys_authority_type", "4");
                    map.put("sys_authority_from_android", "11");
                    CommonUtils.logWithMap("send permission dialog click stat infoMap:", map);
                    StatisManager.instance.report("0101000", map);
                }
            }

            @Override
            public void onGranted() {
                // On a grant it shows the phone state dialog and sends the same stat event as a
                // denial, but with sys_authority_action "0".
                RennoRexUtils.showPhoneStateDialog(getActivity());
                PermissionReqStatisUtils statis = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                CommonUtils.putEnumEntry(statis, map, "action");
                map.put("sys_authority_action", "0");
                map.put("sys_authority_type", "4");
                map.put("sys_authority_from_android", "11");
                CommonUtils.logWithMap("send permission dialog click stat infoMap:", map);
                StatisManager.instance.report("0101000", map);

            }
        };
        PermissionsManager.InstanceHolder.instance.request(getActivity(), r);
    }

    /**
     * The dispatcher parameter is the channel's ShareDispatcher and shadows the field, so the
     * JsEventSink is reached only as this.dispatcher or WebShareAction.this.dispatcher.
     */
    public final void shareImage(final JsEvent event,ShareDispatcher dispatcher, final String shareType) {

        // Without an activity, or when the host cannot go back, the method returns quietly and the
        // page gets no reply.
        if (this.dispatcher != null &&
            this.dispatcher.host != null &&
            this.dispatcher.host.getActivity() != null &&
            this.dispatcher.host.canGoBack())
        {
            // Hiding comes before the share dispatcher check, so a null share dispatcher still
            // hides the host and then returns without a reply.
            this.dispatcher.host.onHide();
            if(dispatcher==null) return;
            ShareManager.getInstance().share(this.dispatcher.host.getActivity(), shareType, dispatcher, new ShareDispatcher.ShareListener() {
                @Override
                public void onShareCancel() {
                    // Each listener reply is skipped when the sink is null, while its log line is
                    // still written.
                    if(WebShareAction.this.dispatcher!=null){
                        JsEvent rsp= WebJsUtils.wrapCallbackMessage(event, WebJsUtils.
                                buildResultMap(-1,MyApplication.instance.getString(R.string.bs8), null));
                        WebShareAction.this.dispatcher.dispatch(rsp);
                    }
                    Logger.info("webview_AppBaseJsEventExecutor", "share image cancel");
                }

                @Override
                public void onShareError() {
                    if(WebShareAction.this.dispatcher!=null){
                        JsEvent rsp= WebJsUtils.wrapCallbackMessage(event, WebJsUtils.
                                buildResultMap(-1,MyApplication.instance.getString(R.string.bse), null));
                        WebShareAction.this.dispatcher.dispatch(rsp);
                    }
                    Logger.error("webview_AppBaseJsEventExecutor", "share image error");
                }

                @Override
                public void onShareSuccess() {
                    if(WebShareAction.this.dispatcher!=null){
                        JsEvent rsp= WebJsUtils.wrapCallbackMessage(event, WebJsUtils.
                                buildResultMap(0,MyApplication.instance.getString(R.string.bsk), null));
                        WebShareAction.this.dispatcher.dispatch(rsp);
                    }
                    Logger.info("webview_AppBaseJsEventExecutor", "share image succeed");
                }

                @Override
                public void onUninstall() {

                    if(WebShareAction.this.dispatcher!=null){
                        JsEvent rsp= WebJsUtils.wrapCallbackMessage(event, WebJsUtils.
                                buildResultMap(-2,MyApplication.instance.getString(R.string.f_), null));
                        WebShareAction.this.dispatcher.dispatch(rsp);
                    }
                    Logger.info("webview_AppBaseJsEventExecutor", "share uninstall");

                }

            });
        }

    }

    public final void startShare(final JsEvent event) {
        // The title is set to a fixed resource string before any params are read, even if the
        // share later fails.
        if (this.dispatcher != null
                && this.dispatcher.host != null) {
            this.dispatcher.host
                    .onTitleChanged(MyApplication.instance.getString(R.string.ak7));
        }
        // params is the same map as event.params, so the builder put into it below is read back
        // from event.params in the second block.
        Map<String, Object> params = event.params;
        ShareManager.ShareContent builder = new ShareManager.ShareContent();
        if (params != null) {
            String title = "";
            if (params.get("share_title") != null) {
                title = String.valueOf(params.get("share_title"));
            }

            String content = "";
            if (params.get("share_content") != null) {
                content = String.valueOf(params.get("share_content"));
            }

            String url = "";
            if (params.get("share_url") != null) {
                url = String.valueOf(params.get("share_url"));
            }

            String imageUrl = "";
            if (params.get("share_image") != null) {
                imageUrl = String.valueOf(params.get("share_image"));
            }

            String shareType = "";
            if (params.get("share_type") != null) {
                shareType = String.valueOf(params.get("share_type"));
            }

            // For base64 data with a share type, the decoded bytes become the thumbnail, and the
            // data is also saved to a file whose path becomes imageUrl, even if that path is
            // empty.
            if (!TextUtils.isEmpty(shareType)
                    && WebJsUtils.isBase64Data(imageUrl)) {
                byte[] decodedBytes = WebJsUtils.base64ToBytes(imageUrl);

                if (null != decodedBytes) {
                    builder.thumbnail = BitmapFactory.decodeByteArray(
                            decodedBytes, 0, decodedBytes.length);
                }
                String localPath = WebJsUtils.saveBase64Image(imageUrl);
                // share type "2" also takes the saved file as local image path
                if ("2".equals(shareType) && !TextUtils.isEmpty(localPath)) {
                    builder.localImagePath = localPath;
                }
                builder.imageUrl = localPath;
            }
            // An http image is kept as a remote URL here; after the download, ShareImageCallback
            // sets the local path on this same builder.
            if (WebJsUtils.isHttpUrl(imageUrl)) {
                builder.imageUrl = imageUrl;
            }

            builder.title = title;
            builder.summary = content;
            builder.targetUrl = url;
            builder.showErrorToast = false;
            event.params.put("share_builder", builder);
        }

        // With no params nothing is built or shared and the page gets no reply.
        if (event.params != null) {
            ShareManager.ShareContent shareBuilder = (ShareManager.ShareContent) event.params
                    .get("share_builder");
            Map<String, Object> shareParams = event.params;
            // share_type, share_image and share_channel are read again because the first block's
            // locals are out of scope here.
            String shareType = "";
            if (shareParams.get("share_type") != null) {
                shareType = String.valueOf(shareParams.get("share_type"));
            }

            String imageUrl = "";
            if (shareParams.get("share_image") != null) {
                imageUrl = String.valueOf(shareParams.get("share_image"));
            }

            String shareChannel = "";
            if (shareParams.get("share_channel") != null) {
                shareChannel = String.valueOf(shareParams.get("share_channel"));
            }

            if (WebJsUtils.isHttpUrl(imageUrl)) {
                // the image is downloaded first, sharing goes on in the callback
                String path = AppUtils.getDownloadPhotoPath(imageUrl);
                String finalShareType = shareType;
                // The share content, path, event, channel and type travel in ShareImageCallback,
                // so shareImage can run once the download finishes.
                AppUtils.downloadImage(imageUrl,
                        path, new ShareImageCallback(this,
                                shareBuilder, path, event, shareChannel, finalShareType));

            } else {
                // Base64 data and any other value that is not an http URL, including an empty one,
                // share right away with the built content.
                shareImage(event, app.AppUtils.getShareDispatcher(shareChannel, shareBuilder), shareType);
            }

        }
    }
}
