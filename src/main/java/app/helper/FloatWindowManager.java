/*
 * Shows and removes two floating overlay windows for the current chat room: a small avatar bubble
 * and a bigger view with an arc menu of room, mic and sound buttons. One process-wide instance
 * keeps both views, their layout params and a lazily fetched WindowManager. Each show method
 * removes any view of its kind already on screen before adding a fresh one. The big window copies
 * its starting position from the small window's params, and losing the bound service removes both
 * windows.
 */
package app.helper;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.draravik.floatchatroom.FloatWindowService;
import com.yy.huanju.floatchatroom.DrariZoRoomBigView;
import com.yy.huanju.floatchatroom.DrariZoRoomSmallView;
import com.yy.huanju.floatchatroom.widget.ArcMenu;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.CircledRippleImageView;

import dora.voice.changer.R;

import app.AppUtils;
import app.avatarbox.loader.ContactCache;
import app.emotion.util.ChatUtil;
import app.logging.Logger;
import app.logging.ScreenUtils;
import app.room.session.RoomSessionManager;
import app.notification2.NotifyUtil;
import app.core.DensityUtils;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;

public class FloatWindowManager {
    /**
     * Volatile so that the double-checked locking in getInstance hands every thread a fully built
     * instance.
     */
    public static volatile FloatWindowManager instance;
    public DrariZoRoomBigView bigView;
    public WindowManager.LayoutParams bigParams;
    /**
     * getInstance passes the application context here, so the singleton does not keep an activity
     * alive.
     */
    public Context context;
    /**
     * Refreshed from the float_window setting, default true, each time the service connects.
     */
    public boolean floatWindowEnabled = true;
    public FloatWindowService.LocalBinder serviceBinder;
    /**
     * Keeps the binder only when it is a FloatWindowService.LocalBinder; on disconnect the binder
     * is cleared and both windows are taken down.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override // android.content.ServiceConnection
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof FloatWindowService.LocalBinder) {
                FloatWindowManager floatWindowManager = FloatWindowManager.this;
                floatWindowManager.serviceBinder = (FloatWindowService.LocalBinder) service;
                floatWindowManager.floatWindowEnabled = AppUtils.getSharedPreferences(FloatWindowManager.this.context, "setting_pref", 4).getBoolean("float_window", true);
            }
        }

        @Override // android.content.ServiceConnection
        public void onServiceDisconnected(ComponentName name) {
            FloatWindowManager.this.serviceBinder = null;
            FloatWindowManager.this.removeSmallWindow();
            FloatWindowManager.this.removeBigWindow();
        }
    };
    public DrariZoRoomSmallView smallView;
    /**
     * Unlike bigParams, these are not cleared by removeSmallWindow, so a later small window reuses
     * them and their last x and y.
     */
    public WindowManager.LayoutParams smallParams;
    public WindowManager windowManager;

    public FloatWindowManager(Context appContext) {
        this.context = appContext;
    }

    /**
     * Checks the field once without the lock and again inside it, so only the first caller creates
     * the instance and later calls skip synchronization.
     */
    public static FloatWindowManager getInstance(Context callerContext) {
        FloatWindowManager floatWindowManager = instance;
        if (floatWindowManager == null) {
            synchronized (FloatWindowManager.class) {
                floatWindowManager = instance;
                if (floatWindowManager == null) {
                    floatWindowManager = new FloatWindowManager(callerContext.getApplicationContext());
                    instance = floatWindowManager;
                }
            }
        }
        return floatWindowManager;
    }

    @SuppressLint({"RtlHardcoded"})
    public void showBigWindow() {
        // Removing first keeps at most one big view attached; otherwise the old view would stay on
        // screen with no field left pointing at it.
        if (this.bigView != null) {
            removeBigWindow();
        }
        WindowManager wm = getWindowManager();
        final DrariZoRoomBigView bigView2 = new DrariZoRoomBigView(this.context);
        this.bigView = bigView2;
        bigView2.windowManager = (WindowManager) bigView2.getContext().getSystemService("window");
        LayoutInflater.from(bigView2.getContext()).inflate(R.layout.gy, bigView2);
        View layout = bigView2.findViewById(R.id.big_window_layout);
        // The layout's declared width and height are stored in touchOffsetX and touchOffsetY and
        // later become the window's width and height.
        bigView2.touchOffsetX = layout.getLayoutParams().width;
        bigView2.touchOffsetY = layout.getLayoutParams().height;
        bigView2.arcMenu = (ArcMenu) bigView2.findViewById(R.id.arc_menu);
        bigView2.arcMenu.setOnModeSeletedListener(new BigViewModeListener(bigView2));
        ScreenUtils.refreshStatusBarHeight();
        bigView2.statusBarHeight = ScreenUtils.statusBarHeight;
        // The tags are the strings BigViewClickListener switches on.
        bigView2.buttonPositions = new int[]{R.drawable.sg, R.drawable.rt, R.drawable.rd};
        bigView2.buttonTags = new String[]{"fci_room", "fci_mic", "fci_sound"};
        RoomSession roomSession = RoomSessionManager.getInstance().getCurrentRoom();
        // The owner avatar is requested only when a room is active and the menu has an avatar
        // view; the cast expects the current room to be a RoomEntity.
        if (!(roomSession == null || bigView2.arcMenu.getAvatar() == null)) {
            ContactCache instance2 = ContactCache.getInstance();
            instance2.fetchUserInfo(((RoomEntity) roomSession).ownerUid, 0, false, new BigViewAvatarCallback(bigView2));
        }
        // Built only when missing. removeBigWindow nulls them, so each show after a removal takes
        // x and y afresh from smallParams, which therefore must already exist from an earlier
        // showSmallWindow.
        if (this.bigParams == null) {
            this.bigParams = new WindowManager.LayoutParams();
            setWindowType(this.bigParams, this.context);
            WindowManager.LayoutParams layoutParams = this.bigParams;
            // Format 1 is RGBA_8888 and gravity 51 is TOP|LEFT, which makes x and y absolute
            // offsets from the screen's top-left corner.
            layoutParams.format = 1;
            layoutParams.gravity = 51;
            layoutParams.width = bigView2.touchOffsetX;
            this.bigParams.height = bigView2.touchOffsetY;
            WindowManager.LayoutParams layoutParams2 = this.bigParams;
            WindowManager.LayoutParams layoutParams3 = this.smallParams;
            layoutParams2.x = layoutParams3.x;
            layoutParams2.y = layoutParams3.y;
        }
        bigView2.setParams(this.bigParams);
        // If the window cannot be added, the partly set-up view is dropped through
        // removeBigWindow.
        try {
            wm.addView(bigView2, this.bigParams);
        } catch (Exception e) {
            Logger.error("FloatWindowManager", "Exception : ", e);
            removeBigWindow();
        }
    }

    @SuppressLint({"RtlHardcoded"})
    public void showSmallWindow() {
        if (this.smallView != null) {
            removeSmallWindow();
        }
        DrariZoRoomSmallView smallView3 = new DrariZoRoomSmallView(this.context);
        this.smallView = smallView3;
        smallView3.windowManager = (WindowManager) smallView3.getContext().getSystemService("window");
        ScreenUtils.refreshStatusBarHeight();
        smallView3.statusBarHeight = ScreenUtils.statusBarHeight;
        LayoutInflater.from(smallView3.getContext()).inflate(R.layout.h1, smallView3);
        View layout = smallView3.findViewById(R.id.small_window_layout);
        smallView3.viewWidth = layout.getLayoutParams().width;
        smallView3.viewHeight = layout.getLayoutParams().height;
        smallView3.avatarView = (HelloAvatar) layout.findViewById(R.id.avatar_ow);
        smallView3.rippleView = (CircledRippleImageView) layout.findViewById(R.id.avatar_ow_ripple);
        smallView3.status = (ImageView) layout.findViewById(R.id.mic_avater);
        // Ripple sizes are given in dp and converted to pixels, so the ring looks the same at
        // every screen density.
        smallView3.rippleView.setRippleWidth(DensityUtils.dpToPx(1.0f));
        smallView3.rippleView.setRippleSpace(DensityUtils.dpToPx(4.0f));
        smallView3.rippleView.setRippleSpeed(500);
        smallView3.rippleView.setInnerBorderWidth(DensityUtils.dpToPx(2.0f));
        smallView3.rippleView.setOuterBorderWidth(DensityUtils.dpToPx(21.0f));
        smallView3.rippleView.setRippleStartAlphaDuration(100L);
        smallView3.rippleView.setRippleEndAlphaDuration(500L);
        smallView3.rippleView.setRippleColor(R.color.jy);
        RoomSession roomSession = RoomSessionManager.getInstance().getCurrentRoom();
        if (!(roomSession == null || smallView3.avatarView == null)) {
            ContactCache.getInstance().fetchUserInfo(((RoomEntity) roomSession).ownerUid, 0, false, new SmallViewAvatarCallback(smallView3));
        }
        smallView3.refreshMicState();
        if (this.smallParams == null) {
            this.smallParams = new WindowManager.LayoutParams();
            setWindowType(this.smallParams, this.context);
            WindowManager.LayoutParams layoutParams = this.smallParams;
            layoutParams.format = 1;
            // Flags 40 combine FLAG_NOT_FOCUSABLE (8) and FLAG_NOT_TOUCH_MODAL (32): the bubble
            // never takes key focus, and touches outside it reach the app behind.
            layoutParams.flags = 40;
            layoutParams.gravity = 51;
            layoutParams.width = smallView3.viewWidth;
            this.smallParams.height = smallView3.viewHeight;
            // The default spot is the right edge, halfway down the long side: with a short side of
            // 1080 px, a long side of 2340 px and a 150 px wide view, x is 930 and y is 1170.
            this.smallParams.x = ChatUtil.getShortSide(this.context) - smallView3.viewWidth;
            this.smallParams.y = ChatUtil.getLongSide(this.context) / 2;
        }
        smallView3.setParams(this.smallParams);
        try {
            // Unlike showBigWindow, a failed add here is only logged and smallView stays set.
            getWindowManager().addView(smallView3, this.smallParams);
            Logger.info("FloatWindowManager", "createSmallWindow Params.width=" + this.smallParams.width
                    + " ,Params.height=" + this.smallParams.height + ", Params.x=" + this.smallParams.x
                    + ", Params.y=" + this.smallParams.y);
        } catch (Exception e) {
            Logger.error("FloatWindowManager", " Exception : ", e);
        }
    }

    /**
     * Chooses the intent by NotifyUtil.sBannerEnabled: when false, an OPEN_CHAT_ROOM launch in a
     * new task; when true, an OPEN_CHATROOM_CALL marked to resume the call.
     */
    public void enterRoom() {
        Intent intent;
        if (!NotifyUtil.sBannerEnabled) {
            Logger.debug("FloatWindowManager", "MainActivity has recycle");
            intent = new Intent("dora.voice.changer.OPEN_CHAT_ROOM");
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed when starting an activity from
            // a non-activity context such as the application context held here.
            intent.setFlags(268435456);
        } else {
            Logger.debug("FloatWindowManager", "MainActivity still exist");
            intent = new Intent("dora.voice.changer.OPEN_CHATROOM_CALL");
            intent.putExtra("extra_resume_call", true);
            // CLEAR_TOP (67108864) plus SINGLE_TOP (536870912) bring an existing instance of the
            // target activity forward and deliver the intent to it instead of stacking a new one.
            intent.addFlags(67108864);
            intent.addFlags(536870912);
        }
        try {
            // From API 23 the flags are FLAG_IMMUTABLE plus FLAG_UPDATE_CURRENT, and below that
            // only FLAG_UPDATE_CURRENT; with the fixed request code 256, repeated calls reuse one
            // PendingIntent carrying the latest extras.
            PendingIntent pi = PendingIntent.getActivity(this.context, 256, intent, Build.VERSION.SDK_INT >= 23 ? 201326592 : 134217728);
            pi.send();
        } catch (Exception e) {
            Logger.e("FloatWindowManager", "enterRoom e is " + e);
        }
    }

    /**
     * Fetched from the application context on first use and cached; the add and remove calls here
     * all go through it.
     */
    public final WindowManager getWindowManager() {
        if (this.windowManager == null) {
            this.windowManager = (WindowManager) this.context.getSystemService("window");
        }
        return this.windowManager;
    }

    public void updateViews() {
        DrariZoRoomBigView drariZoRoomBigView = this.bigView;
        if (drariZoRoomBigView != null) {
            drariZoRoomBigView.refreshButtons();
        }
        DrariZoRoomSmallView drariZoRoomSmallView = this.smallView;
        if (drariZoRoomSmallView != null) {
            drariZoRoomSmallView.refreshMicState();
        }
    }

    /**
     * Does nothing when no big view is shown; after a successful removal bigParams is cleared
     * along with the view.
     */
    public void removeBigWindow() {
        try {
            if (this.bigView != null) {
                getWindowManager().removeView(this.bigView);
                this.bigView = null;
                this.bigParams = null;
            }
        } catch (Exception e) {
            if (this.smallView != null) {
                this.bigView.setVisibility(View.GONE);
                this.bigView = null;
                this.bigParams = null;
            }
            Logger.error("FloatWindowManager", " removeBigWindow exception : ", e);
        }
    }

    /**
     * Does nothing when no small view is shown.
     */
    public void removeSmallWindow() {
        WindowManager windowManager2 = getWindowManager();
        try {
            if (this.smallView != null) {
                windowManager2.removeView(this.smallView);
                this.smallView = null;
            }
        } catch (Exception e) {
            this.smallView.setVisibility(View.GONE);
            this.smallView = null;
            Logger.error("FloatWindowManager", "removeSmallWindow exception", e);
        }
    }

    /**
     * Picks the overlay window type. From API 26 it is always 2038 (TYPE_APPLICATION_OVERLAY).
     * Below that it is 2002 (TYPE_PHONE) when the float-window guide status is 1 or float
     * permission is granted; otherwise it is 2005 (TYPE_TOAST) before API 24 and 2002 from API 24.
     * For example, API 23 without permission gets 2005.
     */
    public final void setWindowType(WindowManager.LayoutParams params, Context callerContext) {
        if (Build.VERSION.SDK_INT >= 26) {
            params.type = 2038;
        } else if (SharePrefManager.getFloatWindowGuideStatus(callerContext) == 1) {
            params.type = 2002;
        } else if (ChatUtil.checkFloatPermission(callerContext)) {
            params.type = 2002;
        } else if (Build.VERSION.SDK_INT < 24) {
            params.type = 2005;
        } else if (Build.VERSION.SDK_INT >= 24) {
            params.type = 2002;
        }
    }
}
