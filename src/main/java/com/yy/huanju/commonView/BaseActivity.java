package com.yy.huanju.commonView;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.UUID;

import app.activity.host.ActivityHost;
import app.activity.host.ActivityHostImpl;
import app.callbacks.RennoRexUtils;
import app.core.AppState;
import app.logging.Logger;
import app.net.info.NetworkUtils2;
import app.navigation.page.PageNameRegistry;
import app.notification2.LoginCallback;
import app.presenter.PresenterView;
import app.presenter.feedback.Feedback;
import app.presenter.feedback.FeedbackController;
import app.presenter.feedback.UiLifeBinder;
import app.presenter.feedback.UiLifecycle;
import app.presenter.lifecycle.CompositePresenter;
import app.presenter.lifecycle.UiPresenter;
import app.proto.pcs.ILinkdService;
import app.login.YYGlobals;
import app.threading.SdkHelper;
import com.yy.huanju.commonView.swipeback.SwipeBackLayout;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Base of the app's screens. Like BaseFragment it defers onYYCreate and activity results until the
 * core service is bound, forwards lifecycle steps to a weakly held UiLifecycle listener, records a
 * page id, and shows dialogs, toasts and the keyboard through a FeedbackController. Its content sits
 * in a SwipeBackLayout unless isSwipeBackLayoutInflate returns false.
 */
public abstract class BaseActivity<T> extends sg.bigo.core.base.BaseActivity<T, ActivityHost>
        implements Feedback, UiLifeBinder, PresenterView, YYGlobals.ServiceBoundListener {
    private static final String TAG = "BaseActivity";

    public Handler mUIHandler = new Handler(Looper.getMainLooper());
    public boolean mHasKicked = false;

    private final FeedbackController mBaseUi = new FeedbackController();
    private WeakReference<UiLifecycle> mBaseUiLifeListener = new WeakReference<>(null);
    private final CompositePresenter mSessionPresenter = new CompositePresenter(this, this, getClass().getSimpleName());
    private ActivityHost mWrapper;
    private SwipeBackLayout mSwipeBackLayout;
    private String pageId;
    private Intent mPendingData;
    private int mPendingRequestCode;
    private int mPendingResultCode;
    private boolean mHasPendingResult;

    @Override
    public void bindUiLifeListener(UiLifecycle listener) {
        mBaseUiLifeListener = new WeakReference<>(listener);
    }

    public void registerPresenter(UiPresenter presenter) {
        mSessionPresenter.addPresenter(presenter);
    }

    @Override
    public ActivityHost getWrapper() {
        if (mWrapper == null) {
            mWrapper = new ActivityHostImpl(this);
        }
        return mWrapper;
    }

    public BaseActivity getContext() {
        return this;
    }

    public FeedbackController getBaseUi() {
        return mBaseUi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mBaseUi.activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        getPageId();
        if (YYGlobals.isBound()) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishedOrFinishing()) {
                        onBoundCreate();
                    }
                }
            });
        } else {
            YYGlobals.addBoundListener(this);
            YYGlobals.bindYYService();
        }
        UiLifecycle listener = mBaseUiLifeListener.get();
        if (listener != null) {
            listener.onCreate();
        }
    }

    private void onBoundCreate() {
        if (mHasPendingResult) {
            mHasPendingResult = false;
            handleActivityResult(mPendingRequestCode, mPendingResultCode, mPendingData);
            mPendingData = null;
        }
        onYYCreate();
    }

    @Override
    public void onYYServiceBound(boolean bound) {
        YYGlobals.removeBoundListener(this);
        if (bound) {
            if (!isFinishedOrFinishing()) {
                onBoundCreate();
            }
        } else {
            throw new IllegalStateException("fail to bind YY service");
        }
    }

    /**
     * Runs once the core service is bound.
     */
    public void onYYCreate() {
        UiLifecycle listener = mBaseUiLifeListener.get();
        if (listener != null) {
            listener.onYYCreate();
        }
    }

    /**
     * 服务未绑定时先记录结果，绑定后再调用对应的handleActivityResult
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (YYGlobals.isBound()) {
            handleActivityResult(requestCode, resultCode, data);
        } else {
            mHasPendingResult = true;
            mPendingRequestCode = requestCode;
            mPendingResultCode = resultCode;
            mPendingData = data;
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        UiLifecycle listener = mBaseUiLifeListener.get();
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        UiLifecycle listener = mBaseUiLifeListener.get();
        if (listener != null) {
            listener.onResume();
        }
        setChatRoomMinViewLP();
    }

    /** The minimised room's float view over this page while the user stays in a room (none on the room's own page). */
    private final app.minroom.MiniRoomFloatView chatRoomMinView = new app.minroom.MiniRoomFloatView();

    /** Shows (or places again) the minimised room's float view over the page's content, or removes it out of a room. */
    public void setChatRoomMinViewLP() {
        chatRoomMinView.showMiniWindow(this, (android.view.ViewGroup) findViewById(android.R.id.content));
    }

    @Override
    protected void onPause() {
        super.onPause();
        chatRoomMinView.removeFromParent();
        UiLifecycle listener = mBaseUiLifeListener.get();
        if (listener != null) {
            listener.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        UiLifecycle listener = mBaseUiLifeListener.get();
        if (listener != null) {
            listener.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        YYGlobals.removeBoundListener(this);
        mUIHandler.removeCallbacksAndMessages(null);
        mBaseUi.hideProgress();
        mBaseUi.hideAlert();
        super.onDestroy();
        PageNameRegistry.removePageId(pageId);
        PageNameRegistry.removePageClass(getClass());
        UiLifecycle listener = mBaseUiLifeListener.get();
        if (listener != null) {
            listener.onDestroy();
        }
    }

    /**
     * Lazily creates a random id once; the first call also pushes the page class.
     */
    public String getPageId() {
        if (pageId == null) {
            pageId = UUID.randomUUID().toString();
            PageNameRegistry.pushPageId(pageId);
            PageNameRegistry.pushPageClass(getClass());
        }
        return pageId;
    }

    // ---- content and swipe back

    @Override
    public void setContentView(int layoutResID) {
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        if (!isSwipeBackLayoutInflate()) {
            super.setContentView(view);
            return;
        }
        mSwipeBackLayout = new SwipeBackLayout(this);
        mSwipeBackLayout.addView(view);
        super.setContentView(mSwipeBackLayout);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    public void setSwipeBackEnable(boolean enable) {
        if (mSwipeBackLayout != null) {
            mSwipeBackLayout.setEnableGesture(enable && swipeBackPriority());
        }
    }

    /**
     * Whether the content is wrapped in a SwipeBackLayout at all.
     */
    public boolean isSwipeBackLayoutInflate() {
        return true;
    }

    /**
     * Whether swiping back may be enabled on this screen.
     */
    public boolean swipeBackPriority() {
        return true;
    }

    // ---- back to top

    public boolean isActionbarDBClickToTop() {
        return false;
    }

    public View getScrollToTopActionView() {
        return null;
    }

    /** The view (a screen's top bar) whose double tap scrolls back to the top; none here. */
    public View getDBClickToTopView() {
        return null;
    }

    /**
     * Makes a double tap on getDBClickToTopView scroll back to the top; screens call it once their
     * views exist. Nothing happens without such a view.
     */
    public void setBackToTop() {
        View target = getDBClickToTopView();
        if (target == null) {
            return;
        }
        final GestureDetector detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                scrollToTop();
                return true;
            }
        });
        target.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    /**
     * Scrolls the view returned by getScrollToTopActionView back to its start.
     */
    public void scrollToTop() {
        View view = getScrollToTopActionView();
        if (view instanceof AbsListView) {
            ((AbsListView) view).setSelection(0);
        } else if (view instanceof RecyclerView) {
            ((RecyclerView) view).scrollToPosition(0);
        } else if (view instanceof ScrollView) {
            ((ScrollView) view).scrollTo(0, 0);
        }
    }

    /**
     * A GeeTest (slide) check asked for by this screen passed: type tells which action asked for it
     * (FriendRequestActivity: 5, adding a friend), validate is the check's answer. Screens that
     * asked override it; the base has nothing waiting on a check.
     */
    public void onGeeTest3Success(byte type, String validate) {
    }

    // ---- finishing

    /**
     * Called by finish before the activity closes.
     */
    public void handleBeforeFinish() {
    }

    @Override
    public void finish() {
        handleBeforeFinish();
        super.finish();
    }

    /**
     * Finishes without handleBeforeFinish.
     */
    public void superFinish() {
        super.finish();
    }

    /**
     * Whether a deep link opened on this screen may come back to it.
     */
    public boolean supportDeeplinkBack() {
        return false;
    }

    /**
     * The account was kicked off: the screen closes.
     */
    public void onKickOff() {
        mHasKicked = true;
        finish();
    }

    /**
     * The screen is released when the app clears its stack.
     */
    public void recycle() {
        finish();
    }

    // ---- network

    /**
     * Returns true only when the network is available and the linkd service reports connected;
     * otherwise shows a toast and returns false.
     */
    public boolean checkNetworkStatOrAlert() {
        if (!NetworkUtils2.isNetworkAvailable(this)) {
            HelloToast.showResToastAt(R.string.b16, 1);
            return false;
        }
        boolean isLinkdConnected = false;
        ILinkdService linkdService = YYGlobals.getLinkdService();
        if (linkdService != null) {
            try {
                isLinkdConnected = linkdService.isConnected();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        if (!isLinkdConnected) {
            HelloToast.showResToastAt(R.string.aki, 1);
        }
        return isLinkdConnected;
    }

    /**
     * Tries only when the network is up, the SDK is not logged in and remote is enabled; otherwise
     * it returns at once and never calls loginCallback.
     */
    /** Whether this screen may reconnect linkd; a login screen answers false. */
    public boolean shouldTryReconnectLinkd() {
        return true;
    }

    public void tryReconnectLinkd(final LoginCallback loginCallback) {
        if (!shouldTryReconnectLinkd()) {
            return;
        }
        boolean isNetworkConnected = NetworkUtils2.isNetworkAvailable(this);
        boolean isLoggedIn = SdkHelper.isLoggedIn();
        boolean isRemoteEnabled = RennoRexUtils.isRemoteEnabled();
        Logger.info(TAG, "tryReconnectLinkd: , network=" + isNetworkConnected + ", cookie=" + isRemoteEnabled + ", isConnected=" + isLoggedIn);
        if (!isNetworkConnected || isLoggedIn || !isRemoteEnabled) {
            return;
        }
        SdkHelper.fetchConfig(new LoginCallback() {
            @Override
            public void onResult(int reason, String errInfo) throws RemoteException {
                Logger.error(TAG, "onOpFailed() called with: reason = [" + reason + "], errInfo = [" + errInfo + "]");
                if (loginCallback != null) {
                    loginCallback.onResult(reason, errInfo);
                }
            }

            @Override
            public void onCompleted() throws RemoteException {
                if (loginCallback != null) {
                    loginCallback.onCompleted();
                }
                SdkHelper.reportForegroundState(TAG, !AppState.resumed);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        });
    }

    // ---- feedback

    public void showAlert(CommonDialogV3.Builder builder) {
        if (isFinishedOrFinishing()) {
            return;
        }
        builder.show(getSupportFragmentManager());
    }

    @Override
    public void hideAlert() {
        mBaseUi.hideAlert();
    }

    @Override
    public void hideKeyboard() {
        mBaseUi.hideKeyboard();
    }

    @Override
    public void hideProgress() {
        mBaseUi.hideProgress();
    }

    @Override
    public void hideProgressOnly() {
        mBaseUi.hideProgressOnly();
    }

    /** How many activities are alive, that is added to the app's activity stack and not yet removed. */
    public static int getAliveActivityCount() {
        synchronized (AppState.activities) {
            return AppState.activities.size();
        }
    }

    /** A dialog may be shown only while this activity is not finished or finishing. */
    public boolean shouldShowDialog() {
        return !isFinishedOrFinishing();
    }

    @Override
    public boolean isAlertDlgShowing() {
        return mBaseUi.isAlertDlgShowing();
    }

    @Override
    public boolean isProgressDlgShowing() {
        return mBaseUi.isProgressDlgShowing();
    }

    @Override
    public void showAlert(int titleId, int resId) {
        mBaseUi.showAlert(titleId, resId);
    }

    @Override
    public void showAlert(int titleId, int msgId, int posi, int nega, Function0<Unit> posiListener, Function0<Unit> negaListener) {
        mBaseUi.showAlert(titleId, msgId, posi, nega, posiListener, negaListener);
    }

    @Override
    public void showAlert(int titleId, int msgId, int posi, int nega, Function0<Unit> posiListener, Function0<Unit> negaListener, DialogInterface.OnCancelListener listener) {
        mBaseUi.showAlert(titleId, msgId, posi, nega, posiListener, negaListener, listener);
    }

    @Override
    public void showAlert(int titleId, int msgId, Function0<Unit> positiveClick) {
        mBaseUi.showAlert(titleId, msgId, positiveClick);
    }

    @Override
    public void showAlert(int titleId, CharSequence msg) {
        mBaseUi.showAlert(titleId, msg);
    }

    @Override
    public void showAlert(int titleId, CharSequence msg, int posi, int nega, Function0<Unit> posiListener, Function0<Unit> negaListener) {
        mBaseUi.showAlert(titleId, msg, posi, nega, posiListener, negaListener);
    }

    @Override
    public void showAlert(int titleId, CharSequence msg, int posi, Function0<Unit> posiListener) {
        mBaseUi.showAlert(titleId, msg, posi, posiListener);
    }

    @Override
    public void showAlert(int titleId, CharSequence msg, int posi, Function0<Unit> posiListener, DialogInterface.OnCancelListener listener) {
        mBaseUi.showAlert(titleId, msg, posi, posiListener, listener);
    }

    @Override
    public void showAlert(int titleId, CharSequence msg, Function0<Unit> posiListener) {
        mBaseUi.showAlert(titleId, msg, posiListener);
    }

    @Override
    public void showAlert(CharSequence msg) {
        mBaseUi.showAlert(msg);
    }

    @Override
    public void showKeyboard(View view) {
        mBaseUi.showKeyboard(view);
    }

    @Override
    public void showLongToast(int resId) {
        mBaseUi.showLongToast(resId);
    }

    @Override
    public void showLongToast(String msg) {
        mBaseUi.showLongToast(msg);
    }

    @Override
    public void showMessage(int resId, int length) {
        mBaseUi.showMessage(resId, length);
    }

    @Override
    public void showMessage(CharSequence message, int length) {
        mBaseUi.showMessage(message, length);
    }

    @Override
    public void showProgress() {
        mBaseUi.showProgress();
    }

    @Override
    public void showProgress(int msg) {
        mBaseUi.showProgress(msg);
    }

    @Override
    public void showProgress(int msg, int max, int progress) {
        mBaseUi.showProgress(msg, max, progress);
    }

    @Override
    public void showProgressOnly() {
        mBaseUi.showProgressOnly();
    }

    @Override
    public void showShortToast(int resId) {
        mBaseUi.showShortToast(resId);
    }

    @Override
    public void showShortToast(String msg) {
        mBaseUi.showShortToast(msg);
    }

    /** Like showAlert(builder), with the dialog bound to the popup lifecycle so closing it ends the popup. */
    public void showAlert(CommonDialogV3.Builder builder, app.popup.queue.PopupLifecycle popupLifecycle) {
        if (isFinishedOrFinishing()) {
            popupLifecycle.cancel();
            return;
        }
        CommonDialogV3 dialog = builder.build();
        popupLifecycle.bindLifecycle(dialog);
        dialog.show(getSupportFragmentManager());
    }

    /** Whether the app is in the foreground, as the app info provider reports it. */
    public static boolean isApplicationVisible() {
        return app.info.AppInfoHolder.isAppForeground();
    }

    /** The ad deep link's back button of this screen (DeepLinkRouter shows it when an ad link fails). */
    public app.ads.AdsBtnManager adsBtnManager;

    public void addAdsBtn(boolean show) {
        if (adsBtnManager == null) {
            adsBtnManager = new app.ads.AdsBtnManager(this);
        }
        adsBtnManager.addAdsBtn(show);
    }

    /** Adds a banner at the top of this activity's content. */
    public boolean addBannerView(View view) {
        return addBannerView(view, android.view.Gravity.TOP, 0, 0, 0);
    }

    /**
     * Adds the banner over this activity's content with the given gravity and margins; false when
     * there is no view or the activity is finishing. Screens with their own banner area override it.
     */
    public boolean addBannerView(View view, int layoutGravity, int marginTop, int marginBottom, int priority) {
        if (view == null || isFinishedOrFinishing()) {
            return false;
        }
        android.widget.FrameLayout.LayoutParams lp = new android.widget.FrameLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, layoutGravity);
        lp.topMargin = marginTop;
        lp.bottomMargin = marginBottom;
        addContentView(view, lp);
        return true;
    }

    /**
     * Sends the stored invite (the inviter's hello id kept since install) to the server, as the
     * login does; once the server accepts it the stored id is cleared, so later calls send nothing.
     */
    public void reportUrlInvite() {
        final android.content.Context context = getApplicationContext();
        int inviteHelloId = app.AppUtils.getSharedPreferences(context, "userinfo", 0).getInt("expand_invite_helloid", 0);
        if (inviteHelloId == 0) {
            return;
        }
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        params.put("reportChannel", "0");
        RennoRexUtils.reportUrlInvite(inviteHelloId, com.yy.huanju.sharepreference.SharePrefManager.getExpandInstallTime(context), params,
                new LoginCallback.ClientCallbackStub() {
                    @Override
                    public void onResult(int code, String message) {
                        Logger.info("BaseActivity", "reportUrlInvite failed: " + code);
                    }

                    @Override
                    public void onCompleted() {
                        com.yy.huanju.sharepreference.SharePrefManager.setExpandInviteHelloId(context, 0);
                    }
                });
    }

    /** Set once the float-window permission prompt has been shown on this screen. */
    private boolean floatWindowPermissionAsked;

    /**
     * True when leaving should first ask for the overlay permission the room's float window needs:
     * the float window is on in settings, the app may not draw over other apps, and this screen has
     * not asked yet.
     */
    public boolean shouldShowFloatWindowPermission() {
        return !floatWindowPermissionAsked
                && app.helper.FloatWindowManager.getInstance(this).floatWindowEnabled
                && !app.emotion.util.ChatUtil.checkFloatPermission(this);
    }

    /**
     * The float-window permission prompt (the texts of FloatApplyPermissionPopup): confirm opens the
     * vendor's permission page, and the screen also closes when finishOnConfirm; cancel closes it.
     */
    public void showFloatWindowPermission(boolean finishOnConfirm) {
        floatWindowPermissionAsked = true;
        CommonDialogV3.Builder builder = new CommonDialogV3.Builder();
        builder.title = getString(R.string.b8u);
        builder.message = getString(R.string.b8t);
        builder.positiveText = getString(R.string.b8s);
        builder.negativeText = getString(R.string.bnm);
        builder.onPositive = () -> {
            ((com.yy.huanju.compat.CommonCompat) app.compat.guide.BatteryWhitelistHelper.getInstance()).onCompatHandled(this);
            if (finishOnConfirm) {
                finish();
            }
            return Unit.INSTANCE;
        };
        builder.onNegative = () -> {
            finish();
            return Unit.INSTANCE;
        };
        showAlert(builder);
    }
}
