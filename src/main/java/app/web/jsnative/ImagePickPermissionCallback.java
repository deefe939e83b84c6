/*
 * Handles the outcome of the permission request PhotoChoiceListener makes when the first menu item
 * is picked. onFinish starts ImageSelectorActivity for a single image with
 * ChooseOrTakeImageMethod's requestCode and, when not every permission was granted, reports a
 * permission-dialog statistic with action "1". onGranted calls RennoRexUtils.showPhoneStateDialog,
 * ends the page's pending call with failStatus, and reports the statistic with action "0". Both
 * statistics carry sys_authority_type "4" and are sent under event "0101000".
 */
package app.web.jsnative;

import android.app.Activity;
import android.content.Intent;

import app.callbacks.RennoRexUtils;
import app.livestats.StatisManager;
import app.permission.prompt.PermissionsManager;
import app.util.CommonUtils;

import com.draravik.commonView.imagepicker.ImageSelectorActivity;
import com.yy.huanju.permission.PermissionReqStatisUtils;

import java.util.LinkedHashMap;

import kotlin.Metadata;

@Metadata
public final class ImagePickPermissionCallback implements PermissionsManager.PermissionCallback {
    public final Activity activity;
    /**
     * Supplies requestCode, the page callback (jsResponder) and failStatus.
     */
    public final ChooseOrTakeImageMethod chooseOrTakeImageMethod;

    public ImagePickPermissionCallback(Activity activity, ChooseOrTakeImageMethod chooseOrTakeImageMethod) {
        this.activity = activity;
        this.chooseOrTakeImageMethod = chooseOrTakeImageMethod;
    }

    @Override
    public void onFinish(boolean allGranted) {
        Intent intent = new Intent(this.activity, ImageSelectorActivity.class);
        intent.putExtra("max_num", 1);
        Activity activity = this.activity;
        if (activity != null) {
            // The result comes back to the activity under requestCode 10001; the selector starts
            // whether or not every permission was granted.
            activity.startActivityForResult(intent, this.chooseOrTakeImageMethod.requestCode);
        }
        if (!allGranted) {
            PermissionReqStatisUtils statisAction = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
            String authorityFrom = null;
            String authorityAction;
            // 8 & 1, 8 & 2 and 8 & 4 are all 0, so each test takes its else branch: action "1",
            // type "4" and from "11" are always put in the map.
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
            // Insertion order is kept, so the map is logged and reported as action, then
            // sys_authority_action, sys_authority_type, sys_authority_from_android.
            LinkedHashMap<String, String> infoMap = new LinkedHashMap<>();
            CommonUtils.putStatisAction(statisAction, infoMap, "action");
            if (authorityAction != null) {
                infoMap.put("sys_authority_action", authorityAction);
            }
            if (authorityType != null) {
                infoMap.put("sys_authority_type", authorityType);
            }
            if (authorityFrom != null) {
                infoMap.put("sys_authority_from_android", authorityFrom);
            }
            CommonUtils.logInfoMap("send permission dialog click stat infoMap:", infoMap);
            StatisManager.instance.reportEvent("0101000", infoMap);
        }
    }

    @Override
    public void onGranted() {
        RennoRexUtils.showPhoneStateDialog(this.activity);
        JsUploadImageMethod uploadImageMethod = this.chooseOrTakeImageMethod;
        // Ends the page's chooseOrTakeImage call with failStatus and no message on this path.
        JsNativeMethodBase.callbackErrorDefault(uploadImageMethod, uploadImageMethod.jsResponder, uploadImageMethod.failStatus, null, 4, null);
        PermissionReqStatisUtils statisAction = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
        String authorityFrom = null;
        String authorityAction;
        // Same constant masks as in onFinish; only authorityAction differs, "0" here.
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
        LinkedHashMap<String, String> infoMap = new LinkedHashMap<>();
        CommonUtils.putStatisAction(statisAction, infoMap, "action");
        if (authorityAction != null) {
            infoMap.put("sys_authority_action", authorityAction);
        }
        if (authorityType != null) {
            infoMap.put("sys_authority_type", authorityType);
        }
        if (authorityFrom != null) {
            infoMap.put("sys_authority_from_android", authorityFrom);
        }
        CommonUtils.logInfoMap("send permission dialog click stat infoMap:", infoMap);
        StatisManager.instance.reportEvent("0101000", infoMap);
    }
}
