/*
 * Shows the expanded floating window for the anonymous room: round room, mic and sound buttons
 * plus an avatar with a ripple. The code that builds this view assigns its child fields.
 * refreshState then sets their images and clickability from the service's connection flag and the
 * session's mic and speaker flags. Touch action 1 or key code 4 calls updateWindowState, which
 * asks the window manager to swap this window for the small one.
 */
package com.yy.huanju.torveVia.floatwindow;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.draravik.torveVia.floatwindow.AnonymousFloatWindowService;
import com.yy.huanju.floatchatroom.FloatCircleImage;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.widget.CircledRippleImageView;

import dora.voice.changer.R;

import app.logging.Logger;
import app.room.session.RoomSessionManager;

public class AnonymousFloatRoomBigView extends LinearLayout {
    public static final int DEFAULT_INT;
    public HelloAvatar avatar;
    public int height;
    public AnonymousFloatWindowManager mFloatWindowManager;
    public FloatCircleImage micView;
    public ImageView micAvatar;
    public FloatCircleImage roomView;
    public CircledRippleImageView rippleAvatar;
    public FloatCircleImage soundView;
    public int width;

    static {
        DEFAULT_INT = 0;
    }

    public AnonymousFloatRoomBigView(Context context) {
        super(context);
        // updateWindowState works entirely through this manager's bigView and smallView fields.
        this.mFloatWindowManager = AnonymousFloatWindowManager.getInstance();
    }

    public final void initView() {
    }

    /**
     * Every child field used here is assigned by the builder, so calling this on a freshly
     * constructed view throws NullPointerException.
     */
    public void refreshState() {
        boolean connected = AnonymousFloatWindowService.linkdConnected;
        if (!connected) {
            this.soundView.setClickable(false);
            this.soundView.setBackgroundResource(R.drawable.rc);
        } else {
            this.soundView.setClickable(true);
            if (RoomSessionManager.getInstance().channelSpeakerEnabled) {
                this.soundView.setBackgroundResource(R.drawable.rd);
            } else {
                this.soundView.setBackgroundResource(R.drawable.rc);
            }
        }
        // The mic button is disabled when disconnected. The ripple runs only when connected with
        // the mic enabled, and the mic avatar image follows the same three-way choice.
        this.micView.setClickable(connected);
        if (!connected) {
            this.micView.setBackgroundResource(R.drawable.rs);
            this.rippleAvatar.stopRipple();
            this.micAvatar.setBackgroundResource(R.drawable.al3);
        } else if (RoomSessionManager.getInstance().channelMicEnabled) {
            this.micView.setBackgroundResource(R.drawable.rt);
            this.rippleAvatar.startRipple();
            this.micAvatar.setBackgroundResource(R.drawable.al2);
        } else {
            this.micView.setBackgroundResource(R.drawable.rs);
            this.rippleAvatar.stopRipple();
            this.micAvatar.setBackgroundResource(R.drawable.al3);
        }
    }

    /**
     * The big window is replaced by the small one only when bigView is set and smallView is null
     * after the first step. Any exception is logged, not thrown.
     */
    public final void updateWindowState() {
        try {
            AnonymousFloatWindowManager anonymousFloatWindowManager = this.mFloatWindowManager;
            if (anonymousFloatWindowManager.smallView != null) {
                anonymousFloatWindowManager.removeSmallWindow();
            }
            AnonymousFloatWindowManager anonymousFloatWindowManager2 = this.mFloatWindowManager;
            if (anonymousFloatWindowManager2.bigView != null && anonymousFloatWindowManager2.smallView == null) {
                anonymousFloatWindowManager2.removeBigWindow();
                this.mFloatWindowManager.showSmallWindow();
            }
        } catch (Exception e) {
            Logger.error("AnonymousFloatRoomBigView", "onTouchEvent exception", e);
        }
    }

    @Override // android.view.ViewGroup, android.view.View
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == 4) {
            updateWindowState();
        }
        // The event is still passed to the superclass after the swap, so normal key handling also
        // runs.
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == 1) {
            updateWindowState();
        }
        return super.onTouchEvent(motionEvent);
    }
}
