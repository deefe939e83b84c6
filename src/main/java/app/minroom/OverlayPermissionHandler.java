/*
 * Handles the overlay-permission prompt for the mini view. Here confirmation comes from onOpen,
 * not from setExpanded. setExpanded(true) opens the system overlay-permission screen for this app.
 * setExpanded(false) shows the battery-whitelist guide instead. Neither branch calls the callback.
 * onCancel forwards the cancel to the callback.
 */
package app.minroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import app.compat.guide.BatteryWhitelistHelper;
import app.logging.Logger;

public class OverlayPermissionHandler implements MiniRoomFloatView.MiniViewStateListener {
    public final Context context;
    public final MiniRoomFloatView.MiniViewCallback callback;

    /**
     * The controller argument is accepted but not stored.
     */
    public OverlayPermissionHandler(MiniRoomFloatView controller, Context context, MiniRoomFloatView.MiniViewCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onOpen() {
        // This is the only place where this handler reports confirmation.
        this.callback.onConfirm();
    }

    @Override
    public void setExpanded(boolean expanded) {
        if (expanded) {
            try {
                // The overlay settings action is read by reflection from Settings
                Intent intent = new Intent(Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION").get(null).toString());
                // FLAG_ACTIVITY_NEW_TASK
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The package: URI makes the settings screen open on this app's entry.
                intent.setData(Uri.parse("package:" + this.context.getPackageName()));
                this.context.startActivity(intent);
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder();
                sb.append("commonROMPermissionApply error:");
                sb.append(Log.getStackTraceString(e));
                Logger.error("ChatRoomMinManager", sb.toString());
            }
        } else {
            // The false branch leads the user to the battery-whitelist guide rather than to
            // overlay settings.
            BatteryWhitelistHelper.getInstance().showPermissionGuide(this.context);
        }
    }

    @Override
    public void onCancel() {
        this.callback.onCancel();
    }
}
