/*
 * Reacts to the outcome of a permission request. Each path sends analytics to StatisManager and
 * then either opens a settings dialog through RennoRexUtils or starts PhotoPickerUtils.takePhoto
 * with the held activity and file. The reports are built in LinkedHashMaps: a permission-dialog
 * click under 0101000 and a MomentUploadImageReport under 053050010.
 */
package app.bridge.handler;

import android.app.Activity;

import com.yy.huanju.permission.PermissionReqStatisUtils;

import java.io.File;
import java.util.LinkedHashMap;

import app.callbacks.RennoRexUtils;
import app.permission.prompt.PermissionsManager;
import app.download2.PhotoPickerUtils;
import app.tools.outline.support.OutlineSupport;
import app.livestats.StatisManager;
import sg.bigo.flutterservice.bridge.MomentBridge;

public final class PendingReleaseHolder implements PermissionsManager.PermissionCallback {
    /**
     * Only sessionId is read from the bridge, and it is read when a report is sent, so the value
     * current at callback time is used.
     */
    public final MomentBridge bridge;
    public final Activity activity;
    public final File file;

    public PendingReleaseHolder(MomentBridge bridge, Activity activity, File file) {
        this.bridge = bridge;
        this.activity = activity;
        this.file = file;
    }

    // The bit masks below mirror inlined default-argument flags of the report helpers.
    @Override // app.permission.prompt.PermissionsManager.PermissionCallback
    public void onGranted() {
        // First report: a click event map whose "action" entry is filled from
        // ACTION_PERMISSION_DIALOG_CLICK by OutlineSupport.putAction.
        PermissionReqStatisUtils utils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
        Integer resultCode = null;
        String authorityAction;
        // 8 & 1, 8 & 2 and 8 & 4 are all 0, so authorityAction becomes "0", authorityType "2" and
        // authorityFrom stays "2", and all three keys are added.
        if ((8 & 1) != 0) {
            authorityAction = null;
        } else {
            authorityAction = "0";
        }
        String authorityFrom = "2";
        String authorityType;
        if ((8 & 2) != 0) {
            authorityType = null;
        } else {
            authorityType = "2";
        }
        if ((8 & 4) != 0) {
            authorityFrom = null;
        }
        // Insertion order is kept in the event: action, sys_authority_action, sys_authority_type,
        // sys_authority_from_android.
        LinkedHashMap<String, String> clickMap = new LinkedHashMap<>();
        OutlineSupport.putAction(utils, clickMap, "action");
        if (authorityAction != null) {
            clickMap.put("sys_authority_action", authorityAction);
        }
        if (authorityType != null) {
            clickMap.put("sys_authority_type", authorityType);
        }
        if (authorityFrom != null) {
            clickMap.put("sys_authority_from_android", authorityFrom);
        }
        OutlineSupport.buildMapMessage("send permission dialog click stat infoMap:", clickMap);
        StatisManager.InstanceHolder.instance.reportEvent("0101000", clickMap);
        // Second report: 0x18 is binary 11000, so its bits 1, 2 and 4 are clear. As a result,
        // sessionId is kept, step is 5 and result_code is 2. A null sessionId only drops the
        // session_id key.
        String sessionId = this.bridge.sessionId;
        Integer step = 5;
        Integer defaultResultCode = 2;
        if ((0x18 & 1) != 0) {
            sessionId = null;
        }
        if ((2 & 0x18) != 0) {
            step = null;
        }
        if ((0x18 & 4) == 0) {
            resultCode = defaultResultCode;
        }
        LinkedHashMap<String, String> reportMap = new LinkedHashMap<>();
        if (sessionId != null) {
            reportMap.put("session_id", sessionId);
        }
        if (step != null) {
            OutlineSupport.putIntValue(step, reportMap, "step");
        }
        if (resultCode != null) {
            OutlineSupport.putIntValue(resultCode, reportMap, "result_code");
        }
        OutlineSupport.logMapWithTag("send MomentUploadImageReport stat : ", reportMap, "MomentUploadImageReport");
        StatisManager.InstanceHolder.instance.reportEvent("053050010", reportMap);
        // The settings dialog opens only after both events have been reported.
        RennoRexUtils.showSettingsDialog(this.activity);
    }

    /**
     * Called with the final grant state; whichever way it went, this path ends in takePhoto rather
     * than the settings dialog.
     */
    @Override // app.permission.prompt.PermissionsManager.PermissionCallback
    public void onFinish(boolean granted) {
        Integer resultCode = null;
        // The click event is sent only when the permission was not granted, with
        // sys_authority_action "1" instead of "0"; the same masks leave authorityType and
        // authorityFrom at "2".
        if (!granted) {
            PermissionReqStatisUtils utils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
            String authorityAction;
            if ((8 & 1) != 0) {
                authorityAction = null;
            } else {
                authorityAction = "1";
            }
            String authorityFrom = "2";
            String authorityType;
            if ((8 & 2) != 0) {
                authorityType = null;
            } else {
                authorityType = "2";
            }
            if ((8 & 4) != 0) {
                authorityFrom = null;
            }
            LinkedHashMap<String, String> clickMap = new LinkedHashMap<>();
            OutlineSupport.putAction(utils, clickMap, "action");
            if (authorityAction != null) {
                clickMap.put("sys_authority_action", authorityAction);
            }
            if (authorityType != null) {
                clickMap.put("sys_authority_type", authorityType);
            }
            if (authorityFrom != null) {
                clickMap.put("sys_authority_from_android", authorityFrom);
            }
            OutlineSupport.buildMapMessage("send permission dialog click stat infoMap:", clickMap);
            StatisManager.InstanceHolder.instance.reportEvent("0101000", clickMap);
        }
        // Sent whether or not the permission was granted, with step 2 and result_code 5 under the
        // same 0x18 mask as onGranted.
        String sessionId = this.bridge.sessionId;
        Integer step = 2;
        Integer defaultResultCode = 5;
        if ((0x18 & 1) != 0) {
            sessionId = null;
        }
        if ((2 & 0x18) != 0) {
            step = null;
        }
        if ((0x18 & 4) == 0) {
            resultCode = defaultResultCode;
        }
        LinkedHashMap<String, String> reportMap = new LinkedHashMap<>();
        if (sessionId != null) {
            reportMap.put("session_id", sessionId);
        }
        if (step != null) {
            OutlineSupport.putIntValue(step, reportMap, "step");
        }
        if (resultCode != null) {
            OutlineSupport.putIntValue(resultCode, reportMap, "result_code");
        }
        OutlineSupport.logMapWithTag("send MomentUploadImageReport stat : ", reportMap, "MomentUploadImageReport");
        StatisManager.InstanceHolder.instance.reportEvent("053050010", reportMap);
        // Runs in both cases, after the reports, with the activity and file given at construction.
        PhotoPickerUtils.takePhoto(this.activity, this.file);
    }
}
