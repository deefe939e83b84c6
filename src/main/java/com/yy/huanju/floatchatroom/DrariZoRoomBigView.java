/*
 * Expanded form of the floating chat-room window: a layout hosting an arc menu of round buttons.
 * setParams takes the window's layout params and finds which cell of a 3x3 screen grid the
 * window's x and y fall in. It then shifts the window by 0, 40 or 80 dp per axis and rebuilds one
 * button per drawable/tag pair. Next it anchors and angles the arc for that cell and calls
 * refreshButtons to show speaker and mic state. windowManager, arcMenu, buttonPositions and
 * buttonTags must be set before setParams runs. A release touch on the view or key code 4
 * collapses it back to the small window through the shared FloatWindowManager.
 */
package com.yy.huanju.floatchatroom;

import android.content.Context;
import android.graphics.Point;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.draravik.floatchatroom.FloatWindowService;
import com.yy.huanju.floatchatroom.widget.ArcMenu;

import dora.voice.changer.R;

import java.util.HashMap;

import app.core.DensityUtils;
import app.room.call.JaldeVikSlot;
import app.livestats.StatisManager;

import app.helper.BigViewClickListener;
import app.helper.FloatWindowManager;
import app.drarizo.touch.ArcMenuClickListener;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.RoomSessionManager;
import app.logging.Logger;

public class DrariZoRoomBigView extends LinearLayout {
    public static final int DEFAULT_VALUE;
    /**
     * Background drawable of each button. It is read by the same index as buttonTags, so both
     * arrays need the same length.
     */
    public int[] buttonPositions;
    /**
     * A tag of "fci_room" is kept neither as the mic nor as the speaker button, "fci_mic" becomes
     * micButton, and any other tag becomes speakerButton.
     */
    public String[] buttonTags;
    public final int buttonPadding = DensityUtils.dpToPx(8.0f);
    public int screenHeight;
    public int screenWidth;
    public WindowManager.LayoutParams layoutParams;
    public FloatCircleImage micButton;
    public FloatCircleImage speakerButton;
    /**
     * Subtracted from the display height in setParams. It stays 0 unless set from outside.
     */
    public int statusBarHeight = 0;
    public int touchOffsetX;
    public int touchOffsetY;
    public ArcMenu arcMenu;
    public FloatWindowManager touchHelper;
    public WindowManager windowManager;

    static {
        DEFAULT_VALUE = 0;
    }

    public DrariZoRoomBigView(Context context) {
        super(context);
        this.touchHelper = FloatWindowManager.getInstance(context);
    }

    /**
     * Reads micButton, speakerButton and arcMenu, so it must run after setParams has built the
     * buttons. The speaker button is clickable only while the float service is showing, and it
     * uses the enabled background only when the session speaker is on as well.
     */
    public void refreshButtons() {
        if (!FloatWindowService.isShowing) {
            this.speakerButton.setClickable(false);
            this.speakerButton.setBackgroundResource(R.drawable.rc);
        } else {
            this.speakerButton.setClickable(true);
            if (RoomSessionManager.getInstance().roomSpeakerEnabled) {
                this.speakerButton.setBackgroundResource(R.drawable.rd);
            } else {
                this.speakerButton.setBackgroundResource(R.drawable.rc);
            }
        }
        JaldeVikSlot mySelfJaldeVikInfo = JaldeVikManager.getInstance().mySeat;
        // A negative seat number is handled the same as a hidden service: mic disabled, ripple
        // stopped and the off drawables shown. mySeat itself must be non-null here.
        if (!FloatWindowService.isShowing || mySelfJaldeVikInfo.getNo() < 0) {
            this.micButton.setClickable(false);
            this.micButton.setBackgroundResource(R.drawable.rs);
            this.arcMenu.getAvatarCR().stopRipple();
            this.arcMenu.getAvatarMic().setBackgroundResource(R.drawable.al3);
            return;
        }
        // Clickability follows the seat's mic permission alone. The active look and the ripple
        // also need the session mic to be enabled.
        this.micButton.setClickable(mySelfJaldeVikInfo.isMicEnable());
        if (mySelfJaldeVikInfo.isMicEnable() && RoomSessionManager.getInstance().isMicEnabled()) {
            this.micButton.setBackgroundResource(R.drawable.rt);
            this.arcMenu.getAvatarCR().startRipple();
            this.arcMenu.getAvatarMic().setBackgroundResource(R.drawable.al2);
            return;
        }
        this.micButton.setBackgroundResource(R.drawable.rs);
        this.arcMenu.getAvatarCR().stopRipple();
        this.arcMenu.getAvatarMic().setBackgroundResource(R.drawable.al3);
    }

    /**
     * Reports the action type as a decimal string under a fixed event id. For example, 3 is sent
     * as "3".
     */
    public final void reportAction(int actionType) {
        HashMap hashMap = new HashMap<>();
        hashMap.put("action_type", "" + actionType);
        StatisManager.InstanceHolder.instance.reportEvent("0301010", hashMap);
    }

    public void setParams(WindowManager.LayoutParams layoutParams2) {
        this.layoutParams = layoutParams2;
        int x = layoutParams2.x;
        int y = layoutParams2.y;
        Point point = new Point();
        this.windowManager.getDefaultDisplay().getSize(point);
        int width = point.x;
        this.screenWidth = width;
        // The status bar height is removed first, so the rows split only the area below it.
        int height = point.y - this.statusBarHeight;
        this.screenHeight = height;
        // The screen is split into a 3x3 grid, numbered 1 to 9 row by row from the top left.
        int columnThird = width / 3;
        // Boundary values go to the lower cell: x equal to width / 3 is the left column and y
        // equal to height / 3 is the top row. For example, width 1080, height 1800, x 500 and y
        // 1300 give the middle column, then 1300 > 1200 puts it in the bottom row, so region 8.
        int region;
        if (x <= columnThird) {
            int rowThird = height / 3;
            if (y <= rowThird) {
                region = 1;
            } else if (y > rowThird && y <= height * 2 / 3) {
                region = 4;
            } else {
                region = 7;
            }
        } else if (x >= columnThird && x <= width * 2 / 3) {
            int rowThird = height / 3;
            if (y <= rowThird) {
                region = 2;
            } else if (y > rowThird && y <= height * 2 / 3) {
                region = 5;
            } else {
                region = 8;
            }
        } else if (x >= width * 2 / 3) {
            int rowThird = height / 3;
            if (y <= rowThird) {
                region = 3;
            } else if (y <= rowThird || y > height * 2 / 3) {
                region = 9;
            } else {
                region = 6;
            }
        } else {
            region = 6;
        }
        // Move the window up and left so the expanded menu stays on screen.
        WindowManager.LayoutParams params = this.layoutParams;
        // The left column and the top row add no shift, the middle adds 40 dp and the right column
        // or bottom row adds 80 dp. Region 9 therefore moves 80 dp both left and up. The change
        // goes into the caller's params object, which this view also keeps.
        if (region != 1) {
            if (region == 4) {
                params.y -= DensityUtils.dpToPx(40.0f);
            } else if (region == 7) {
                params.y -= DensityUtils.dpToPx(80.0f);
            } else if (region == 2) {
                params.x -= DensityUtils.dpToPx(40.0f);
            } else if (region == 5) {
                params.x -= DensityUtils.dpToPx(40.0f);
                params.y -= DensityUtils.dpToPx(40.0f);
            } else if (region == 8) {
                params.x -= DensityUtils.dpToPx(40.0f);
                params.y -= DensityUtils.dpToPx(80.0f);
            } else if (region == 3) {
                params.x -= DensityUtils.dpToPx(80.0f);
            } else if (region == 6) {
                params.x -= DensityUtils.dpToPx(80.0f);
                params.y -= DensityUtils.dpToPx(40.0f);
            } else if (region == 9) {
                params.x -= DensityUtils.dpToPx(80.0f);
                params.y -= DensityUtils.dpToPx(80.0f);
            }
        }
        ArcMenu menu = this.arcMenu;
        int[] backgrounds = this.buttonPositions;
        // Old buttons are removed so that calling setParams again does not stack a second set of
        // buttons in the arc.
        menu.binding.arcLayout.removeAllViews();
        int length = backgrounds.length;
        RelativeLayout.LayoutParams menuParams = (RelativeLayout.LayoutParams) this.arcMenu.getLayoutParams();
        if (menuParams != null) {
            // The menu is set to a fixed 140 dp square, but only when it already has
            // RelativeLayout params.
            menuParams.width = DensityUtils.dpToPx(140.0f);
            menuParams.height = DensityUtils.dpToPx(140.0f);
            this.arcMenu.setLayoutParams(menuParams);
        }
        for (int index = 0; index < length; index++) {
            FloatCircleImage image = new FloatCircleImage(getContext());
            image.setBackgroundResource(backgrounds[index]);
            int padding = this.buttonPadding;
            image.setPadding(padding, padding, padding, padding);
            image.setTag(this.buttonTags[index]);
            if (!this.buttonTags[index].equals("fci_room")) {
                if (this.buttonTags[index].equals("fci_mic")) {
                    this.micButton = image;
                } else {
                    this.speakerButton = image;
                }
            }
            // Each button gets its own click listener bound to this view, wrapped so the arc menu
            // handles the click first.
            BigViewClickListener clickListener = new BigViewClickListener(this);
            menu.binding.arcLayout.addView(image);
            image.setOnClickListener(new ArcMenuClickListener(menu, clickListener));
        }
        ArcMenu menu2 = this.arcMenu;
        FrameLayout.LayoutParams arcParams = (FrameLayout.LayoutParams) menu2.binding.arcLayout.getLayoutParams();
        FrameLayout.LayoutParams centerParams = (FrameLayout.LayoutParams) menu2.binding.frameLayout.getLayoutParams();
        // The centre frame and the arc get the same gravity, and the region number is passed along
        // with the angle pair. Region is always 1 to 9 at this point, so the default case is never
        // taken.
        switch (region) {
            case 1:
                centerParams.gravity = 51;
                arcParams.gravity = 51;
                menu2.binding.arcLayout.setAnglesAndPosition(0.0f, 90.0f, region);
                break;
            case 2:
                centerParams.gravity = 49;
                arcParams.gravity = 49;
                menu2.binding.arcLayout.setAnglesAndPosition(30.0f, 150.0f, region);
                break;
            case 3:
                centerParams.gravity = 53;
                arcParams.gravity = 53;
                menu2.binding.arcLayout.setAnglesAndPosition(180.0f, 90.0f, region);
                break;
            case 4:
                centerParams.gravity = 19;
                arcParams.gravity = 19;
                menu2.binding.arcLayout.setAnglesAndPosition(300.0f, 420.0f, region);
                break;
            case 5:
                centerParams.gravity = 17;
                arcParams.gravity = 17;
                menu2.binding.arcLayout.setAnglesAndPosition(30.0f, 150.0f, region);
                break;
            case 6:
                centerParams.gravity = 21;
                arcParams.gravity = 21;
                menu2.binding.arcLayout.setAnglesAndPosition(240.0f, 120.0f, region);
                break;
            case 7:
                centerParams.gravity = 83;
                arcParams.gravity = 83;
                menu2.binding.arcLayout.setAnglesAndPosition(270.0f, 360.0f, region);
                break;
            case 8:
                centerParams.gravity = 81;
                arcParams.gravity = 81;
                menu2.binding.arcLayout.setAnglesAndPosition(330.0f, 210.0f, region);
                break;
            case 9:
                centerParams.gravity = 85;
                arcParams.gravity = 85;
                menu2.binding.arcLayout.setAnglesAndPosition(270.0f, 180.0f, region);
                break;
            default:
                break;
        }
        menu2.binding.frameLayout.setLayoutParams(centerParams);
        menu2.binding.arcLayout.setLayoutParams(arcParams);
        // Runs last because it needs the micButton and speakerButton created in the loop above.
        refreshButtons();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == 4) {
            closeMenuIfNeeded();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A release (action 1) that reaches this view itself collapses the menu. Touches handled
        // by the child buttons do not come here.
        if (event.getAction() == 1) {
            closeMenuIfNeeded();
        }
        return super.onTouchEvent(event);
    }

    /**
     * An existing small window is removed first. The swap from the big window to a new small one
     * happens only when the big window exists and smallView reads null after that step. Any
     * exception is logged and swallowed, so the calling event handler still reaches its super
     * call.
     */
    public final void closeMenuIfNeeded() {
        try {
            if (this.touchHelper.smallView != null) {
                this.touchHelper.removeSmallWindow();
            }
            if (this.touchHelper.bigView != null && this.touchHelper.smallView == null) {
                this.touchHelper.removeBigWindow();
                this.touchHelper.showSmallWindow();
            }
        } catch (Exception e) {
            Logger.exception("DrariZoRoomBigView", "onTouchEvent exception", e);
        }
    }
}
