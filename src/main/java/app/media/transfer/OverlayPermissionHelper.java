/*
 * Handles the user's choice in an overlay-permission prompt: a confirmed choice opens the system
 * overlay-permission screen for this package, a refusal is only logged, and either way the result
 * callback is told to confirm. onOpen does nothing, and onCancel forwards cancellation.
 */
package app.media.transfer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.lang.reflect.Field;

import app.logging.Logger;
import app.minroom.MiniRoomFloatView.MiniViewCallback;
import app.minroom.MiniRoomFloatView.MiniViewStateListener;
import app.util.CommonUtils;
import kotlin.Metadata;

/**
 * 获取悬浮窗权限
 */
@Metadata
public final class OverlayPermissionHelper implements MiniViewStateListener {
    public final MiniViewCallback resultCallback;
    public final Context appContext;

    public OverlayPermissionHelper(Context context, MiniViewCallback miniViewCallback) {
        this.appContext = context;
        this.resultCallback = miniViewCallback;
    }


    @Override
    public void onOpen() {
    }

    @Override
    public void setExpanded(final boolean isConfirm) {
        if (isConfirm) {
            try {
                // The action name is fetched reflectively from Settings; if that or the launch
                // fails, the error is logged and the flow continues to onConfirm.
                Field declaredField = Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
                Intent intent = new Intent(declaredField.get(null).toString());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("package:" + appContext.getPackageName()));
                appContext.startActivity(intent);
                Logger.info("PribeZoPermissionHelper", "pribeZoPermissionApply start ACTION_MANAGE_OVERLAY_PERMISSION activity");
            } catch (Exception e) {
                CommonUtils.logExceptionStr("pribeZoPermissionApply error: ", e, "PribeZoPermissionHelper");
            }
        } else {
            Logger.info("PribeZoPermissionHelper", "pribeZoPermissionApply user manually refuse OVERLAY_PERMISSION");
        }
        // Reached after both branches, so the caller proceeds even when the user refused or the
        // settings screen could not be opened.
        resultCallback.onConfirm();
    }

    @Override
    public void onCancel() {
        Logger.info("PribeZoPermissionHelper", "pribeZoPermissionApply onCancel");
        resultCallback.onCancel();
    }
}
