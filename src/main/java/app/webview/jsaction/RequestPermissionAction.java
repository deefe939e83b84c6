/*
 * Runs a permission request for the current Activity and, when the request finishes, saves the
 * image named by the event's image param. On grant, the callback reports a dialog-click stat; when
 * permission is not allowed, it reports the same stat with action "1". A base64 image is decoded
 * and stored off the main thread, with the result announced on it. An http url is downloaded under
 * a .jpg file name. The image step runs whether or not permission was allowed.
 */
package app.webview.jsaction;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.yy.huanju.permission.PermissionReqStatisUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import app.AppUtils;
import app.web.jsnative.GalleryImageDownloader;
import app.callbacks.RennoRexUtils;
import app.permission.prompt.PermissionRequest;
import app.permission.prompt.PermissionsManager;
import app.media.transfer.WebJsUtils;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;
import app.client.main.web.jsevent.JsEventAction;
import app.util.CommonUtils;
import app.core.AppState;
import app.livestats.StatisManager;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.ScalarSynchronousObservable;
import rx.schedulers.Schedulers;

public class RequestPermissionAction extends JsEventAction {
    public RequestPermissionAction(JsEventSink dispatcher) {
        super(dispatcher);
    }

    @Override
    public void execute(JsEvent e) {
        // The Activity is read here, again in onGranted, and again when the request is sent. Each
        // read reflects the host at that moment and may be null.
        Activity activity = getActivity();
        // The callback is attached before the request is handed to PermissionsManager at the end
        // of execute.
        PermissionRequest request = new PermissionRequest(activity, 1005);
        request.callback = new PermissionsManager.PermissionCallback() {
            @Override
            public void onGranted() {
                // On grant, a phone-state dialog is shown for the host Activity and then a click
                // stat is reported.
                RennoRexUtils.showPhoneStateDialog(RequestPermissionAction.this.getActivity());
                PermissionReqStatisUtils utils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
                String authorityFrom = null;
                String authorityAction;
                // These tests use the constant 8. Since 8 & 1, 8 & 2 and 8 & 4 are all 0, action
                // "0", type "4" and from "11" are always set, and every null check below passes.
                if ((8 & 1) != 0) {
                    authorityAction = null;
                } else {
                    authorityAction = "0";
                }
                String authorityType;
                if ((8 & 2) != 0) {
                    authorityType = null;
                } else {
                    authorityType = "4";
                }
                if ((8 & 4) == 0) {
                    authorityFrom = "11";
                }
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                // LinkedHashMap keeps insertion order, so the action entry comes first, followed
                // by the three sys_authority entries.
                CommonUtils.putAction(utils, map, "action");
                if (authorityAction != null) {
                    map.put("sys_authority_action", authorityAction);
                }
                if (authorityType != null) {
                    map.put("sys_authority_type", authorityType);
                }
                if (authorityFrom != null) {
                    map.put("sys_authority_from_android", authorityFrom);
                }
                CommonUtils.logWithMap("send permission dialog click stat infoMap:", map);
                StatisManager.INSTANCE.reportEvent("0101000", map);
            }

            @Override
            public void onFinish(boolean allowed) {
                // The event captured from execute is read only now, so it must not be null when
                // the request finishes.
                Map<String, Object> map = e.params;
                if (map != null && map.containsKey("image")) {  // 图片地址
                    // String.valueOf turns a null value into the text "null", so a key mapped to
                    // null still reaches the format checks below.
                    String url = String.valueOf(map.get("image"));
                    if (!TextUtils.isEmpty(url)) {
                        if (WebJsUtils.isBase64Data(url)) {
                            Context context = AppState.getContext();
                            // The decode-and-save step runs on the io scheduler, and
                            // SaveBase64Callback runs on the main thread, where its toasts are
                            // shown.
                            ScalarSynchronousObservable.create(url).map(new Base64DecodeFunction(RequestPermissionAction.this))
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SaveBase64Callback(RequestPermissionAction.this, context));
                        } else if (WebJsUtils.isHttpUrl(url)) {
                            String fileName = AppUtils.getFileNameFromUrl(url);
                            fileName = CommonUtils.concatTwo(fileName, ".jpg");
                            Context context = AppState.getContext();
                            // The download is given the file name, the value 1 and the .jpg
                            // extension. SaveImageCallback shows the outcome toast.
                            GalleryImageDownloader.downloadFile(url, fileName, 1, ".jpg", new SaveImageCallback(RequestPermissionAction.this, context));
                        }
                    }
                }

                // A refusal reports the same stat as a grant, except that sys_authority_action is
                // "1" instead of "0".
                if (!allowed) {
                    PermissionReqStatisUtils utils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
                    String authorityFrom = null;
                    String authorityAction;
                    if ((8 & 1) != 0) {
                        authorityAction = null;
                    } else {
                        authorityAction = "1";
                    }
                    String authorityType;
                    if ((8 & 2) != 0) {
                        authorityType = null;
                    } else {
                        authorityType = "4";
                    }
                    if ((8 & 4) == 0) {
                        authorityFrom = "11";
                    }
                    LinkedHashMap<String, String> statMap = new LinkedHashMap<>();
                    CommonUtils.putAction(utils, statMap, "action");
                    if (authorityAction != null) {
                        statMap.put("sys_authority_action", authorityAction);
                    }
                    if (authorityType != null) {
                        statMap.put("sys_authority_type", authorityType);
                    }
                    if (authorityFrom != null) {
                        statMap.put("sys_authority_from_android", authorityFrom);
                    }
                    CommonUtils.logWithMap("send permission dialog click stat infoMap:", statMap);
                    StatisManager.INSTANCE.reportEvent("0101000", statMap);
                }
            }
        };
        // Hands the request to the shared PermissionsManager, using the Activity as read at this
        // point.
        PermissionsManager.InstanceHolder.instance.request(getActivity(), request);
    }
}
