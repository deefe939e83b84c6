/*
 * Handles the answer to the mini view's overlay-permission prompt. When setExpanded(true) is
 * called, it opens the system screen for this app's draw-over-other-apps permission. Either way it
 * then reports confirmation through the callback. onCancel forwards to the callback, and onOpen
 * does nothing.
 */
package app.minroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import app.logging.Logger;

public class OverlayPermissionDeferredHandler implements MiniRoomFloatView.MiniViewStateListener {
    public final Context context;
    public final MiniRoomFloatView.MiniViewCallback callback;

    /**
     * The controller argument is accepted but not stored.
     */
    public OverlayPermissionDeferredHandler(MiniRoomFloatView controller, Context context, MiniRoomFloatView.MiniViewCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void setExpanded(boolean expanded) {
        // With false, no settings screen opens, but onConfirm still runs below.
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
        }
        // Confirmation does not wait for the user to grant the permission; it fires right after
        // the settings screen is started.
        this.callback.onConfirm();
    }

    @Override
    public void onCancel() {
        this.callback.onCancel();
    }

    @Override
    public void onOpen() {
    }
}
