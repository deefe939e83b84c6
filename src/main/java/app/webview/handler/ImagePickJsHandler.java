/*
 * Lets the page pick one image and receive the outcome. execute asks for permission with request
 * code 1005; when the request finishes, it registers an ImagePickResultListener, prepares a temp
 * file and starts the selector with request code 10000, which that listener matches. sendJsResult
 * reports back to the page through an uploadImageCallback call. Permission-dialog outcomes are
 * also reported as statistics events.
 */
package app.webview.handler;

import android.app.Activity;
import android.content.Intent;

import com.draravik.commonView.imagepicker.ImageSelectorActivity;
import com.yy.huanju.permission.PermissionReqStatisUtils;

import java.util.LinkedHashMap;

import app.callbacks.RennoRexUtils;
import app.media.transfer.NameValuePair;
import app.media.transfer.WebJsUtils;
import app.permission.prompt.PermissionRequest;
import app.permission.prompt.PermissionsManager;
import app.livestats.StatisManager;
import app.util.CommonUtils;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;

public class ImagePickJsHandler extends ImageChooserAction {
    public ImagePickJsHandler(JsEventSink jsEventSink) {
        super(jsEventSink);
    }

    @Override
    public void execute(JsEvent jsEvent) {
        // Without an activity there is no permission request and no reply to the page.
        final Activity activity = getActivity();
        if (activity != null) {
            PermissionRequest permissionRequest = new PermissionRequest(activity, 1005);
            permissionRequest.callback = new PermissionsManager.PermissionCallback() {

                @Override
                public void onFinish(boolean result) {
                    Activity activity = ImagePickJsHandler.this.getActivity();
                    if (activity != null) {
                        ImagePickJsHandler imagePickJsHandler = ImagePickJsHandler.this;
                        imagePickJsHandler.setListener(new ImagePickResultListener(imagePickJsHandler));
                        // A new temp file is created for each pick and replaces the previous
                        // imageFile reference.
                        imagePickJsHandler.imageFile = imagePickJsHandler.createTempImageFile("temp_photo.jpg");
                        Intent intent = new Intent(activity, ImageSelectorActivity.class);
                        intent.putExtra("max_num", 1);
                        // 10000 must match the request code checked in ImagePickResultListener, or
                        // the result is never delivered.
                        activity.startActivityForResult(intent, 10000);
                    }
                    if (!result) {
                        PermissionReqStatisUtils utils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
                        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                        CommonUtils.putStatValue(utils, linkedHashMap, "action");
                        linkedHashMap.put("sys_authority_action", "1");
                        linkedHashMap.put("sys_authority_type", "4");
                        linkedHashMap.put("sys_authority_from_android", "11");
                        CommonUtils.logWithMap("send permission dialog click stat infoMap:", linkedHashMap);
                        StatisManager.instance.reportEvent("0101000", linkedHashMap);
                    }
                }

                @Override
                public void onGranted() {
                    RennoRexUtils.showPhoneStateDialog(activity);
                    PermissionReqStatisUtils utils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
                    LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                    CommonUtils.putStatValue(utils, linkedHashMap, "action");
                    linkedHashMap.put("sys_authority_action", "0");
                    linkedHashMap.put("sys_authority_type", "4");
                    linkedHashMap.put("sys_authority_from_android", "11");
                    CommonUtils.logWithMap("send permission dialog click stat infoMap:", linkedHashMap);
                    StatisManager.instance.reportEvent("0101000", linkedHashMap);
                }
            };
            PermissionsManager.InstanceHolder.instance.request(activity, permissionRequest);
        }
    }

    /**
     * Needs both a result string and a stored jsResult callback; otherwise the page is told
     * nothing. The int is sent as a decimal string, so code 0 with result r sends methodparam_int
     * "0" and methodparam_string r.
     */
    @Override
    public void sendJsResult(int i, String result) {
        NameValuePair callback;
        if (result != null && (callback = this.jsResult) != null) {
            String concatStrInt = CommonUtils.concatStrInt("", i);
            NameValuePair nameValuePair = new NameValuePair("methodparam_int", concatStrInt);
            NameValuePair nameValuePair2 = new NameValuePair("methodparam_string", result);
            String buildJsCall = WebJsUtils.buildJsCall("uploadImageCallback", nameValuePair, callback, nameValuePair2);
            if (buildJsCall != null) {
                loadUrl2(buildJsCall);
            }
        }
    }
}
