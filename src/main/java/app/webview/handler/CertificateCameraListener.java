/*
 * Permission callback for the certificate-camera request made from the image menu. On grant it
 * shows a settings dialog; on finish it opens the certificate camera. Each path reports a
 * permission-dialog statistic under event "0101000". The two reports differ only in
 * sys_authority_action: "0" on grant, and "1" on a finish that was not denied.
 */
package app.webview.handler;

import android.app.Activity;

import com.draravik.realnameauth.CameraActivity;
import com.yy.huanju.permission.PermissionReqStatisUtils;

import java.util.LinkedHashMap;

import app.callbacks.RennoRexUtils;
import app.livestats.StatisManager;
import app.permission.prompt.PermissionsManager;
import app.util.CommonUtils;

public class CertificateCameraListener implements PermissionsManager.PermissionCallback {
    public final Activity activity;
    /**
     * Passed unchanged to CameraActivity.openCertificateCamera; ImageChoiceListener fills it with
     * the chosen image type, 1 or 2.
     */
    public final int requestCode;

    public CertificateCameraListener(ChooseOrTakeImageAction host, Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onGranted() {
        RennoRexUtils.showSettingsDialog(activity);

        LinkedHashMap<String, String> infoMap = new LinkedHashMap<>();
        CommonUtils.putEnumEntry(PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK, infoMap, "action");
        infoMap.put("sys_authority_action", "0");
        infoMap.put("sys_authority_type", "2");
        infoMap.put("sys_authority_from_android", "11");
        CommonUtils.logWithMap("send permission dialog click stat infoMap:", infoMap);
        StatisManager.instance.reportEvent("0101000", infoMap);
    }

    @Override
    public void onFinish(boolean denied) {
        // The camera opens before the denied test, so it is started in both cases; only the
        // statistic depends on the flag.
        CameraActivity.openCertificateCamera(activity, requestCode);
        if (!denied) {
            LinkedHashMap<String, String> infoMap = new LinkedHashMap<>();
            CommonUtils.putEnumEntry(PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK, infoMap, "action");
            infoMap.put("sys_authority_action", "1");
            infoMap.put("sys_authority_type", "2");
            infoMap.put("sys_authority_from_android", "11");
            CommonUtils.logWithMap("send permission dialog click stat infoMap:", infoMap);
            StatisManager.instance.reportEvent("0101000", infoMap);
        }
    }
}
