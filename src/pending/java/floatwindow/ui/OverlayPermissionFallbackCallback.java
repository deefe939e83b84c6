/*
 * Handles the same overlay-permission answers, but both the positive and the negative result end
 * by calling the listener's onProceed, so the flow continues whether or not settings were opened.
 * Cancel logs, hides the keyboard and finishes the listener's activity, and onOpenSettings does
 * nothing.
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
import app.logging.Logger;

public final class OverlayPermissionFallbackCallback implements BaseRoomMinManager.ConfirmCallback {
    public final Context context;
    public final BaseRoomMinManager.FloatWindowListener callback;
    public final BaseRoomMinManager manager;

    /**
     * The arguments come in a different order from OverlayPermissionCallback's constructor, so
     * check call sites when switching between the two.
     */
    public OverlayPermissionFallbackCallback(BaseRoomMinManager baseRoomMinManager, BaseRoomMinManager.FloatWindowListener floatWindowListener, Context context) {
        this.manager = baseRoomMinManager;
        this.callback = floatWindowListener;
        this.context = context;
    }

    @Override
    public void onCancel() {
        // The casts throw ClassCastException unless the manager is an AnonymousRoomMinManager and
        // the listener a BaseActivity.RoomMinListener.
        String tag = ((AnonymousRoomMinManager) this.manager).tag;
        Logger.info(tag, "applyCommonRomPermission cancel");
        BaseActivity.RoomMinListener listener = (BaseActivity.RoomMinListener) this.callback;
        BaseActivity baseActivity = listener.this$0;
        baseActivity.hideKeyboard();
        baseActivity.finish();
    }

    @Override
    public void onOpenSettings() {
    }

    @Override
    public void onResult(boolean z) {
        if (z) {
            try {
                // The overlay settings action is looked up reflectively
                Field declaredField = Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
                Intent intent = new Intent(declaredField.get(null).toString());
                intent.setFlags(268435456);
                intent.setData(Uri.parse("package:" + this.context.getPackageName()));
                this.context.startActivity(intent);
            } catch (Exception e) {
                String tag = ((AnonymousRoomMinManager) this.manager).tag;
                Logger.error(tag, "applyCommonRomPermission error:", e);
            }
            ((BaseActivity.RoomMinListener) this.callback).onProceed();
            // Returning here keeps the positive path from calling onProceed a second time.
            return;
        }
        String tag2 = ((AnonymousRoomMinManager) this.manager).tag;
        ((BaseActivity.RoomMinListener) this.callback).onProceed();
    }
}
