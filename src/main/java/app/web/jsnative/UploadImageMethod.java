/*
 * Lets the page pick one image. It stores the page's listener, requests a runtime permission on
 * the host activity and, when the permission flow finishes, opens ImageSelectorActivity for a
 * result. The picked image comes back through the activity-result listener installed on the host,
 * an ActivityResultHandler wrapping this method, together with the stored listener and output
 * file. Both permission callbacks also report a permission-dialog statistic that differs only in
 * its action value.
 */
package app.web.jsnative;

import android.app.Activity;
import android.content.Intent;

import app.callbacks.RennoRexUtils;
import app.permission.prompt.PermissionRequest;
import app.permission.prompt.PermissionsManager;
import app.webview.bridge.WebHost;
import app.util.CommonUtils;
import com.draravik.commonView.imagepicker.ImageSelectorActivity;
import com.yy.huanju.permission.PermissionReqStatisUtils;

import java.util.LinkedHashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.livestats.StatisManager;
import app.jsbridge.EventListener;

import org.json.JSONObject;

@Metadata
public final class UploadImageMethod extends JsUploadImageMethod {

    /**
     * Request code used to launch the picker activity, separate from the permission request code
     * 1005.
     */
    public final int requestCode = 10000;

    public UploadImageMethod(WebHost webHost) {
        super(webHost);
        Intrinsics.checkNotNullParameter(webHost, "webComponentProvider");
    }

    @Override
    public void handle(JSONObject jSONObject, final EventListener eventListener) {
        Intrinsics.checkNotNullParameter(jSONObject, "p0");
        final Activity activity = getActivity();
        // With no activity, nothing happens: the listener is neither stored nor called.
        if (activity != null) {
            // Stored before the permission request because the reply comes later, from the
            // activity-result path, not from this call.
            jsResponder = eventListener;
            PermissionRequest permissionRequest = new PermissionRequest(activity, 1005);
            permissionRequest.callback = new PermissionsManager.PermissionCallback() {

                @Override
                public void onFinish(boolean z2) {
                    UploadImageMethod uploadImageMethod = UploadImageMethod.this;
                    // The activity is read again from the host at callback time; if it is gone by
                    // then, the picker is not opened.
                    Activity activity = uploadImageMethod.getActivity();
                    if (activity != null) {
                        // The result handler must be installed before startActivityForResult so
                        // the picker's result is routed back to this method.
                        uploadImageMethod.setComponentState(new ActivityResultHandler(uploadImageMethod));
                        // The target file is prepared before launching so it is ready when the
                        // result arrives.
                        uploadImageMethod.outputFile = uploadImageMethod.getStorageFile("temp_photo.jpg");
                        Intent intent = new Intent(activity, ImageSelectorActivity.class);
                        // Limits the selection to a single image.
                        intent.putExtra("max_num", 1);
                        activity.startActivityForResult(intent, uploadImageMethod.requestCode);
                    }
                    // The statistic is reported only when the flow finished with false; the picker
                    // above is opened either way.
                    if (!z2) {
                        // Report the permission dialog click
                        PermissionReqStatisUtils utils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
                        String fromAndroid = null;
                        String authorityAction;
                        // Mask 8 has bits 1, 2 and 4 clear, so each test falls to its else branch:
                        // action "1", type "4" and from-android "11" are all set.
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
                            fromAndroid = "11";
                        }
                        // A LinkedHashMap keeps insertion order, so entries appear as action,
                        // sys_authority_action, sys_authority_type, sys_authority_from_android.
                        LinkedHashMap<String, String> map = new LinkedHashMap<>();
                        CommonUtils.putAction(utils, map, "action");
                        if (authorityAction != null) {
                            map.put("sys_authority_action", authorityAction);
                        }
                        if (authorityType != null) {
                            map.put("sys_authority_type", authorityType);
                        }
                        if (fromAndroid != null) {
                            map.put("sys_authority_from_android", fromAndroid);
                        }
                        CommonUtils.logInfoMap("send permission dialog click stat infoMap:", map);
                        // Sent under event id "0101000", the same id onGranted uses.
                        StatisManager.instance.report("0101000", map);
                    }
                }

                @Override
                public void onGranted() {
                    RennoRexUtils.showPhoneStateDialog(activity);
                    JsUploadImageMethod jsUploadImageMethod = UploadImageMethod.this;
                    // This callback replies to the page with failStatus, which answers the
                    // listener stored earlier.
                    JsNativeMethodBase.callbackErrorDefault(jsUploadImageMethod, eventListener, jsUploadImageMethod.failStatus, null, 4, null);
                    // Report the permission dialog click
                    PermissionReqStatisUtils utils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
                    String fromAndroid = null;
                    String authorityAction;
                    // The same mask 8 as in onFinish, so all three values are set, with action "0"
                    // here instead of "1".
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
                        fromAndroid = "11";
                    }
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    CommonUtils.putAction(utils, map, "action");
                    if (authorityAction != null) {
                        map.put("sys_authority_action", authorityAction);
                    }
                    if (authorityType != null) {
                        map.put("sys_authority_type", authorityType);
                    }
                    if (fromAndroid != null) {
                        map.put("sys_authority_from_android", fromAndroid);
                    }
                    CommonUtils.logInfoMap("send permission dialog click stat infoMap:", map);
                    StatisManager.instance.report("0101000", map);
                }
            };
            // Request code 1005 identifies this permission request to the permission manager.
            PermissionsManager.InstanceHolder.instance.request(activity, permissionRequest);
        }
    }

    @Override
    public String getMethodName() {
        return "uploadImage";
    }
}
