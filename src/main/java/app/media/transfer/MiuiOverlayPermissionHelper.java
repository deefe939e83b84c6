/*
 * Handles the user's choice in an overlay-permission prompt. onOpen reports confirmation to the
 * result callback at once; setExpanded then opens either the system overlay-permission screen for
 * this package or, when not confirmed, a settings permission page through BatteryWhitelistHelper;
 * onCancel reports cancellation. Unlike OverlayPermissionHelper, setExpanded itself never calls
 * the result callback.
 */
package app.media.transfer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.lang.reflect.Field;

import app.compat.guide.BatteryWhitelistHelper;
import app.logging.Logger;
import app.minroom.MiniRoomFloatView.MiniViewCallback;
import app.minroom.MiniRoomFloatView.MiniViewStateListener;
import app.util.CommonUtils;
import kotlin.Metadata;

/**
 * 小米手机(miui环境) 获取悬浮窗权限
 */
@Metadata
public final class MiuiOverlayPermissionHelper implements MiniViewStateListener {
    public final MiniViewCallback resultCallback;
    public final Context appContext;

    public MiuiOverlayPermissionHelper(Context context, MiniViewCallback miniViewCallback) {
        this.appContext = context;
        this.resultCallback = miniViewCallback;
    }


    @Override
    public void onOpen() {
        Logger.info("PribeZoPermissionHelper", "pribeZoPermissionApply bothClickResult");
        resultCallback.onConfirm();
    }

    @Override
    public void setExpanded(final boolean isConfirm) {
        if (isConfirm) {
            try {
                // The action string is read from the Settings constant by reflection; a missing
                // field or a failed launch is logged and swallowed.
                Field declaredField = Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
                Intent intent = new Intent(declaredField.get(null).toString());
                // FLAG_ACTIVITY_NEW_TASK is needed because appContext may not be an Activity, and
                // starting an activity from a non-activity context without it throws.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("package:" + appContext.getPackageName()));
                appContext.startActivity(intent);
                Logger.info("PribeZoPermissionHelper", "pribeZoPermissionApply start miui ACTION_MANAGE_OVERLAY_PERMISSION activity");
            } catch (Exception e) {
                CommonUtils.logExceptionStr("pribeZoPermissionApply error: ", e, "PribeZoPermissionHelper");
            }
        } else {
            Logger.info("PribeZoPermissionHelper", "pribeZoPermissionApply start miui settingPermissionPage");
            BatteryWhitelistHelper.getInstance().openSettingPermissionPage(appContext);
        }
    }

    @Override
    public void onCancel() {
        Logger.info("PribeZoPermissionHelper", "pribeZoPermissionApply miui onCancel");
        resultCallback.onCancel();
    }
}
