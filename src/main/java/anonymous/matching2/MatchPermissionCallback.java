/*
 * Permission callback with two outcomes. On grant it starts stat stage 11, calls
 * showRecordAudioDialog and reports a permission-dialog click stat with action "0". When the
 * request finishes it always asks the match implementation to check and enter the match page, and
 * on denial it also reports the same stat with action "1". Each report builds an ordered map with
 * type "1" and source "8", logs the map and then sends it.
 */
package anonymous.matching2;

import kotlin.Metadata;

import com.yy.huanju.torveVia.matching.api.AnonymousMatchImpl;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.permission.PermissionReqStatisUtils;

import java.util.LinkedHashMap;

import anonymous.dating.stat.AnonymousStatManager;
import app.callbacks.RennoRexUtils;
import app.permission.prompt.PermissionsManager;
import app.outline.Outlines;

import app.livestats.StatReporter;

@Metadata
public final class MatchPermissionCallback implements PermissionsManager.PermissionCallback {
    public final BaseActivity<?> activity;
    public final AnonymousMatchImpl matchImpl;

    public MatchPermissionCallback(AnonymousMatchImpl anonymousMatchImpl, BaseActivity<?> baseActivity) {
        this.matchImpl = anonymousMatchImpl;
        this.activity = baseActivity;
    }

    @Override
    public void onGranted() {
        AnonymousStatManager.INSTANCE.startStage(11);
        RennoRexUtils.showRecordAudioDialog(this.activity);
        PermissionReqStatisUtils utils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
        // Inlined default arguments with mask 8: action, type and source all keep their values
        String from = null;
        String action;
        // The mask test 8 & 1 is 0, so the else branch always runs and action becomes "0". In the
        // same way 8 & 2 and 8 & 4 are 0, so type is "1" and from is "8".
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
            from = "8";
        }
        // A LinkedHashMap keeps insertion order, so the logged and reported entries appear in the
        // order action, type, source.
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
        StatReporter.report("0101000", map);
    }

    @Override
    public void onFinish(boolean granted) {
        String from = null;
        // Runs before the granted check, so the match page flow continues whether or not the
        // permission was given.
        this.matchImpl.innerCheckAndEnterMatchPage(this.activity, null, false);
        if (!granted) {
            PermissionReqStatisUtils utils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
            // Inlined default arguments with mask 8: action, type and source all keep their values
            String type = "1";
            String action;
            if ((8 & 1) != 0) {
                action = null;
            } else {
                action = "1";
            }
            // The mask test 2 & 8 is 0, so type keeps "1". The same pattern gives action "1" and
            // source "8".
            if ((2 & 8) != 0) {
                type = null;
            }
            if ((8 & 4) == 0) {
                from = "8";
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
            StatReporter.report("0101000", map);
        }
    }
}
