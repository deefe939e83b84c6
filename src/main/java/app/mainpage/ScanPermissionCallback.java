/*
 * Permission callback for the Mine fragment's QR scan entry. onGranted opens a settings dialog and
 * reports a permission-dialog click with action "0". onFinish reports action "1" when not all
 * permissions were granted. It then either shows the bind-phone dialog, if a phone must be bound,
 * or opens the scan activity and reports a mine-page click. Both reports use the same event id and
 * the same type and source values.
 */
package app.mainpage;

import android.content.Intent;

import com.draravik.qrcode.ScanQRCodeActivity;
import com.yy.huanju.bindphone.BindPhoneDialogStatReport;
import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.bindphone.EBindPhoneScene;
import com.yy.huanju.mainpage.MineFragment;
import com.yy.huanju.permission.PermissionReqStatisUtils;

import java.util.LinkedHashMap;

import app.livestats.StatisManager;
import app.util.CommonUtils;
import app.callbacks.RennoRexUtils;
import app.permission.prompt.PermissionsManager;
import app.login.dispatch.ProtoHelper;

public class ScanPermissionCallback implements PermissionsManager.PermissionCallback {
    public final MineFragment fragment;

    public ScanPermissionCallback(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onGranted() {
        // Given the fragment's activity, which is null once the fragment is detached.
        RennoRexUtils.showSettingsDialog(this.fragment.getActivity());
        PermissionReqStatisUtils permissionReqStatisUtils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
        // default-argument mask: bits 1, 2 and 4 are clear, so all three values are set
        String fromAndroid = null;
        String action;
        if ((8 & 1) != 0) {
            action = null;
        } else {
            action = "0";
        }
        String type;
        if ((8 & 2) != 0) {
            type = null;
        } else {
            type = "2";
        }
        if ((8 & 4) == 0) {
            fromAndroid = "12";
        }
        // LinkedHashMap keeps insertion order, so the logged map lists the stat action first, then
        // action, type and source.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        CommonUtils.putStatAction(permissionReqStatisUtils, map, "action");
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
        // Sends the same map that was just logged.
        StatisManager.InstanceHolder.INSTANCE.reportEvent("0101000", map);
    }

    @Override
    public void onFinish(boolean allGranted) {
        // Only a negative result (allGranted false) reports a click, with action "1". The scan flow below
        // runs in both cases.
        if (!allGranted) {
            PermissionReqStatisUtils permissionReqStatisUtils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
            // default-argument mask: bits 1, 2 and 4 are clear, so all three values are set
            String action;
            if ((8 & 1) != 0) {
                action = null;
            } else {
                action = "1";
            }
            String type;
            if ((8 & 2) != 0) {
                type = null;
            } else {
                type = "2";
            }
            String fromAndroid;
            if ((8 & 4) != 0) {
                fromAndroid = null;
            } else {
                fromAndroid = "12";
            }
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            CommonUtils.putStatAction(permissionReqStatisUtils, map, "action");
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
            StatisManager.InstanceHolder.INSTANCE.reportEvent("0101000", map);
        }
        // The bind-phone check runs first. When it applies, the scene is recorded, the dialog is
        // shown, and neither the scan screen nor the mine click report happens.
        BindPhoneInAppManager b = BindPhoneInAppManager.Holder.INSTANCE;
        if (b.isNeedBindPhone()) {
            BindPhoneDialogStatReport.markSceneValue(EBindPhoneScene.MORE_FUNCTION_TAB_CLICK_SWEEP);
            b.showBindPhoneDialog(this.fragment.getActivity(), null);
            return;
        }
        Intent intent = new Intent(this.fragment.getActivity(), ScanQRCodeActivity.class);
        this.fragment.startActivity(intent);
        // Reported only on the path that starts the scan activity.
        ProtoHelper.reportMineClick("10", null);
    }
}
