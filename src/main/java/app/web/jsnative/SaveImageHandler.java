/*
 * Saves an image from a web page to the device once a permission request finishes. The image comes
 * from either a base64 string or an http URL in the parameters, and base64 is checked first.
 * Base64 data is decoded and written on the io scheduler, with the result delivered on the main
 * thread. A URL is downloaded into a file named after the URL's MD5. The permission callback also
 * sends a permission-dialog click stat under event "0101000", and its action value differs between
 * the two callback paths.
 */
package app.web.jsnative;

import android.app.Activity;
import android.content.Context;

import app.callbacks.RennoRexUtils;
import app.media.transfer.WebJsUtils;
import app.permission.prompt.PermissionRequest;
import app.permission.prompt.PermissionsManager;
import app.webview.bridge.WebHost;
import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.permission.PermissionReqStatisUtils;
import sg.bigo.sdk.stat.util.MD5Utils;

import java.util.LinkedHashMap;

import org.json.JSONObject;

import rx.internal.util.ScalarSynchronousObservable;

import app.core.AppState;
import app.livestats.StatisManager;
import app.jsbridge.EventListener;

@kotlin.Metadata
public final class SaveImageHandler extends JsNativeMethodBase {

    /**
     * Sent when neither imageBase64 nor imageUrl holds usable data.
     */
    public final int failCode;

    /**
     * Sent from onGranted, after the phone-state dialog is shown.
     */
    public final int cancelCode;

    public SaveImageHandler(WebHost webComponentProvider) {
        super(webComponentProvider);
        this.failCode = -1;
        this.cancelCode = -2;
    }

    @Override
    public void handle(final JSONObject params, final EventListener listener) {
        Intrinsics.checkNotNullParameter(params, "p0");
        Activity activity = this.getActivity();
        // 1005 is the request code handed to the permission manager together with the callback;
        // nothing happens until the request is passed to PermissionsManager at the end of handle.
        PermissionRequest permissionRequest = new PermissionRequest(activity, 1005);
        permissionRequest.callback = new PermissionsManager.PermissionCallback() {
            @Override
            public void onFinish(boolean result) {
                SaveImageHandler handler = SaveImageHandler.this;
                String webImage = params.optString("imageUrl");
                String base64Image = params.optString("imageBase64");
                // Base64 wins when both fields are set; the URL is used only if imageBase64 fails
                // isBase64Data.
                if (WebJsUtils.isBase64Data(base64Image)) {
                    Context context = AppState.getContext();
                    // Wrapping the string in an Observable runs saveBase64Image on the io
                    // scheduler, which keeps file writing off the main thread, while observeOn
                    // hands the outcome to SaveImageCallback on the main thread.
                    rx.Observable observable = ScalarSynchronousObservable.create(base64Image);
                    observable.map(data -> WebJsUtils.saveBase64Image((String) data)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SaveImageCallback(handler, listener, context));
                } else if (WebJsUtils.isHttpUrl(webImage)) {
                    // For a URL the file name is its MD5 digest plus ".jpg", so the same URL
                    // always maps to the same file name.
                    String fileName = CommonUtils.concat(MD5Utils.md5(webImage), ".jpg");
                    Context context = AppState.getContext();
                    GalleryImageDownloader.downloadFile(webImage, fileName, 1, ".jpg", new SaveImagePermissionCallback(context, handler, listener));
                } else {
                    callbackErrorDefault(handler, listener, handler.failCode, null, 4, null);
                }
                // The save above runs whatever result is; result only decides whether the click
                // stat is sent.
                if (!result) {
                    PermissionReqStatisUtils statAction = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
                    String fromAndroid = null;
                    String action;
                    // 8 & 1 is 0, so action becomes "1"; in the same way 8 & 2 and 8 & 4 are 0,
                    // giving type "4" and fromAndroid "11".
                    if ((8 & 1) != 0) {
                        action = null;
                    } else {
                        action = "1";
                    }
                    String type;
                    if ((8 & 2) != 0) {
                        type = null;
                    } else {
                        type = "4";
                    }
                    if ((8 & 4) == 0) {
                        fromAndroid = "11";
                    }
                    // A LinkedHashMap keeps the entries in the order they are added, so logging
                    // and reporting see them in that order.
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    CommonUtils.putAction(statAction, map, "action");
                    if (action != null) {
                        map.put("sys_authority_action", action);
                    }
                    if (type != null) {
                        map.put("sys_authority_type", type);
                    }
                    if (fromAndroid != null) {
                        map.put("sys_authority_from_android", fromAndroid);
                    }
                    CommonUtils.logMap("send permission dialog click stat infoMap:", map);
                    StatisManager.instance.reportEvent("0101000", map);
                }
            }

            @Override
            public void onGranted() {
                // This path replies with cancelCode -2 and saves nothing.
                RennoRexUtils.showPhoneStateDialog(SaveImageHandler.this.getActivity());
                SaveImageHandler handler = SaveImageHandler.this;
                callbackErrorDefault(handler, listener, handler.cancelCode, null, 4, null);
                PermissionReqStatisUtils statAction = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
                String fromAndroid = null;
                String action;
                // The same masks as in onFinish apply, but here action becomes "0", while type and
                // fromAndroid are still "4" and "11".
                if ((8 & 1) != 0) {
                    action = null;
                } else {
                    action = "0";
                }
                String type;
                if ((8 & 2) != 0) {
                    type = null;
                } else {
                    type = "4";
                }
                if ((8 & 4) == 0) {
                    fromAndroid = "11";
                }
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                CommonUtils.putAction(statAction, map, "action");
                if (action != null) {
                    map.put("sys_authority_action", action);
                }
                if (type != null) {
                    map.put("sys_authority_type", type);
                }
                if (fromAndroid != null) {
                    map.put("sys_authority_from_android", fromAndroid);
                }
                CommonUtils.logMap("send permission dialog click stat infoMap:", map);
                StatisManager.instance.reportEvent("0101000", map);
            }
        };
        // The callbacks above run only after the permission manager processes this request; handle
        // itself returns without replying.
        PermissionsManager.InstanceHolder.instance.request(this.getActivity(), permissionRequest);
    }

    @Override
    public String getMethodName() {
        return "saveImage";
    }
}
