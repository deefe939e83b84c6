/*
 * Dialog base whose window setup depends on the room mode. In mode two it is not full screen, uses
 * its own gravity and animation, turns on immersive bars, and takes the screen's shorter side as
 * its width. In other modes it uses the other gravity, the other animation and a width of -1.
 */
package com.client.app.common;

import android.content.Context;
import android.view.Window;

import androidx.annotation.StyleRes;

import app.chatroom.im.RoomModeKt;
import app.download2.DeviceUtils;
import app.media.transfer.StatusBarUtils;

import dora.voice.changer.R;

public abstract class BaseAdaptiveDialog extends BaseDialog {

    public BaseAdaptiveDialog(Context context, @StyleRes int i) {
        super(context, i);
    }

    /**
     * Full screen is the inverse of mode two, so BaseDialog's delayed focus flag applies only in
     * mode two.
     */
    @Override
    public boolean isFullScreen() {
        return !RoomModeKt.isModeTwo();
    }

    @Override
    public void setUpWindow() {
        // The base setup runs first, so the focus-flag handling is in place before gravity,
        // animation and immersive mode are applied.
        super.setUpWindow();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(RoomModeKt.isModeTwo() ? 8388693 : 81);
            window.setWindowAnimations(RoomModeKt.isModeTwo() ? R.style.fx : R.style.fu);
            if (RoomModeKt.isModeTwo()) {
                StatusBarUtils.setImmersiveMode(window);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // Width is the screen's shorter side in mode two, otherwise -1; height is -2 in both
            // modes. This is set in onStart, so it is applied again each time the dialog starts.
            window.setLayout(RoomModeKt.isModeTwo() ? DeviceUtils.getScreenMinSide() : -1, -2);
        }
    }
}
