/*
 * Shows the collapsed floating window, which the user can drag around the screen or tap to open
 * the big window. A drag rewrites layoutParams, clamps it to the screen and pushes it through
 * windowManager. A gesture whose end point is within touchSlop of its start counts as a tap. A tap
 * removes this window, then builds, inflates and wires an AnonymousFloatRoomBigView and adds it
 * through the manager. setParams, windowManager and the size and screen fields must be filled in
 * before touches arrive.
 */
package com.yy.huanju.torveVia.floatwindow;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.draravik.torveVia.floatwindow.AnonymousFloatWindowService;
import com.yy.huanju.floatchatroom.FloatCircleImage;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.widget.CircledRippleImageView;

import dora.voice.changer.R;

import app.anonymous.floatwindow.BigViewContactListener;
import app.anonymous.floatwindow.EnterRoomClickListener;
import app.anonymous.floatwindow.MicClickListener;
import app.anonymous.floatwindow.SpeakerClickListener;
import app.avatarbox.loader.ContactCache;
import app.logging.Logger;
import app.pref.Preferences;
import app.room.session.RoomSessionManager;
import app.download2.DeviceUtils;

public class AnonymousFloatRoomSmallView extends LinearLayout {
    /**
     * This field is static, so every instance shares it. Touch handling sets it true on the first
     * event, and nothing here resets it.
     */
    public static boolean hasMoved;
    public HelloAvatar avatar;
    /**
     * Holds the raw screen position at the start of a gesture. It is compared with rawX/rawY at
     * the end to tell a tap from a drag.
     */
    public float downRawX;
    public float downRawY;
    public WindowManager.LayoutParams layoutParams;
    public final AnonymousFloatWindowManager mFloatWindowManager;
    public ImageView micAvatar;
    public float rawX;
    public float rawY;
    /**
     * Holds the pointer position inside the view at the start of a gesture. It is subtracted from
     * later raw positions so the window keeps the same point under the finger.
     */
    public float touchOffsetX;
    public float touchOffsetY;
    public CircledRippleImageView rippleAvatar;
    public WindowManager windowManager;
    public int viewWidth = 0;
    public int viewHeight = 0;
    public int statusBarHeight = 0;
    public int screenWidth = 0;
    public int screenHeight = 0;
    /**
     * Mode 1 clamps more loosely: the window may pass the right edge by half its width but must
     * stay two view heights above the bottom. Other values keep the window fully on screen.
     */
    public int displayMode = 1;
    public int touchSlop = 0;

    public AnonymousFloatRoomSmallView(Context context) {
        super(context);
        // Five dp converted to pixels; this is the largest movement that still counts as a tap.
        this.touchSlop = DeviceUtils.dpToPxWithContext(context, 5.0f);
        this.mFloatWindowManager = AnonymousFloatWindowManager.getInstance();
    }

    /**
     * Uses the same three-way choice as the big view's mic avatar: the ripple runs only when
     * connected with the mic enabled.
     */
    public void updateState() {
        if (!AnonymousFloatWindowService.linkdConnected) {
            this.rippleAvatar.stopRipple();
            this.micAvatar.setBackgroundResource(R.drawable.al3);
        } else if (RoomSessionManager.getInstance().channelMicEnabled) {
            this.rippleAvatar.startRipple();
            this.micAvatar.setBackgroundResource(R.drawable.al2);
        } else {
            this.rippleAvatar.stopRipple();
            this.micAvatar.setBackgroundResource(R.drawable.al3);
        }
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!hasMoved) {
            hasMoved = true;
        }
        int action = motionEvent.getAction();
        // Action 0 records start points (the final else branch), action 2 moves the window, and
        // action 1 decides whether the gesture was a tap. Any other action only reaches the super
        // call.
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    this.rawX = motionEvent.getRawX();
                    this.rawY = motionEvent.getRawY();
                    WindowManager.LayoutParams layoutParams = this.layoutParams;
                    // The window's top-left corner follows the raw pointer minus the in-view
                    // offset, and y also subtracts statusBarHeight. For example, rawY 500,
                    // touchOffsetY 40 and statusBarHeight 60 give y 400.
                    layoutParams.x = (int) (this.rawX - this.touchOffsetX);
                    layoutParams.y = (int) ((this.rawY - this.touchOffsetY) - this.statusBarHeight);
                    // y is first raised to at least 0, then capped by the mode-dependent bottom
                    // limit, so the cap wins if the two conflict. For example, screenHeight 1920
                    // and viewHeight 200 in mode 1 give a cap of 1520.
                    if (layoutParams.y < 0) {
                        layoutParams.y = 0;
                    }
                    if (this.displayMode == 1) {
                        if (layoutParams.y >= this.screenHeight - (this.viewHeight * 2)) {
                            layoutParams.y = this.screenHeight - (this.viewHeight * 2);
                        }
                    } else if (layoutParams.y >= this.screenHeight - this.viewHeight) {
                        layoutParams.y = this.screenHeight - this.viewHeight;
                    }
                    int x = layoutParams.x;
                    int width = this.viewWidth;
                    // x may move left until half the view is off screen. viewWidth 150 gives a
                    // floor of -75, and because Java division truncates, 151 also gives -75.
                    if (x < (-width) / 2) {
                        layoutParams.x = (-width) / 2;
                    }
                    // In mode 1, half the view may pass the right edge: screenWidth 1080 and
                    // viewWidth 150 cap x at 1005, or at 930 in other modes.
                    if (this.displayMode == 1) {
                        if (layoutParams.x >= this.screenWidth - (this.viewWidth / 2)) {
                            layoutParams.x = this.screenWidth - (this.viewWidth / 2);
                        }
                    } else if (layoutParams.x >= this.screenWidth - this.viewWidth) {
                        layoutParams.x = this.screenWidth - this.viewWidth;
                    }
                    try {
                        // A failed update is only logged, and the next move event tries again with
                        // fresh coordinates.
                        this.windowManager.updateViewLayout(this, layoutParams);
                    } catch (Exception e) {
                        Logger.error("AnonymousFloatRoomSmallView", "updateViewPosition exception", e);
                    }
                }
            } else if (((int) Math.sqrt(Math.pow(this.downRawY - this.rawY, 2.0d) + Math.pow(this.downRawX - this.rawX, 2.0d))) <= this.touchSlop) {
                // A tap (movement within the touch slop) swaps the small window for the big one.
                this.mFloatWindowManager.removeSmallWindow();
                // Builds the big window inline: any old big view is removed before a new one is
                // created.
                AnonymousFloatWindowManager anonymousFloatWindowManager = this.mFloatWindowManager;
                if (anonymousFloatWindowManager.bigView != null) {
                    anonymousFloatWindowManager.removeBigWindow();
                }
                // Screen width and height fall back to 0 when no window manager or display is
                // available. The centring below then yields negative coordinates.
                WindowManager manager = anonymousFloatWindowManager.getWindowManager();
                Display defaultDisplay;
                int screenW;
                if (manager != null && (defaultDisplay = manager.getDefaultDisplay()) != null) {
                    screenW = defaultDisplay.getWidth();
                } else {
                    screenW = 0;
                }
                WindowManager manager1 = anonymousFloatWindowManager.getWindowManager();
                Display defaultDisplay1;
                int screenH;
                if (manager1 != null && (defaultDisplay1 = manager1.getDefaultDisplay()) != null) {
                    screenH = defaultDisplay1.getHeight();
                } else {
                    screenH = 0;
                }
                AnonymousFloatRoomBigView view = new AnonymousFloatRoomBigView(anonymousFloatWindowManager.getContext2());
                // Inflating into the view itself makes the layout its child. width and height are
                // copied from the inner layout's params, so they are whatever the layout resource
                // declares.
                LayoutInflater.from(view.getContext()).inflate(R.layout.h0, view);
                View bigLayout = view.findViewById(R.id.big_window_layout);
                view.width = bigLayout.getLayoutParams().width;
                view.height = bigLayout.getLayoutParams().height;
                (view.roomView = (FloatCircleImage) bigLayout.findViewById(R.id.fci_room)).setOnClickListener(new EnterRoomClickListener(view));
                (view.micView = (FloatCircleImage) bigLayout.findViewById(R.id.fci_mic)).setOnClickListener(new MicClickListener(view));
                (view.soundView = (FloatCircleImage) bigLayout.findViewById(R.id.fci_sound)).setOnClickListener(new SpeakerClickListener(view));
                view.micAvatar = (ImageView) bigLayout.findViewById(R.id.avater_mic);
                view.avatar = (HelloAvatar) bigLayout.findViewById(R.id.avatar_ow);
                view.rippleAvatar = (CircledRippleImageView) bigLayout.findViewById(R.id.avatar_ow_ripple);
                // User info for the current uid is requested only when the avatar view exists. The
                // listener is given the big view.
                if (view.avatar != null) {
                    ContactCache.getInstance().fetchUserInfo(Preferences.getCurrentUid(), 0, false, new BigViewContactListener(view));
                }
                // This call must come after all child fields are assigned, because refreshState
                // dereferences them.
                view.refreshState();
                anonymousFloatWindowManager.bigView = view;
                // The params are built only once and reused on later taps, so the big window
                // reopens at the first computed position. For example, a 1080x1920 screen and a
                // 600x800 view give x 240 and y 560.
                if (anonymousFloatWindowManager.bigLayoutParams == null) {
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    AnonymousFloatRoomBigView bigView = anonymousFloatWindowManager.bigView;
                    if (bigView != null) {
                        // Center the big window on the screen.
                        params.x = screenW / 2 - bigView.width / 2;
                        params.y = screenH / 2 - bigView.height / 2;
                        anonymousFloatWindowManager.setWindowType(params, anonymousFloatWindowManager.getContext2());
                        params.format = 1;
                        params.gravity = 8388659;
                        params.width = bigView.width;
                        params.height = bigView.height;
                    }
                    anonymousFloatWindowManager.bigLayoutParams = params;
                }
                // A null window manager skips the add without any log. A failed add is logged and
                // followed by removeBigWindow.
                try {
                    WindowManager manager2 = anonymousFloatWindowManager.getWindowManager();
                    if (manager2 != null) {
                        manager2.addView(anonymousFloatWindowManager.bigView, anonymousFloatWindowManager.bigLayoutParams);
                    }
                } catch (Exception e) {
                    Logger.error("AnonymousFloatWindowManager", "Exception : ", e);
                    anonymousFloatWindowManager.removeBigWindow();
                }
            }
        } else {
            // getX/getY are relative to this view and getRawX/getRawY to the screen. rawX/rawY
            // start equal to the press point, so a gesture with no moves measures a distance of 0
            // and counts as a tap.
            this.touchOffsetX = motionEvent.getX();
            this.touchOffsetY = motionEvent.getY();
            this.downRawX = motionEvent.getRawX();
            this.downRawY = motionEvent.getRawY();
            this.rawX = motionEvent.getRawX();
            this.rawY = motionEvent.getRawY();
        }
        // Every event, whichever branch handled it, is also passed to the superclass.
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Move events change fields of the object passed in here, so this must be set before the first
     * drag.
     */
    public void setParams(WindowManager.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }
}
