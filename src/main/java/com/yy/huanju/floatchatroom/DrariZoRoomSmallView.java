/*
 * Collapsed form of the floating chat-room window, showing an avatar with a mic-state ripple.
 * onTouchEvent drags the window. A press records the start point, and each move adds the step
 * since the previous event to the window params, clamps them to the screen and calls
 * updateViewLayout. A release close enough to the press swaps in the big window. setParams,
 * windowManager, viewWidth and viewHeight must be set before the first move, since the drag reads
 * and writes them. refreshMicState uses the same seat and session checks as the big view's mic
 * button.
 */
package com.yy.huanju.floatchatroom;

import android.content.Context;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.draravik.floatchatroom.FloatWindowService;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.widget.CircledRippleImageView;

import dora.voice.changer.R;

import app.room.call.JaldeVikSlot;

import app.helper.FloatWindowManager;
import app.download2.DeviceUtils;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.RoomSessionManager;
import app.logging.Logger;
import app.emotion.util.ChatUtil;

public class DrariZoRoomSmallView extends LinearLayout {
    /**
     * Static, so it is shared by every instance. The first touch on any small view sets it to
     * true, and nothing in this class resets it.
     */
    public static boolean hasMoved;
    public float downRawX;
    public float downRawY;
    public HelloAvatar avatarView;
    public int lastX;
    public int lastY;
    public WindowManager.LayoutParams layoutParams;
    public int statusBarHeight;
    public FloatWindowManager touchHelper;
    public int viewHeight;
    public int viewWidth;
    public float rawX = 0.0f;
    public float rawY = 0.0f;
    /**
     * 5 dp converted to pixels for this context. It is the largest press-to-release distance still
     * treated as a tap.
     */
    public int clickSlop = 0;
    public CircledRippleImageView rippleView;
    public ImageView status;
    public WindowManager windowManager;

    public DrariZoRoomSmallView(Context context) {
        super(context);
        this.clickSlop = DeviceUtils.dpToPxWithContext(context, 5.0f);
        this.touchHelper = FloatWindowManager.getInstance(context);
    }

    /**
     * The ripple and the active status drawable appear only when the service is showing, the seat
     * number is 0 or more, the seat's mic is enabled and the session mic is enabled. Every other
     * case stops the ripple.
     */
    public void refreshMicState() {
        JaldeVikSlot mySelfJaldeVikInfo = JaldeVikManager.getInstance().mySeat;
        if (!FloatWindowService.isShowing || mySelfJaldeVikInfo.getNo() < 0) {
            this.rippleView.stopRipple();
            this.status.setBackgroundResource(R.drawable.al3);
        } else if (mySelfJaldeVikInfo.isMicEnable() && RoomSessionManager.getInstance().isMicEnabled()) {
            this.rippleView.startRipple();
            this.status.setBackgroundResource(R.drawable.al2);
        } else {
            this.rippleView.stopRipple();
            this.status.setBackgroundResource(R.drawable.al3);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int verticalInset;
        int verticalSpan;
        if (!hasMoved) {
            hasMoved = true;
        }
        int rawX2 = (int) event.getRawX();
        int rawY2 = (int) event.getRawY();
        // Action 0 records the start, action 2 drags and action 1 may count as a tap. Any other
        // action goes straight to super.
        int action = event.getAction();
        if (action == 1) {
            // A release close to the press point counts as a tap.
            if (((int) Math.sqrt(Math.pow((double) (this.downRawX - this.rawX), 2.0d) + Math.pow((double) (this.downRawY - this.rawY), 2.0d))) <= this.clickSlop) {
                try {
                    this.touchHelper.showBigWindow();
                    this.touchHelper.removeSmallWindow();
                } catch (Exception e) {
                    Logger.exception("DrariZoRoomSmallView", "onTouchEvent exception", e);
                }
            }
        } else if (action != 0) {
            if (action == 2) {
                this.rawX = event.getRawX();
                this.rawY = event.getRawY();
                // The delta is measured from the previous event, not from the press, so each move
                // adds only its own step and the window follows the finger without drifting.
                int dx = rawX2 - this.lastX;
                int dy = rawY2 - this.lastY;
                WindowManager.LayoutParams layoutParams2 = this.layoutParams;
                layoutParams2.x += dx;
                layoutParams2.y += dy;
                if (layoutParams2.y < 0) {
                    layoutParams2.y = 0;
                }
                // The vertical limit is the long side in portrait and the short side in
                // landscape. Portrait also subtracts the status bar height. For example, 1920 -
                // 150 - 60 = 1710.
                if (ChatUtil.isPortrait(getContext())) {
                    verticalSpan = ChatUtil.getLongSide(getContext()) - this.viewHeight;
                    verticalInset = this.statusBarHeight;
                } else {
                    verticalSpan = ChatUtil.getShortSide(getContext());
                    verticalInset = this.viewHeight;
                }
                int maxY = verticalSpan - verticalInset;
                WindowManager.LayoutParams layoutParams3 = this.layoutParams;
                if (layoutParams3.y >= maxY) {
                    layoutParams3.y = maxY;
                }
                if (layoutParams3.x < 0) {
                    layoutParams3.x = 0;
                }
                // The horizontal limit uses the screen width (short side in portrait, long side in
                // landscape) minus the view width. The view is kept fully inside that span.
                int screenWidth = ChatUtil.isPortrait(getContext()) ? ChatUtil.getShortSide(getContext()) : ChatUtil.getLongSide(getContext());
                // For example, a short side of 1080 and a view width of 200 cap x at 880.
                if (layoutParams3.x >= screenWidth - this.viewWidth) {
                    this.layoutParams.x = screenWidth - this.viewWidth;
                }
                try {
                    // A failed update is logged and ignored. The stored params keep the clamped
                    // values, and the next move starts from them.
                    this.windowManager.updateViewLayout(this, this.layoutParams);
                } catch (Exception e2) {
                    Logger.exception("DrariZoRoomSmallView", "updateViewPosition exception", e2);
                }
                // The raw position is updated after the move is applied, so the next delta is
                // measured from here.
                this.lastX = rawX2;
                this.lastY = rawY2;
            }
        } else {
            this.downRawX = event.getRawX();
            this.downRawY = event.getRawY();
            this.rawX = event.getRawX();
            this.rawY = event.getRawY();
            this.lastX = rawX2;
            this.lastY = rawY2;
        }
        // super is called for every action, and its result is what this handler returns.
        return super.onTouchEvent(event);
    }

    public void setParams(WindowManager.LayoutParams params) {
        this.layoutParams = params;
    }
}
