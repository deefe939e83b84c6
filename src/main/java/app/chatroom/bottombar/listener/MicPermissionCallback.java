/*
 * Receives the outcome of the microphone permission request that the mic switch button starts. On
 * grant it checks audio permissions and reports a dialog-click stat. On finish it flips the
 * session's mic state and, if permission was refused, reports the same stat with a different
 * action value. The constructor ignores its component argument.
 */
package app.chatroom.bottombar.listener;

import android.content.Context;

import com.yy.huanju.component.bottombar.BottomBarComponentV2;
import com.yy.huanju.permission.PermissionReqStatisUtils;

import java.util.LinkedHashMap;

import app.callbacks.RennoRexUtils;
import app.permission.prompt.PermissionsManager;
import app.room.session.RoomSessionManager;
import app.outline.Outlines;
import app.core.AppState;
import app.livestats.StatisManager;

public class MicPermissionCallback implements PermissionsManager.PermissionCallback {
    public MicPermissionCallback(BottomBarComponentV2 component) {}

    @Override
    public void onGranted() {
        Context context = AppState.getContext();
        String from = null;
        RennoRexUtils.checkAudioPermissions(context, null);
        PermissionReqStatisUtils utils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
        // default-argument mask 8: all three values stay set
        String action;
        // Mask 8 has none of bits 1, 2 or 4 set, so this path yields action "0", type "1" and from
        // "5".
        if ((8 & 1) != 0) {
            action = null;
        } else {
            action = "0";
        }
        String type;
        if ((8 & 2) != 0) {
            type = null;
        } else {
            type = "1";
        }
        if ((8 & 4) == 0) {
            from = "5";
        }
        // A LinkedHashMap keeps keys in insertion order, so both the log line and the report list
        // the entries in the order they are added below.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        Outlines.putValue(utils, map, "action");
        if (action != null) {
            map.put("sys_authority_action", action);
        }
        if (type != null) {
            map.put("sys_authority_type", type);
        }
        if (from != null) {
            map.put("sys_authority_from_android", from);
        }
        Outlines.logWithMap("send permission dialog click stat infoMap:", map);
        StatisManager.instance.report("0101000", map);
    }

    @Override
    public void onFinish(boolean granted) {
        RoomSessionManager sessionManager = RoomSessionManager.getInstance();
        // The mic state is flipped on every finish, granted or not, before any stat is sent.
        sessionManager.setMicEnabled(!sessionManager.isMicEnabled());
        if (!granted) {
            PermissionReqStatisUtils utils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
            String from = null;
            String type = "1";
            String action;
            // The mask is handled the same way as in onGranted, but the refusal path gives action
            // "1" instead of "0". Type stays "1" and from is "5".
            if ((8 & 1) != 0) {
                action = null;
            } else {
                action = "1";
            }
            if ((8 & 2) != 0) {
                type = null;
            }
            if ((8 & 4) == 0) {
                from = "5";
            }
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            Outlines.putValue(utils, map, "action");
            if (action != null) {
                map.put("sys_authority_action", action);
            }
            if (type != null) {
                map.put("sys_authority_type", type);
            }
            if (from != null) {
                map.put("sys_authority_from_android", from);
            }
            Outlines.logWithMap("send permission dialog click stat infoMap:", map);
            StatisManager.instance.report("0101000", map);
        }
    }
}
