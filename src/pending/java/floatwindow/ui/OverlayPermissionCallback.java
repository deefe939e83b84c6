/*
 * Handles the user's answer to an overlay-permission prompt for the minimized anonymous room.
 * Cancel logs, hides the keyboard and finishes the activity that owns the listener. Opening
 * settings hands control back through the listener's onProceed. A positive result opens the system
 * overlay-permission screen for this package, and a negative one shows the battery whitelist guide
 * instead.
 */
package floatwindow.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.floatwindow.BaseRoomMinManager;

import java.lang.reflect.Field;

import app.anonymous.floatwindow.AnonymousRoomMinManager;
import app.compat.guide.BatteryWhitelistHelper;
import app.logging.Logger;

public final class OverlayPermissionCallback implements BaseRoomMinManager.ConfirmCallback {
    public final Context context;
    public final BaseRoomMinManager.FloatWindowListener callback;
    public final BaseRoomMinManager manager;

    public OverlayPermissionCallback(Context context, BaseRoomMinManager baseRoomMinManager, BaseRoomMinManager.FloatWindowListener floatWindowListener) {
        this.context = context;
        this.manager = baseRoomMinManager;
        this.callback = floatWindowListener;
    }

    @Override
    public void onCancel() {
        // Both the manager and the listener are cast to concrete types, and any other types throw
        // ClassCastException.
        String tag = ((AnonymousRoomMinManager) this.manager).tag;
        Logger.info(tag, "applyCommonRomPermission cancel");
        BaseActivity.RoomMinListener listener = (BaseActivity.RoomMinListener) this.callback;
        BaseActivity baseActivity = listener.this$0;
        baseActivity.hideKeyboard();
        baseActivity.finish();
    }

    @Override
    public void onOpenSettings() {
        ((BaseActivity.RoomMinListener) this.callback).onProceed();
    }

    @Override
    public void onResult(boolean z) {
        if (z) {
            try {
                // The overlay settings action is looked up reflectively
                Field declaredField = Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
                Intent intent = new Intent(declaredField.get(null).toString());
                intent.setFlags(268435456);
                // The package URI points the settings screen at this app's own entry.
                intent.setData(Uri.parse("package:" + this.context.getPackageName()));
                this.context.startActivity(intent);
            } catch (Exception e) {
                String tag = ((AnonymousRoomMinManager) this.manager).tag;
                Logger.error(tag, "applyCommonRomPermission error:", e);
            }
        } else {
            BatteryWhitelistHelper.getInstance().showGuide(this.context);
        }
    }
}
