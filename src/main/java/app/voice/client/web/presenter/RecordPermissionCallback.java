/*
 * Handles the outcome of the permission request for a page's begin-record call. onFinish passes
 * the same EventListener to the conflict manager under TYPE_WEB_RECORD_PLAY, and its
 * RecordConflictCallback then starts recording or reports failure. onGranted instead shows the
 * record-audio dialog and reports failure code 3. Both send the permission-dialog click stat with
 * type "1" and source "11", onFinish only when the permission was not already held. onGranted
 * sends action "0" and onFinish action "1".
 */
package app.voice.client.web.presenter;

import android.app.Activity;

import app.util.CommonUtils;
import app.dalrorex.DalroRexManager;
import app.callbacks.RennoRexUtils;
import app.permission.prompt.PermissionsManager;

import com.yy.huanju.dalrorex.ConflictType;
import com.yy.huanju.permission.PermissionReqStatisUtils;

import java.util.LinkedHashMap;

import app.livestats.StatisManager;
import app.jsbridge.EventListener;

public final class RecordPermissionCallback implements PermissionsManager.PermissionCallback {
    public final EventListener listener;
    public final Activity activity;

    public RecordPermissionCallback(EventListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // On this path the page's only answer is code 3 with "no record permission"; no conflict
        // request is made.
        RennoRexUtils.showRecordAudioDialog(activity);
        RecordPlayJsPresenter.instance.reportFailure(listener, 3, "no record permission");
        PermissionReqStatisUtils utils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
        // The constant mask 8 leaves every value below filled in
        String authorityFrom = null;
        String authorityAction;
        // With mask 8, 8 & 1 is 0, so action becomes "0" here. onFinish sets "1" at the same step,
        // and that is the only field where the two stats differ.
        if ((8 & 1) != 0) {
            authorityAction = null;
        } else {
            authorityAction = "0";
        }
        String authorityType;
        if ((8 & 2) != 0) {
            authorityType = null;
        } else {
            authorityType = "1";
        }
        if ((8 & 4) == 0) {
            authorityFrom = "11";
        }
        // LinkedHashMap keeps insertion order, so whatever putAction adds comes first, then
        // sys_authority_action, type and from.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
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
        CommonUtils.logInfo("send permission dialog click stat infoMap:", map);
        StatisManager.instance.reportEvent("0101000", map);
    }

    @Override
    public void onFinish(boolean alreadyGranted) {
        // The conflict request is made on every finish, before the stat, whether or not the
        // permission was already held; alreadyGranted only decides whether the stat is sent.
        DalroRexManager.getInstance().requestConflict(ConflictType.TYPE_WEB_RECORD_PLAY, new RecordConflictCallback(listener));
        if (!alreadyGranted) {
            PermissionReqStatisUtils utils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
            // The constant mask 8 leaves every value below filled in
            String authorityFrom = null;
            String authorityType = "1";
            String authorityAction;
            if ((8 & 1) != 0) {
                authorityAction = null;
            } else {
                authorityAction = "1";
            }
            if ((8 & 2) != 0) {
                authorityType = null;
            }
            if ((8 & 4) == 0) {
                authorityFrom = "11";
            }
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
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
            CommonUtils.logInfo("send permission dialog click stat infoMap:", map);
            StatisManager.instance.reportEvent("0101000", map);
        }
    }
}
