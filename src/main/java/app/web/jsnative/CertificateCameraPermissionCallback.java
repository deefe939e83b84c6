/*
 * Handles the outcome of the permission request that PhotoChoiceListener makes for the certificate
 * camera (type 1 or 2). onFinish opens the certificate camera for the stored type and, when not
 * every permission was granted, reports a permission-dialog statistic with action "1". onGranted
 * calls RennoRexUtils.showSettingsDialog, ends the page's pending call with the method's
 * failStatus, and reports the same statistic with action "0". Both paths build the info map the
 * same way and report it under event "0101000".
 */
package app.web.jsnative;

import android.app.Activity;

import app.callbacks.RennoRexUtils;
import app.livestats.StatisManager;
import app.permission.prompt.PermissionsManager;
import app.util.CommonUtils;

import com.draravik.realnameauth.CameraActivity;
import com.yy.huanju.permission.PermissionReqStatisUtils;

import java.util.LinkedHashMap;

import kotlin.Metadata;

@Metadata
public final class CertificateCameraPermissionCallback implements PermissionsManager.PermissionCallback {
    /**
     * Source of the pending page callback (jsResponder) and the failStatus used by onGranted.
     */
    public final ChooseOrTakeImageMethod chooseOrTakeImageMethod;
    public final Activity activity;
    /**
     * Camera type forwarded to CameraActivity; PhotoChoiceListener passes only 1 or 2.
     */
    public final int type;

    public CertificateCameraPermissionCallback(Activity activity, int type, ChooseOrTakeImageMethod chooseOrTakeImageMethod) {
        this.activity = activity;
        this.type = type;
        this.chooseOrTakeImageMethod = chooseOrTakeImageMethod;
    }

    @Override
    public void onFinish(boolean allGranted) {
        // Runs before the allGranted test, so the camera opens whether or not every permission was
        // granted.
        CameraActivity.openCertificateCamera(this.activity, this.type);
        if (!allGranted) {
            PermissionReqStatisUtils statisAction = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
            String authorityFrom = null;
            String authorityAction;
            // 8 & 1 is 0, so this test is false and authorityAction is always "1"; the same holds
            // for 8 & 2 and 8 & 4 below, so all three keys are always written.
            if ((8 & 1) != 0) {
                authorityAction = null;
            } else {
                authorityAction = "1";
            }
            String authorityType;
            if ((8 & 2) != 0) {
                authorityType = null;
            } else {
                authorityType = "2";
            }
            if ((8 & 4) == 0) {
                authorityFrom = "11";
            }
            // LinkedHashMap keeps insertion order, so the logged map reads action,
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
        RennoRexUtils.showSettingsDialog(this.activity);
        JsUploadImageMethod uploadImageMethod = this.chooseOrTakeImageMethod;
        // Answers the stored page callback with failStatus and no message, so the page's
        // chooseOrTakeImage call ends with an error on this path.
        JsNativeMethodBase.callbackErrorDefault(uploadImageMethod, uploadImageMethod.jsResponder, uploadImageMethod.failStatus, null, 4, null);
        PermissionReqStatisUtils statisAction = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
        String authorityFrom = null;
        String authorityAction;
        // As in onFinish, the mask tests are always false; only authorityAction differs, "0"
        // instead of "1".
        if ((8 & 1) != 0) {
            authorityAction = null;
        } else {
            authorityAction = "0";
        }
        String authorityType;
        if ((8 & 2) != 0) {
            authorityType = null;
        } else {
            authorityType = "2";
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
