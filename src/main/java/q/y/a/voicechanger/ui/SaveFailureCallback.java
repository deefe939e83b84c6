/*
 * Permission callback that, once permission is granted, shows a dialog built from two string
 * resources on the current top activity; onFinish ignores its flag and does nothing.
 */
package q.y.a.voicechanger.ui;

import android.app.Activity;

import app.callbacks.RennoRexUtils;
import app.permission.prompt.PermissionsManager;

import dora.voice.changer.R;

import kotlin.Metadata;

import app.apm.util.AppUtils2;
import app.core.AppState;

@Metadata
public final class SaveFailureCallback implements PermissionsManager.PermissionCallback {
    @Override // app.permission.prompt.PermissionsManager.PermissionCallback
    public void onFinish(boolean isAnyDenied) {
    }

    @Override // app.permission.prompt.PermissionsManager.PermissionCallback
    public void onGranted() {
        // The dialog attaches to whichever activity AppState reports on top when the grant
        // arrives.
        Activity topActivity = AppState.getTopActivity();
        String title = AppUtils2.getString(R.string.c95);
        String description = AppUtils2.getString(R.string.c94);
        RennoRexUtils.showDialog(topActivity, true, title, description, null);
    }
}
