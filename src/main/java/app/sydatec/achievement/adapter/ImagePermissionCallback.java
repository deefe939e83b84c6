/*
 * Handles the result of a permission prompt that comes before picking an achievement picture.
 * onFinish always opens the picker, and each callback also reports a permission-dialog click
 * event. onGranted calls RennoRexUtils.showPhoneStateDialog, then reports action 0. onFinish
 * reports action 1 only when permission was not granted. Both reports fill the same keys into an
 * insertion-ordered map, log that map, then send it under the same event id.
 */
package app.sydatec.achievement.adapter;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.ActivityCompat;

import com.draravik.commonView.imagepicker.ImageSelectorActivity;
import com.yy.huanju.permission.PermissionReqStatisUtils;

import java.util.LinkedHashMap;

import app.callbacks.RennoRexUtils;
import app.livestats.StatisManager;
import app.permission.prompt.PermissionsManager;
import app.outline.Outlines;

public final class ImagePermissionCallback implements PermissionsManager.PermissionCallback {
    public final Activity activity;

    public ImagePermissionCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        RennoRexUtils.showPhoneStateDialog(this.activity);
        PermissionReqStatisUtils statis = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        Outlines.putValue(statis, map, "action");
        map.put("sys_authority_action", "0");
        map.put("sys_authority_type", "4");
        map.put("sys_authority_from_android", "16");
        Outlines.logWithMap("send permission dialog click stat infoMap:", map);
        StatisManager.instance.report("0101000", map);
    }

    @Override
    public void onFinish(boolean permissionsStatus) {
        // The picker opens whether or not permission was granted. It is limited to one image and
        // tagged with the game-achievement source, and its result returns to the activity's
        // onActivityResult with request code 112.
        Intent intent = new Intent(this.activity, ImageSelectorActivity.class);
        intent.putExtra("max_num", 1);
        intent.putExtra("key_image_select_from_source", "source_game_achievement");
        ActivityCompat.startActivityForResult(this.activity, intent, 112, null);
        // Reports the refusal with the same keys as onGranted, with the action set to 1 instead of
        // 0.
        if (!permissionsStatus) {
            PermissionReqStatisUtils statis = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            Outlines.putValue(statis, map, "action");
            map.put("sys_authority_action", "1");
            map.put("sys_authority_type", "4");
            map.put("sys_authority_from_android", "16");
            Outlines.logWithMap("send permission dialog click stat infoMap:", map);
            StatisManager.instance.report("0101000", map);
        }
    }
}
