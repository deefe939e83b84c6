/*
 * Makes the dialog full screen except when RoomModeKt.isModeTwo holds; in that case the base
 * window setup is followed by immersive mode on the window.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Window;

import androidx.annotation.StyleRes;

import app.chatroom.im.RoomModeKt;
import app.media.transfer.StatusBarUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base dialog whose full screen state and window setup depend on the current room mode.
 */
public abstract class BaseDialog extends com.client.app.common.BaseDialog {

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public boolean isFullScreen() {
        return !RoomModeKt.isModeTwo();
    }

    @Override
    public void setUpWindow() {
        super.setUpWindow();
        Window window = getWindow();
        // getWindow can return null, and then immersive mode is skipped even when isModeTwo holds.
        if (window != null && RoomModeKt.isModeTwo()) {
            StatusBarUtils.setImmersiveMode(window);
        }
    }

}
