/*
 * Hosts a draggable floating overlay view that adds itself to the WindowManager, keeps itself on
 * screen and acts as its own LifecycleOwner and ViewModelStoreOwner. Each constructor sets up the
 * lifecycle registry and a reconnect task, then init() reads the configuration and window manager
 * and calls the subclass's initViews(). show() registers an attach listener and calls
 * attachToWindow(), which adds the view with the subclass's getParams(); once the view is
 * attached, that listener and touch drags move the window through updateLayout(). Window
 * visibility drives the lifecycle and runs the reconnect check, while remove() detaches the view
 * and calls the onRemove() hook.
 */
package com.yy.huanju.pribezo.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.yy.huanju.sharepreference.SharePrefManager;

import app.callbacks.RennoRexUtils;
import app.emotion.util.ChatUtil;
import app.download2.DeviceUtils;
import app.media.transfer.VoiceUtils;
import app.logging.Logger;
import app.logging.ScreenUtils;
import drabelor.window.IDrabeLorView;
import drabelor.window.JumpToInfo;
import drabelor.window.DrabeLorProtector;
import app.threading.SdkHelper;
import app.notification2.LoginCallback;
import solrilin.AppUtils;
import app.core.AppState;
import app.net.info.NetworkUtils2;
public abstract class BaseDrabeLorView extends FrameLayout implements IDrabeLorView, View.OnLayoutChangeListener, LifecycleOwner, ViewModelStoreOwner {
    public static final int DEFAULT_PARAM_X = -1;
    public static final int DEFAULT_PARAM_Y = -1;
    public static final String TAG = "BaseDrabeLorView";
    /**
     * Listener created by the most recent show(); remove() unregisters only this one.
     */
    private View.OnAttachStateChangeListener mAttachedStateChangeListener;
    private Context mContext;
    /**
     * Read by isDisplayPortrait() before API 31 and by onLayoutChange(); set in init() and
     * replaced in handleConfigurationChanged().
     */
    public Configuration mConfig;
    private DrabeLorProtector mGuarder;
    /**
     * Content height in pixels, set by subclasses in initViews(); used to centre the window
     * vertically in handleConfigurationChanged().
     */
    public int mHeight;
    private LifecycleRegistry mLifecycleRegistry;
    public JumpToInfo mJumpToInfo;
    public WindowManager mManager;
    /**
     * Window params, null until the subclass builds them; updateLayout() changes x and y in place
     * before handing them back to the window manager.
     */
    public WindowManager.LayoutParams mParams;
    /**
     * One shared Runnable, so tryReconnectLinkLater() can cancel a pending retry before posting
     * the next one.
     */
    private final Runnable mReconnectLinkdRunnable;
    private ViewModelStore mViewModelStore;
    public int mWidth;
    /**
     * Cached status bar height; 0 means not loaded yet.
     */
    private int statusBarHeight;
    /**
     * Raw touch position of the last down or move event; each move shifts the window by the change
     * since this point.
     */
    private int xInStart;
    /**
     * Raw position of the down event, handed to onMoveEnd() on touch up.
     */
    private float xMotionDown;
    private int yInStart;
    private float yMotionDown;

    public BaseDrabeLorView(Context context) {
        super(context);
        this.mLifecycleRegistry = new LifecycleRegistry(this);
        this.mReconnectLinkdRunnable = new Runnable() {
            @Override
            public void run() {
                BaseDrabeLorView.this.tryReconnectLinkd(null);
            }
        };
        this.mContext = context;
        this.mJumpToInfo = null;
        // init() runs last because it calls the subclass's initViews(), which may read the
        // context, manager and jump info set above.
        init();
    }

    public BaseDrabeLorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mLifecycleRegistry = new LifecycleRegistry(this);
        this.mReconnectLinkdRunnable = new Runnable() {
            @Override
            public void run() {
                BaseDrabeLorView.this.tryReconnectLinkd(null);
            }
        };
        this.mContext = context;
        this.mJumpToInfo = null;
        init();
    }

    public BaseDrabeLorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.mLifecycleRegistry = new LifecycleRegistry(this);
        this.mReconnectLinkdRunnable = new Runnable() {
            @Override
            public void run() {
                BaseDrabeLorView.this.tryReconnectLinkd(null);
            }
        };
        this.mContext = context;
        this.mJumpToInfo = null;
        init();
    }

    /**
     * Used when a jump target is known; the other constructors leave mJumpToInfo null.
     */
    public BaseDrabeLorView(Context context, JumpToInfo jumpToInfo) {
        super(context);
        this.mLifecycleRegistry = new LifecycleRegistry(this);
        this.mReconnectLinkdRunnable = new Runnable() {
            @Override
            public void run() {
                BaseDrabeLorView.this.tryReconnectLinkd(null);
            }
        };
        this.mContext = context;
        this.mJumpToInfo = jumpToInfo;
        init();
    }

    private void init() {
        this.mConfig = this.mContext.getResources().getConfiguration();
        if (this.mManager == null) {
            this.mManager = (WindowManager) this.mContext.getSystemService(Context.WINDOW_SERVICE);
        }
        this.mViewModelStore = new ViewModelStore();
        initViews();
        // Registers this view as its own layout listener, so onLayoutChange() runs after each
        // layout pass.
        addOnLayoutChangeListener(this);
    }

    /**
     * Asks the SDK to fetch config only when the network is available, the SDK is not logged in
     * and remote is enabled; any other combination returns after the log line. On completion it
     * calls the optional callback, then reports the foreground state as the negation of
     * AppState.resumed; failures are only logged.
     */
    public void tryReconnectLinkd(final LoginCallback loginCallback) {
        boolean isNetworkStrictlyConnected = NetworkUtils2.isNetworkAvailable(this.mContext);
        boolean isLoggedIn = SdkHelper.isLoggedIn();
        boolean isRemoteEnabled = RennoRexUtils.isRemoteEnabled();
        Logger.info(TAG, "tryReconnectLinkd: , network=" + isNetworkStrictlyConnected + ", cookie=" + isRemoteEnabled + ", isConnected=" + isLoggedIn);
        if (!isNetworkStrictlyConnected || isLoggedIn || !isRemoteEnabled) {
            return;
        }
        SdkHelper.fetchConfig(new LoginCallback() {
            @Override
            public void onResult(int reason, String errInfo) throws RemoteException {
                Logger.error(BaseDrabeLorView.TAG, "onOpFailed() called with: reason = [" + reason + "], errInfo = [" + errInfo + "]");
            }

            @Override
            public void onCompleted() throws RemoteException {
                LoginCallback callback = loginCallback;
                if (callback != null) {
                    callback.onCompleted();
                }
                SdkHelper.reportForegroundState(BaseDrabeLorView.TAG, !AppState.resumed);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        });
    }

    /**
     * Moves the window to (x, y), clamped so the whole view stays on screen. It does nothing
     * until the view is attached, because mParams and the window may not exist yet.
     */
    public final void updateLayout(int x, int y) {
        int usableHeight;
        if (isAttachedToWindow()) {
            this.mParams.x = x;
            this.mParams.y = y;
            // Clamping order is y to 0, then y to the bottom limit, then x to 0 and to the right
            // limit; a view taller than the usable height therefore ends with a negative y.
            if (this.mParams.y < 0) {
                this.mParams.y = 0;
            }
            // In portrait the status bar is taken off the usable height. Example: screen
            // 1080x2340, status bar 80, view 300x200 gives a y limit of 2260 - 200 = 2060 and an x
            // limit of 1080 - 300 = 780, so a request of (900, -50) becomes (780, 0).
            if (isDisplayPortrait()) {
                usableHeight = getScreenHeight() - getStatusBarHeight();
            } else {
                usableHeight = getScreenHeight();
            }
            if (this.mParams.y > usableHeight - getHeight()) {
                this.mParams.y = usableHeight - getHeight();
            }
            if (this.mParams.x < 0) {
                this.mParams.x = 0;
            }
            if (this.mParams.x > getScreenWidth() - getWidth()) {
                this.mParams.x = getScreenWidth() - getWidth();
            }
            // Any exception from updateViewLayout is logged, and the clamped x and y stay in
            // mParams.
            try {
                this.mManager.updateViewLayout(this, this.mParams);
            } catch (Exception e) {
                Logger.exception(TAG, "updateViewPosition exception", e);
            }
        }
    }

    /**
     * Returns after a log when VoiceUtils.needsStatusBarCompat() is true, and addView failures are
     * only logged, so the caller gets no signal that the view was not shown.
     */
    public void attachToWindow() {
        if (VoiceUtils.needsStatusBarCompat()) {
            Logger.info(TAG, "no float window permission.");
            return;
        }
        try {
            this.mManager.addView(this, getParams());
            Logger.debug(TAG, "attachToWindow addView");
        } catch (Exception e) {
            Logger.error(TAG, "call BaseFloatView#attachToWindow() failed : " + e);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }

    /**
     * Converts dp to pixels with the display metrics (unit 1 is dip) and truncates the fraction.
     * Example: 10 dp at density 2.75 gives 27.5, returned as 27.
     */
    public final int dp2px(int dp) {
        return (int) TypedValue.applyDimension(1, (float) dp, getResources().getDisplayMetrics());
    }

    public DrabeLorProtector getGuarder() {
        return this.mGuarder;
    }

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return this.mLifecycleRegistry;
    }

    public abstract WindowManager.LayoutParams getParams();

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Ignore the system font scale
        if (resources.getConfiguration().fontScale != 1.0f) {
            // A default configuration has fontScale 1, so text sizes stop following the user's
            // font setting; the shared Resources are rewritten on each call where the scale
            // differs.
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * Takes the longer device side in portrait and the shorter in landscape, whatever order
     * DeviceUtils returns the sides in. Example: sides 1080 and 2340 give 2340 in portrait and
     * 1080 in landscape.
     */
    public final int getScreenHeight() {
        int screenMinSide = DeviceUtils.getScreenMinSide();
        int screenMaxSide = DeviceUtils.getScreenMaxSide();
        int min = Math.min(screenMinSide, screenMaxSide);
        int max = Math.max(screenMinSide, screenMaxSide);
        if (isDisplayPortrait()) {
            return max;
        }
        return min;
    }

    /**
     * Mirror of getScreenHeight(): the shorter side in portrait, the longer in landscape.
     */
    public final int getScreenWidth() {
        int screenMinSide = DeviceUtils.getScreenMinSide();
        int screenMaxSide = DeviceUtils.getScreenMaxSide();
        int min = Math.min(screenMinSide, screenMaxSide);
        int max = Math.max(screenMinSide, screenMaxSide);
        if (isDisplayPortrait()) {
            return min;
        }
        return max;
    }

    /**
     * Loads the height once and caches it; if the loaded value is 0, the load runs again on each
     * call.
     */
    public final int getStatusBarHeight() {
        if (this.statusBarHeight == 0) {
            ScreenUtils.loadStatusBarInfo();
            this.statusBarHeight = ScreenUtils.statusBarHeight;
        }
        return this.statusBarHeight;
    }

    @Override
    @NonNull
    public ViewModelStore getViewModelStore() {
        return this.mViewModelStore;
    }

    /**
     * From API 26 only TYPE_APPLICATION_OVERLAY is used. Below that, TYPE_PHONE is chosen when the
     * float window guide status is 1 or float permission is granted; otherwise TYPE_TOAST below
     * API 24 and TYPE_PHONE on API 24 and 25.
     */
    public int getWindowParamsType() {
        if (Build.VERSION.SDK_INT >= 26) {
            return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        if (SharePrefManager.getFloatWindowGuideStatus(AppState.getContext()) == 1) {
            return WindowManager.LayoutParams.TYPE_PHONE;
        }
        if (ChatUtil.checkFloatPermission(AppState.getContext())) {
            return WindowManager.LayoutParams.TYPE_PHONE;
        }
        if (Build.VERSION.SDK_INT < 24) {
            return WindowManager.LayoutParams.TYPE_TOAST;
        }
        return WindowManager.LayoutParams.TYPE_PHONE;
    }

    @Override
    public void handleConfigurationChanged(Configuration configuration) {
        // The new configuration must be stored first, because isDisplayPortrait() reads it before
        // API 31 and updateLayout() depends on it for the screen size. The window then moves to
        // the left edge, centred vertically: screen height 2340 and mHeight 200 in portrait give y
        // = 1070.
        this.mConfig = configuration;
        updateLayout(0, (getScreenHeight() - this.mHeight) / 2);
    }

    public abstract void initViews();

    /**
     * From API 31 reads the default display rotation and treats values 1 and 3 (90 and 270
     * degrees) as landscape; earlier versions use mConfig.orientation, where 1 means portrait.
     */
    public final boolean isDisplayPortrait() {
        if (Build.VERSION.SDK_INT >= 31) {
            int rotation = this.mManager.getDefaultDisplay().getRotation();
            return !(rotation == 1 || rotation == 3);
        } else if (this.mConfig.orientation == 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The lifecycle reaches CREATED on attach; start and resume come from
        // onWindowVisibilityChanged().
        this.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        Logger.debug(TAG, "onAttachedToWindow");
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // getResources() is called only for its side effect of resetting the font scale before the
        // superclass handles the change.
        if (configuration.fontScale != 1.0f) {
            getResources();
        }
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // ViewModels are cleared before ON_DESTROY is dispatched; the store is not recreated, so a
        // later attach reuses the emptied store.
        this.mViewModelStore.clear();
        this.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        Logger.debug(TAG, "onDetachedFromWindow");
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // In landscape it arms the guarder once, setting protecting and posting message 0 with a
        // 10 s delay; the protecting flag keeps repeated layouts from posting again. In any other
        // orientation it calls stopProtectFloatWindow().
        if (this.mGuarder != null) {
            if (this.mConfig.orientation == 2) {
                // Start protecting the float window in landscape
                if (!this.mGuarder.protecting && this.mGuarder.enabled) {
                    Logger.debug(DrabeLorProtector.TAG, "do startProtectFloatWindow");
                    this.mGuarder.protecting = true;
                    this.mGuarder.handler.sendEmptyMessageDelayed(0, 10000L);
                }
            } else {
                this.mGuarder.stopProtectFloatWindow();
            }
        }
    }

    /**
     * Drag hook; the default just moves the window through the clamping in updateLayout().
     */
    public void onMove(int x, int y) {
        updateLayout(x, y);
    }

    /**
     * Empty hook called on touch up with the raw down and up positions.
     */
    public void onMoveEnd(int downX, int downY, int upX, int upY) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Dragging works by deltas: down stores the raw position, each move shifts the window by
        // the change since the last event and advances the stored position, and up passes the down
        // and up points to onMoveEnd(). Example: down at (500, 800), then a move to (520, 790)
        // with mParams at (0, 400) requests (20, 390).
        int rawX = (int) motionEvent.getRawX();
        int rawY = (int) motionEvent.getRawY();
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action == 1) {
                onMoveEnd((int) this.xMotionDown, (int) this.yMotionDown, (int) motionEvent.getRawX(), (int) motionEvent.getRawY());
            } else if (action == 2) {
                onMove(this.mParams.x + (rawX - this.xInStart), this.mParams.y + (rawY - this.yInStart));
                this.xInStart = rawX;
                this.yInStart = rawY;
            }
        } else {
            this.xInStart = rawX;
            this.yInStart = rawY;
            this.xMotionDown = motionEvent.getRawX();
            this.yMotionDown = motionEvent.getRawY();
        }
        // The return value comes from the superclass, so click handling is left to it.
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Without a network, one retry is scheduled 5 s later.
        if (visibility == View.VISIBLE) {
            // Visible moves the lifecycle to RESUMED; any other visibility moves it back through
            // PAUSE and STOP.
            this.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            this.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            if (NetworkUtils2.isNetworkAvailable(this.mContext)) {
                tryReconnectLinkd(null);
            } else {
                tryReconnectLinkLater(5);
            }
        } else {
            this.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            this.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        Logger.info(TAG, "onWindowVisibilityChanged visibility=" + visibility);
    }

    public void onRemove() {
    }

    @Override
    public void remove() {
        // Removes the view synchronously only if attached, then drops the listener from show() and
        // calls the onRemove() hook.
        if (isAttachedToWindow()) {
            this.mManager.removeViewImmediate(this);
        }
        removeOnAttachStateChangeListener(this.mAttachedStateChangeListener);
        onRemove();
    }

    public void setGuarder(DrabeLorProtector drabeLorProtector) {
        this.mGuarder = drabeLorProtector;
    }

    /**
     * The listener moves the window to (x, y) on attach only when both differ from -1; otherwise
     * the subclass's initial params stay. A second show() replaces the stored listener field.
     */
    @Override
    public void show(final int x, final int y) {
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if (x != DEFAULT_PARAM_X) {
                    if (y != DEFAULT_PARAM_Y) {
                        BaseDrabeLorView.this.updateLayout(x, y);
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        };
        this.mAttachedStateChangeListener = listener;
        addOnAttachStateChangeListener(listener);
        attachToWindow();
    }

    /**
     * Cancels any pending retry before posting, so repeated calls leave a single retry; the delay
     * is in seconds, so 5 becomes 5000 ms.
     */
    public void tryReconnectLinkLater(int delaySeconds) {
        AppUtils.getReqHandler().removeCallbacks(this.mReconnectLinkdRunnable);
        AppUtils.getReqHandler().postDelayed(this.mReconnectLinkdRunnable, delaySeconds * 1000L);
    }
}
