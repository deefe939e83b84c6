/*
 * Wraps one HelloWebView in a FrameLayout that inflates its own layout, owns the page-load UI (a
 * status view with retry plus top and center progress bars) and wires the WebView's clients,
 * download handling and script bridges. Construction runs init, which must inflate views before
 * looking them up, and must create the WebView and the JS event dispatcher before the native
 * handlers and this component's own event listener are attached. The anonymous WebHost in
 * mWebComponentProvider is handed to most native handlers; it calls back into this component for
 * URLs, closing, navigation and sizing, and holds the activity-result and share-card listeners.
 * Network changes, server messages and back-key callbacks flow the other way, out to the page
 * through observable handlers kept in fields. destroySelf, annotated for the lifecycle destroy
 * event, tears this wiring down and unregisters the global listeners that init added.
 */
package com.yy.huanju.webcomponent;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebHistoryItem;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewCallbackClient;
import com.yy.huanju.web.HelloWebView;
import com.yy.huanju.webcomponent.jsnativemethod.JSNativeIdentityAuthenticationAlteration;
import com.yy.huanju.webcomponent.jsnativemethod.JSNativeSpecialFocus;
import com.yy.huanju.webcomponent.jsnativemethod.JSNativeWillOpenGrabGiftGame;
import com.yy.huanju.widget.RoundCornerFrameLayout;

import dora.voice.changer.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import app.util.CommonUtils;
import app.media.transfer.WebJsUtils;
import q.y.a.eventcenter.EventCenter;
import app.room.session.RoomSessionManager;
import app.logging.Logger;
import app.logging.ScreenUtils;
import app.webview.client.ChromeCallbackHandler;
import app.webview.client.ClientCallbackHandler;
import app.webview.client.JSNativeShareCardCallback;
import app.webview.client.IntentUrlListener;
import app.webview.client.WebActionProxy;
import app.webview.client.WebChromeClientImpl;
import app.webview.client.WebSizeUpdateTask;
import app.webview.client.WebViewClientImpl;
import app.webview.client.WebViewStatsListener;
import q.y.a.i6.webclient.PageLoadListener;
import q.y.a.i6.webclient.WebViewClientBase;
import app.webview.bridge.JsBridge;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventCallback;
import app.webview.bridge.JsEventDispatcher;
import app.webview.bridge.JsEventListener;
import app.webview.bridge.WebHost;
import q.y.a.i6.jsbridge.WebJsBridge;
import app.web.jsnative.AwakePaymentHandler;
import app.web.jsnative.BroadcastMsgTypeListMethod;
import app.web.jsnative.ChooseOrTakeImageMethod;
import app.web.jsnative.FirstChargeGuideHandler;
import app.web.jsnative.GetRoomOrientationMethod;
import app.web.jsnative.OpenWxMiniProgramMethod;
import app.web.jsnative.PlaySoundMethod;
import app.web.jsnative.RealNameCheckingMethod;
import app.web.jsnative.SendBosomUpgradeMsgMethod;
import app.web.jsnative.SendPersonalImCard;
import app.web.jsnative.SetWebviewSizeMethod;
import app.web.jsnative.UpLoadRecordMethod;
import app.web.jsnative.BaseSetHandler;
import app.web.jsnative.BeginRecordMethod;
import app.web.jsnative.BindUserNameMethod;
import app.web.jsnative.GetLocalVolumeMethod;
import app.web.jsnative.GetMicVolumeMethod;
import app.web.jsnative.CheckMediaStateMethod;
import app.main.core.webcomponent.jsnative.ClosePageHandler;
import app.web.jsnative.CloseWebView;
import app.main.core.webcomponent.jsnative.CopyTextHandler;
import app.web.jsnative.DownloadAccompaniment;
import app.web.jsnative.EnterRoomWithRoomId;
import app.web.jsnative.FetchMicInfoListMethod;
import app.web.jsnative.FinishPlay;
import app.web.jsnative.FinishProcessMethod;
import app.web.jsnative.FinishRecordHandler;
import app.web.jsnative.GetAnIsSimulatorHandler;
import app.web.jsnative.GetSolriLinSecurityPacketHandler;
import app.main.core.webcomponent.jsnative.GetAppInfoHandler;
import app.main.core.webcomponent.jsnative.GetDeviceInfoMethod;
import app.web.jsnative.GetHeadsetFeedbackHandler;
import app.web.jsnative.GetNetworkStatusMethod;
import app.web.jsnative.GetPhoneTypeMethod;
import app.web.jsnative.GetReportedChatDataMethod;
import app.web.jsnative.GetRoomInfoMethod;
import app.web.jsnative.GetThemeStatusHandler;
import app.web.jsnative.GetTokenHandler;
import app.web.jsnative.GetWxInfoHandler;
import app.web.jsnative.GoBackMethod;
import app.web.jsnative.ListenBroadcastWebMsgMethod;
import app.web.jsnative.OpenDialogDeeplink;
import app.web.jsnative.OpenGalleryHandler;
import app.web.jsnative.OpenIMFunctionBoard;
import app.main.core.webcomponent.jsnative.OpenLoginPageHandler;
import app.main.core.webcomponent.jsnative.OpenPayPageHandler;
import app.web.jsnative.OpenRoomHalfDialog;
import app.web.jsnative.OpenRoomInteractiveHandler;
import app.web.jsnative.OpenVipMedalDialog;
import app.web.jsnative.OpenWebViewHandler;
import app.web.jsnative.OpenWxAppHandler;
import app.web.jsnative.OpenWxMiniProgramHandler;
import app.web.jsnative.PauseRecordHandler;
import app.web.jsnative.PauseRecordMethod;
import app.web.jsnative.ProcessUpdateMethod;
import app.web.jsnative.RecordErrorMethod;
import app.web.jsnative.RefreshNobleInfoMethod;
import app.web.jsnative.RefreshNoticeHandler;
import app.main.core.webcomponent.jsnative.ReportClickHandler;
import app.web.jsnative.ResumeRecordHandler;
import app.web.jsnative.SaveImageHandler;
import app.web.jsnative.SayHelloMethod;
import app.web.jsnative.SendAddFriendMethod;
import app.web.jsnative.SetBackHandlerForUrl;
import app.web.jsnative.SetCloseRoomActivityViewHandler;
import app.web.jsnative.SetHeadsetFeedbackHandler;
import app.web.jsnative.SetLocalPlayVolumeHandler;
import app.web.jsnative.SetMicVolumeHandler;
import app.web.jsnative.SetNetworkStatusUrlHandler;
import app.web.jsnative.SetReverbTypeHandler;
import app.main.core.webcomponent.jsnative.SetStatusBarHandler;
import app.web.jsnative.ShareCardMessageMethod;
import app.main.core.webcomponent.jsnative.ShareImageMethod;
import app.web.jsnative.ShareMethod;
import app.web.jsnative.ShowDialogMethod;
import app.main.core.webcomponent.jsnative.ShowMessageMethod;
import app.main.core.webcomponent.jsnative.ShowMessageNotifier;
import app.web.jsnative.ShowToastMethod;
import app.web.jsnative.StartAppDeeplinkHandler;
import app.web.jsnative.StartAppMethod;
import app.web.jsnative.StartBindPhoneHandler;
import app.web.jsnative.SupportedDeeplinkHandler;
import app.web.jsnative.SwitchGlobalAssistantHandler;
import app.web.jsnative.TencentFaceLiveMethod;
import app.web.jsnative.UnlockTimbreMethod;
import app.web.jsnative.UpdateParentsMonitorMethod;
import app.web.jsnative.UploadImageMethod;
import app.main.core.webcomponent.jsnative.VoiceMediaHandler;
import app.web.jsnative.WebPay;
import q.y.a.i6.stat.LoadStateListener;
import q.y.a.i6.stat.StatCallback;
import q.y.a.i6.stat.UrlEventListener;
import q.y.a.i6.stat.WebStatReporter.LoadConfig;
import app.webview.base.WebPageBase;
import app.webview.lite.LiteWebPageBase;
import app.voice.client.web.presenter.RecordPlayJsPresenter;
import app.webkit.jsbridge.WebBridge;

import k0.a.k.crash.ExceptionReporter;
import app.core3.NetworkListener;
import app.livestats.StatisManager;
import app.jsbridge.ErrorResult;
import app.jsbridge.EventListener;
import app.jsbridge.JsHandler;

import sg.bigo.sdk.network.extra.NetworkReceiver;

/**
 * HelloWebcomponent manages HelloWebview for special purpose.
 * Webcomponent operates HelloWebview's state, and maintains it as entity there.
 * Creating the jsbridge, loading status, etc. are also handled here.
 */

public class WebComponent extends FrameLayout implements LifecycleObserver,
        NetworkListener, JSNativeShareCardCallback, JsEventListener {
    public static final String TAG = "webview_WebComponent";
    /**
     * These are the values stored in sCanUseWebView once checkWebViewAvailable has probed.
     */
    public static final int WEBVIEW_UNAVAILABLE = 0;
    public static final int WEBVIEW_AVAILABLE = 1;

    /**
     * Process-wide result of checkWebViewAvailable: -1 until the first probe, then
     * WEBVIEW_AVAILABLE or WEBVIEW_UNAVAILABLE for the rest of the process, since nothing resets
     * it.
     */
    private static int sCanUseWebView = -1;

    /**
     * Every constructor delegates to init, so components built in code and components inflated
     * from XML get the same wiring; only the attribute-aware constructors can request rounded
     * corners.
     */
    public WebComponent(@NonNull Context context) {
        super(context);
        init(null);

    }

    public WebComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * The four-argument FrameLayout constructor used by these two overloads exists from API 21.
     */
    @TargetApi(21)
    public WebComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Passes defStyleRes 0, so only the theme attribute supplies default styles.
        super(context, attrs, defStyleAttr, 0);
        init(attrs);
    }

    @TargetApi(21)
    public WebComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }
    /**
     * 是否已加载成功过
     */
    private boolean mIsHasLoadSuccessed;

    /**
     * 是否显示顶部ProgressBar
     */
    private boolean mIsShowTopProgressBar;
    /**
     * 加载成功之前是否显示中间ProgressBar
     */
    private boolean mIsShowCenterProgressBar;
    /**
     * 顶部加载进度
     */
    private ProgressBar mTopProgressBar;
    /**
     * 中间加载进度
     */
    private ProgressBar mCenterProgressBar;
    /**
     * event dispatcher
     */
    private JsEventDispatcher mJsEventDispatcher;
    /**
     * a provider for webcomponents to communicate with host
     */
    public WebHost mWebComponentProvider = new WebHost() {
        // Reports usable only while this host field is set and the component that getWebClient
        // returns still holds a WebView; once destroySelf nulls mWebView, native handlers see
        // false.
        @Override
        public boolean isEnabled() {
            WebHost provider = WebComponent.this.mWebComponentProvider;
            return provider != null && provider.getWebClient() != null
                    && !WebComponent.this.mWebComponentProvider.getWebClient().isWebViewNull();
        }

        public void close() {
            WebComponent.this.close();
        }

        public void dismissProcessProgress() {
            WebComponent.this.dismissProcessProgress();
        }

        @Override
        public String getUrl() {
            return WebComponent.this.getCurrentUrl();
        }

        @Override
        public Activity getActivity() {
            return WebComponent.this.getHostActivity();
        }

        // Returns an empty string rather than null once the WebView is gone.
        public String getOriginUrl() {
            if (mWebView != null) {
                return mWebView.getOriginUrl();
            }
            return "";
        }

        @Override
        public JSNativeShareCardCallback getWebClient() {
            return WebComponent.this;
        }

        // Exposes the WebView's native-method binder; this is null after destroySelf, so callers
        // must check it.
        @Override
        @Nullable
        public WebBridge getPageLoader() {
            if (mWebView != null) {
                return mWebView.getX5Binder();
            }
            return null;
        }

        // Steps back one page when goBack allows it and otherwise closes the host. For example, on
        // the first real page after a leading about:blank entry, goBack returns false and the host
        // closes.
        @Override
        public void onLoadFinished() {
            if (!WebComponent.this.goBack()) {
                WebComponent.this.close();
            }
        }

        // Answers from the action proxy's host-activity check, not from the WebView history; it is
        // false before setActionProxy and after destroySelf.
        @Override
        public boolean canGoBack() {
            if (mActionProxy != null) {
                return mActionProxy.isHostActivityValid();
            }
            return false;
        }

        // Loads the given URL into this component's WebView; the call is ignored once the WebView
        // is gone.
        @Override
        public void onPageLoaded(String url) {
            WebComponent.this.loadUrl(url);
        }

        // Records which app events a page wants, keyed by the exact URL string;
        // isNeedNotifyWebView later looks up the current WebView URL here. The map is capped: once
        // it holds 1000 entries, further calls are dropped, including calls for URLs already
        // present, and a single warning is logged for the component's lifetime. The writer here
        // and the reader in isNeedNotifyWebView both lock the map itself.
        @Override
        public void notifyNeedMethodList(String url, List<String> methods) {
            synchronized (mNotifyNeedMethodListMap) {
                if (mNotifyNeedMethodListMap.size() < 1000) {
                    mNotifyNeedMethodListMap.put(url, methods);
                } else if (!mIsNotifyMoreTimeHasLog) {
                    mIsNotifyMoreTimeHasLog = true;
                    Logger.warn(TAG, "notifyNeedMethodList() more times url: " + url);
                }
            }
        }

        // Turns the share-card outcome into a callback on the listener the host currently holds.
        // Success gives onEvent(null); failure gives onError with code -1 and an empty message.
        // With no listener, the result is dropped.
        @Override
        public void onShareCardMessageResult(boolean success) {
            EventListener callback = this.eventListener;
            if (callback == null) {
                return;
            }
            if (success) {
                callback.onEvent(null);
            } else {
                callback.onError(new ErrorResult(-1, ""));
            }
        }

        public void setMessageAndShowProgress(String message) {
            WebComponent.this.setMessageAndShowProgress(message);
        }

        // The two values go straight to setWebViewSize as a dp width and a width-to-height ratio.
        @Override
        public void onLocationChanged(double width, double radio) {
            WebComponent.this.setWebViewSize(width, radio);
        }
    };
    /**
     * 将X5扩展的回调转发给HelloWebView的父类实现
     */
    public WebViewCallbackClient mCallback = new WebViewCallbackClient() {
        // Each callback here ends in the WebView's super_ implementation, so the extension's hooks
        // fall through to default view behavior. They dereference mWebView, which stays set until
        // destroySelf; that method clears both the extension client and this field.
        @Override
        public void computeScroll(View view) {
            mWebView.super_computeScroll();
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent motionEvent, View view) {
            return mWebView.super_dispatchTouchEvent(motionEvent);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent motionEvent, View view) {
            return mWebView.super_onInterceptTouchEvent(motionEvent);
        }

        @Override
        public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
            mWebView.super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
            mWebView.super_onScrollChanged(l, t, oldl, oldt);
        }

        // Gives this component's TouchDelegate, when one is set, the first chance at the event. If
        // the delegate consumes it, the short-circuit || skips the WebView's own touch handling.
        @Override
        public boolean onTouchEvent(MotionEvent motionEvent, View view) {
            return (getTouchDelegate() != null ? getTouchDelegate().onTouchEvent(motionEvent) : false)
                    || mWebView.super_onTouchEvent(motionEvent);
        }

        @Override
        public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
                                    boolean isTouchEvent, View view) {
            // Reports no clamping once the WebView is gone.
            if (mWebView != null) {
                return mWebView.super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
            }
            return false;
        }

        @Override
        public void invalidate() {
        }
    };
    /**
     * HelloWebView
     */
    private HelloWebView mWebView;
    /**
     * Performs host-side actions: closing, host activity lookup, the progress message and
     * lifecycle observer removal. It is set by setActionProxy and nulled in destroySelf, and every
     * use in this class checks it for null first.
     */
    private WebActionProxy mActionProxy;
    /**
     * WebChromeClient
     */
    private WebChromeClientImpl mWebChromeClientImpl;

    /**
     * These observable handlers are kept so the component can push events to the page later:
     * broadcast server messages, back-key callbacks, network status and closing the room activity
     * view. All four are assigned in initJsFunction.
     */
    private ListenBroadcastWebMsgMethod mJSNativeListenBroadcastWebMsgHandler;

    private SetBackHandlerForUrl mJSNativeSetBackHandlerForUrl;

    private SetNetworkStatusUrlHandler mJSNativeSetNetworkStatusHandlerForUrl;

    private SetCloseRoomActivityViewHandler mJSNativeSetCloseRoomActivityViewHandler;

    /**
     * Webview实际使用的Client
     */
    private WebViewClientImpl mWebViewClientImpl;
    /**
     * 加载页面状态
     */
    private LoadStateListener mWebLoadStatusListener;
    /**
     * Optional outside listener for start, finish and error per URL. The client reporter forwards
     * each event to it before updating this component's own load UI. It is set via
     * setWebViewLoadStatusListener and nulled in destroySelf.
     */
    private UrlEventListener mWebViewLoadStatusListener;
    /**
     * 加载页面
     */
    private LoadStatusView mLoadStatusView;
    // 记录url和需要通知的method
    private final Map<String, List<String>> mNotifyNeedMethodListMap = new HashMap<>();
    /**
     * Keeps the map-full warning in notifyNeedMethodList to at most one log line.
     */
    private boolean mIsNotifyMoreTimeHasLog = false;

    /**
     * WebView性能统计器
     */
    private WebViewStatsListener mWebViewStatisticHandler;


    /**
     * Probes once whether a WebView can be built in this process by creating one and destroying it
     * straight away, logging how long creation took. Any exception marks WebViews unavailable and
     * reports a stat event with can_use set to 0. The outcome is cached in sCanUseWebView, so
     * later calls return it without probing again.
     */
    static public boolean checkWebViewAvailable(Context context) {
        if (sCanUseWebView == -1) {
            WebView webView = null;
            try {
                long now = SystemClock.elapsedRealtime();
                webView = new WebView(context);
                long dur = SystemClock.elapsedRealtime() - now;
                Logger.info(TAG, "init webview spend time : " + dur );
                sCanUseWebView = WEBVIEW_AVAILABLE;
            } catch (Exception e) {
                sCanUseWebView = WEBVIEW_UNAVAILABLE;
                HashMap<String, String> map = new HashMap<>();
                map.put("can_use", WEBVIEW_UNAVAILABLE + "");
                StatisManager.instance.reportEvent("0310041", map);
            } finally {
                if (webView != null) {
                    webView.destroy();
                }
            }
        }

        return sCanUseWebView == WEBVIEW_AVAILABLE;
    }

    /**
     * Null until setActionProxy is called, and null again after destroySelf.
     */
    private Activity getHostActivity() {
        if (mActionProxy != null) {
            return mActionProxy.getHostActivity();
        }
        return null;
    }

    private void dismissProcessProgress() {
        if (mActionProxy != null) {
            mActionProxy.dismissProcessProgress();
        }
    }

    /**
     * Returns at once in the layout editor, leaving every field unset. The order of the steps
     * below matters. Views are inflated before initLoadView and initWebView look them up. The
     * WebView must exist before initJsFunction reads its binder. The dispatcher from initJsBridge
     * must exist before initCustomSettings registers this component. initClientCallbackHandlers
     * needs the client that initWebView creates.
     */
    private void init(@Nullable AttributeSet attrs) {
        if (isInEditMode()) return;
        // Paired with EventCenter.removeObserver in destroySelf.
        EventCenter.addObserver(this);
        initWebComponentViews(attrs);
        //load status bar view
        initLoadView();
        //initialize web view
        initWebView();
        //initialize web view js bridge
        initJsBridge();
        //initialize JS Native methods.
        initJsFunction();
        //initialize client callback handlers;
        initClientCallbackHandlers();
        initCustomSettings();


    }

    private void initClientCallbackHandlers() {
        // The intent-URL listener joins the client's listener list. The stats listener is only
        // created here; it is attached to the client later by setStatisticHandlerParams.
        addClientCallbackHandlers(new IntentUrlListener());
        mWebViewStatisticHandler = new WebViewStatsListener(); // create web view stats listener
        // Network changes arrive in onNetworkStateChanged until destroySelf removes this listener.
        NetworkReceiver.getInstance().addListener(this);

    }

    private void initJsBridge() {
        // The dispatcher receives the host object, and each of the three names gets its own
        // WebJsBridge instance.
        mJsEventDispatcher = new JsEventDispatcher(mWebComponentProvider);
        mJsEventDispatcher.registerBridge(new WebJsBridge(), "HelloJsInterface");
        mJsEventDispatcher.registerBridge(new WebJsBridge(), "KTV");
        mJsEventDispatcher.registerBridge(new WebJsBridge(), "openApp");
    }

    private void initJsFunction() {
        // Registers the native handlers that page script can reach through the WebView's binder.
        // Handlers that need the host receive mWebComponentProvider; several observable ones take
        // no arguments.
        WebBridge binder = mWebView.getX5Binder();
        binder.dispatchMethod(new GetNetworkStatusMethod(mWebComponentProvider));
        binder.dispatchMethod(new SaveImageHandler(mWebComponentProvider));
        binder.dispatchMethod(new GetWxInfoHandler(mWebComponentProvider));
        binder.dispatchMethod(new ShowToastMethod(mWebComponentProvider));
        binder.dispatchMethod(new GetRoomInfoMethod(mWebComponentProvider));
        binder.dispatchMethod(new GetRoomOrientationMethod(mWebComponentProvider));
        binder.dispatchMethod(new FirstChargeGuideHandler(mWebComponentProvider));
        binder.dispatchMethod(new RefreshNoticeHandler(mWebComponentProvider));
        binder.dispatchMethod(new CheckMediaStateMethod(mWebComponentProvider));
        binder.dispatchMethod(new StartAppMethod(mWebComponentProvider));
        binder.dispatchMethod(new StartAppDeeplinkHandler(mWebComponentProvider));
        binder.dispatchMethod(new StartBindPhoneHandler(mWebComponentProvider));
        binder.dispatchMethod(new GetDeviceInfoMethod(mWebComponentProvider));
        binder.dispatchMethod(new GetPhoneTypeMethod(mWebComponentProvider));
        binder.dispatchMethod(new UploadImageMethod(mWebComponentProvider));
        binder.dispatchMethod(new ChooseOrTakeImageMethod(mWebComponentProvider));
        binder.dispatchMethod(new VoiceMediaHandler(mWebComponentProvider));
        binder.dispatchMethod(new ShowMessageMethod(mWebComponentProvider));
        binder.dispatchMethod(new UpdateParentsMonitorMethod(mWebComponentProvider));
        binder.dispatchMethod(new EnterRoomWithRoomId(mWebComponentProvider));
        binder.dispatchMethod(new RefreshNobleInfoMethod(mWebComponentProvider));
        binder.dispatchMethod(new GoBackMethod(mWebComponentProvider));
        binder.dispatchMethod(new FinishRecordHandler(mWebComponentProvider));
        binder.dispatchMethod(new BeginRecordMethod(mWebComponentProvider));
        binder.dispatchMethod(new OpenIMFunctionBoard(mWebComponentProvider));
        binder.dispatchMethod(new OpenRoomHalfDialog(mWebComponentProvider));
        binder.dispatchMethod(new OpenRoomInteractiveHandler(mWebComponentProvider));
        binder.dispatchMethod(new FetchMicInfoListMethod(mWebComponentProvider));
        binder.dispatchMethod(new SwitchGlobalAssistantHandler(mWebComponentProvider));
        binder.dispatchMethod(new JSNativeWillOpenGrabGiftGame(mWebComponentProvider));
        binder.dispatchMethod(new GetAppInfoHandler(mWebComponentProvider));
        binder.dispatchMethod(new GetAnIsSimulatorHandler(mWebComponentProvider));
        binder.dispatchMethod(new ShareImageMethod(mWebComponentProvider));
        binder.dispatchMethod(new WebPay(mWebComponentProvider));
        binder.dispatchMethod(new OpenVipMedalDialog(mWebComponentProvider));
        binder.dispatchMethod(new OpenDialogDeeplink(mWebComponentProvider));
        binder.dispatchMethod(new SetReverbTypeHandler(mWebComponentProvider));
        binder.dispatchMethod(new OpenLoginPageHandler(mWebComponentProvider));
        binder.dispatchMethod(new GetHeadsetFeedbackHandler(mWebComponentProvider));
        binder.dispatchMethod(new JSNativeIdentityAuthenticationAlteration(mWebComponentProvider));
        binder.dispatchMethod(new GetTokenHandler(mWebComponentProvider));
        binder.dispatchMethod(new CopyTextHandler(mWebComponentProvider));
        binder.dispatchMethod(new ReportClickHandler(mWebComponentProvider));
        binder.dispatchMethod(new CloseWebView(mWebComponentProvider));
        binder.dispatchMethod(new SetWebviewSizeMethod(mWebComponentProvider));
        binder.dispatchMethod(new OpenWxAppHandler(mWebComponentProvider));
        binder.dispatchMethod(new OpenWxMiniProgramHandler(mWebComponentProvider));
        binder.dispatchMethod(new OpenWxMiniProgramMethod(mWebComponentProvider));
        binder.dispatchMethod(new UnlockTimbreMethod(mWebComponentProvider));
        // Four observable handlers are stored in fields as they are registered, because this class
        // later fires events through them with dispatchToUrl or dispatchEvent.
        binder.dispatchObservable(mJSNativeSetBackHandlerForUrl = new SetBackHandlerForUrl(mWebComponentProvider));
        binder.dispatchObservable(mJSNativeSetNetworkStatusHandlerForUrl = new SetNetworkStatusUrlHandler(mWebComponentProvider));
        binder.dispatchObservable(mJSNativeSetCloseRoomActivityViewHandler = new SetCloseRoomActivityViewHandler());
        binder.dispatchObservable(mJSNativeListenBroadcastWebMsgHandler = new ListenBroadcastWebMsgMethod());
        binder.dispatchMethod(new BroadcastMsgTypeListMethod(mWebComponentProvider));

        Logger.info(TAG, "init js Record function");

        binder.dispatchMethod(new BindUserNameMethod(mWebComponentProvider));
        binder.dispatchMethod(new FinishPlay(mWebComponentProvider));
        binder.dispatchMethod(new PlaySoundMethod(mWebComponentProvider));
        binder.dispatchMethod(new UpLoadRecordMethod(mWebComponentProvider));
        binder.dispatchObservable(new RecordErrorMethod());
        binder.dispatchObservable(new FinishProcessMethod());
        binder.dispatchMethod(new SetHeadsetFeedbackHandler(mWebComponentProvider));

        binder.dispatchMethod(new SupportedDeeplinkHandler(mWebComponentProvider));

        binder.dispatchMethod(new ClosePageHandler(mWebComponentProvider));

        binder.dispatchMethod(new OpenGalleryHandler(mWebComponentProvider));
        binder.dispatchMethod(new OpenWebViewHandler(mWebComponentProvider));
        binder.dispatchMethod(new ShareMethod(mWebComponentProvider));
        binder.dispatchMethod(new OpenPayPageHandler(mWebComponentProvider));
        binder.dispatchMethod(new AwakePaymentHandler(mWebComponentProvider));
        binder.dispatchMethod(new SetLocalPlayVolumeHandler(mWebComponentProvider));
        binder.dispatchMethod(new GetLocalVolumeMethod(mWebComponentProvider));
        binder.dispatchMethod(new SayHelloMethod(mWebComponentProvider));
        binder.dispatchMethod(new SendAddFriendMethod(mWebComponentProvider));
        binder.dispatchMethod(new SendPersonalImCard(mWebComponentProvider));
        binder.dispatchMethod(new SendBosomUpgradeMsgMethod(mWebComponentProvider));
        binder.dispatchMethod(new SetStatusBarHandler(mWebComponentProvider));
        binder.dispatchMethod(new PauseRecordHandler(mWebComponentProvider));
        binder.dispatchMethod(new GetSolriLinSecurityPacketHandler(mWebComponentProvider));
        binder.dispatchMethod(new SetMicVolumeHandler(mWebComponentProvider));
        binder.dispatchMethod(new GetMicVolumeMethod(mWebComponentProvider));
        binder.dispatchMethod(new ResumeRecordHandler(mWebComponentProvider));
        binder.dispatchMethod(new DownloadAccompaniment(mWebComponentProvider));
        binder.dispatchMethod(new GetThemeStatusHandler(mWebComponentProvider));
        binder.dispatchMethod(new JSNativeSpecialFocus(mWebComponentProvider));
        binder.dispatchMethod(new ShareCardMessageMethod(mWebComponentProvider));
        binder.dispatchMethod(new GetReportedChatDataMethod(mWebComponentProvider));
        binder.dispatchMethod(new TencentFaceLiveMethod(mWebComponentProvider));
        binder.dispatchMethod(new RealNameCheckingMethod(mWebComponentProvider));

        binder.dispatchObservable(new ProcessUpdateMethod());
        binder.dispatchMethod(new ShowDialogMethod(mWebComponentProvider));
        binder.dispatchObservable(new PauseRecordMethod());
        binder.dispatchObservable(new ShowMessageNotifier());

    }

    private void initLoadView() {
        // Looks up views from the layout that initWebComponentViews inflated. The retry button
        // reloads the current page via refresh.
        mLoadStatusView = (LoadStatusView) findViewById(R.id.webcomponent_loadstatusview);
        mLoadStatusView.setLoadStatusViewClickListener(new
                                                               LoadStatusView.ClickListener() {
                                                                   @Override
                                                                   public void onRetryClick(View view) {
                                                                       refresh();
                                                                   }
                                                               });
        // Both progress bars start hidden; only loadingStart shows them.
        mTopProgressBar = (ProgressBar) findViewById(R.id.webcompnent_top_progressbar);
        mTopProgressBar.setVisibility(View.GONE);
        mCenterProgressBar = (ProgressBar) findViewById(R.id.webcomponent_center_loading);
        mCenterProgressBar.setVisibility(View.GONE);
    }

    private void initWebComponentViews(@Nullable AttributeSet attrs) {
        // Cleared at construction, so the center progress bar may appear for the first load.
        mIsHasLoadSuccessed = false;

        // The corner radius comes from index 0 of the component's styleable attributes and is 0
        // when no attributes are given.
        int corner = 0;
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, com.yy.huanju.R.styleable.b0);
            corner = (int) ta.getDimension(0, 0);
            ta.recycle();
        }

        // Inflates the component layout into this view; it includes the stub for the WebView's
        // container.
        LayoutInflater.from(getContext()).inflate(R.layout.a69, this, true);

        ViewStub matcherStub = (ViewStub) findViewById(R.id.stub_webcomponent_hellowebview);

        // A positive radius swaps the stub to an alternative container layout before inflation;
        // with 0, the stub's default layout is used. In both cases the radius is applied only if
        // the inflated view is a RoundCornerFrameLayout.
        if (corner > 0) {
            matcherStub.setLayoutResource(R.layout.a3e);
        }
        View inflated = matcherStub.inflate();

        if (inflated instanceof RoundCornerFrameLayout) {
            ((RoundCornerFrameLayout) inflated).setRoundCornerRadius(corner);
        }

    }

    private void initWebView() {
        mWebView = (HelloWebView) findViewById(R.id.webcomponent_hellowebview);
        // Compatibility mode lets an HTTPS page load some HTTP subresources instead of blocking
        // all mixed content.
        mWebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // When the WebView has an extension object, its scroll and touch hooks are routed through
        // mCallback, which ends in the WebView's default handling.
        if (mWebView.getX5WebViewExtension() != null) {
            mWebView.getX5WebViewExtension().setWebViewClientExtension(new ProxyWebViewClientExtension() {
                @Override
                public void computeScroll(View view) {
                    mCallback.computeScroll(view);
                }

                @Override
                public boolean onTouchEvent(MotionEvent motionEvent, View view) {
                    return mCallback.onTouchEvent(motionEvent, view);
                }

                @Override
                public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
                                            boolean isTouchEvent, View view) {
                    return mCallback.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent, view);
                }

                @Override
                public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
                    mCallback.onOverScrolled(scrollX, scrollY, clampedX, clampedY, view);
                }

                @Override
                public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
                    mCallback.onScrollChanged(l, t, oldl, oldt, view);
                }

                @Override
                public boolean dispatchTouchEvent(MotionEvent motionEvent, View view) {
                    return mCallback.dispatchTouchEvent(motionEvent, view);
                }

                @Override
                public boolean onInterceptTouchEvent(MotionEvent motionEvent, View view) {
                    return mCallback.onInterceptTouchEvent(motionEvent, view);
                }
            });
        }

        // The same callback client is also set directly on the WebView.
        mWebView.setWebViewCallbackClient(mCallback);
        // The client receives the host object, and the chrome client reports progress to the
        // load-state listener built below.
        mWebViewClientImpl = new WebViewClientImpl(mWebComponentProvider);
        mWebChromeClientImpl = new WebChromeClientImpl();
        //reset callback listeners for client impl
        mWebLoadStatusListener = new LoadStateListener() {
            @Override
            public void onProgress(int progress) {
                loadingProgressChange(progress);
            }

            @Override
            public void onFinish() {
                // loadState 3: 加载失败
                if (mWebViewClientImpl.loadState != 3 && mWebViewLoadStatusListener != null) {
                    Objects.requireNonNull(mWebViewLoadStatusListener);
                    finished = true;
                }
            }
        };
        // Progress therefore reaches loadingProgressChange through the chrome client.
        mWebChromeClientImpl.loadStateListener = mWebLoadStatusListener;
        // The client's reporter drives the load UI. Each event first goes to the optional outside
        // listener; then the WebView's visibility and the status view are updated.
        mWebViewClientImpl.reporter = new UrlEventListener() {

            @Override
            public void onError(String url) {
                if (mWebViewLoadStatusListener != null) {
                    mWebViewLoadStatusListener.onError(url);
                }
                // The WebView is hidden on error, so the user sees the failure view with its retry
                // button.
                mWebView.setVisibility(View.GONE);
                Logger.warn(TAG, url + " on load failed ! ");
                loadingFail();
            }

            @Override
            public void onStart(String url) {
                if (mWebViewLoadStatusListener != null) {
                    mWebViewLoadStatusListener.onStart(url);
                }
                CommonUtils.logEStrs(url, " on load start ", TAG);
                mWebView.setVisibility(View.VISIBLE);
                loadingStart();
            }

            @Override
            public void onFinish(String url) {
                if (mWebViewLoadStatusListener != null) {
                    mWebViewLoadStatusListener.onFinish(url);
                }
                mWebView.setVisibility(View.VISIBLE);
                // Set on any successful finish and not cleared afterwards, so the center progress
                // bar is not shown again for later loads.
                mIsHasLoadSuccessed = true;
                Logger.info(TAG, url + " on load succeed ! ");
                loadingSuccess();
            }
        };
        mWebView.setWebViewClient(mWebViewClientImpl);
        mWebView.setWebChromeClient(mWebChromeClientImpl);

        if (mWebView != null) {
            // Removes interfaces that older Android WebViews register by themselves, so page
            // script cannot call them.
            mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        }

        if (mWebView != null) {
            mWebView.removeJavascriptInterface("accessibility");
        }

        if (mWebView != null) {
            mWebView.removeJavascriptInterface("accessibilityTraversal");
        }

        setDownloadListener();
    }

    private boolean isNeedNotifyNetChange() {
        // True only when the page at the WebView's current URL has registered through the
        // network-status handler; false until initJsFunction has created that handler.
        BaseSetHandler handler = mJSNativeSetNetworkStatusHandlerForUrl;
        if (handler == null) {
            return false;
        }
        return handler.hasUrl(getCurWebViewUrl());
    }

    /**
     * 加载失败
     */
    private void loadingFail() {
        // Both bars are hidden so that only the failure view shows.
        mLoadStatusView.showFailed();
        mTopProgressBar.setVisibility(View.GONE);
        mCenterProgressBar.setVisibility(View.GONE);
    }

    /**
     * 加载中……
     */
    private void loadingProgressChange(int progress) {
        // Progress always goes to the status view, but it goes to the top bar only while that bar
        // is visible. Reaching 100 hides the top bar: 40 then 100 sets the bar to 40 and then
        // hides it. The center bar is left alone here; loadingSuccess or loadingFail hides it.
        if (mLoadStatusView != null) {

            mLoadStatusView.setProgress(progress);
        }
        if (mTopProgressBar != null && mTopProgressBar.getVisibility() == View.VISIBLE) {
            if (progress == 100) {
                mTopProgressBar.setVisibility(View.GONE);
            } else {
                mTopProgressBar.setProgress(progress);
            }
        }

    }

    /**
     * 开始加载
     */
    private void loadingStart() {
        // Chooses at most one progress bar. The top bar wins whenever it is enabled. Otherwise the
        // center bar shows only if it is enabled and no page has finished loading yet. For
        // example, with only the center bar enabled, the first load shows it, but a reload after a
        // success shows neither bar.
        mLoadStatusView.showLoading();
        if (mIsShowTopProgressBar) {
            mTopProgressBar.setVisibility(VISIBLE);
            mCenterProgressBar.setVisibility(GONE);
        } else if (mIsShowCenterProgressBar
                && !mIsHasLoadSuccessed) {
            mTopProgressBar.setVisibility(GONE);
            mCenterProgressBar.setVisibility(VISIBLE);
        } else {
            mTopProgressBar.setVisibility(GONE);
            mCenterProgressBar.setVisibility(GONE);
        }
    }

    /**
     * 加载成功
     */
    private void loadingSuccess() {
        // Hides the status view and both bars after a successful finish.
        mLoadStatusView.hideAll();
        mTopProgressBar.setVisibility(View.GONE);
        mCenterProgressBar.setVisibility(View.GONE);
    }

    /**
     * Set download listener of webview. Downloads are handed to
     * android.intent.action.VIEW.
     */
    private void setDownloadListener() {
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // The download URL is handed to whatever activity handles ACTION_VIEW for it
                // instead of being downloaded here. If no activity can start, the exception is
                // printed and the download is ignored.
                Uri uri = Uri.parse(url);// 指定网址
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);// 定义Intent为ACTION_VIEW

                try {
                    getContext().startActivity(intent);// 启动Intent
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setMessageAndShowProgress(String message) {
        if (mActionProxy != null) {
            mActionProxy.setMessageAndShowProgress(message);

        }
    }

    private void close() {
        // Logs and does nothing when no action proxy is set, for example before setActionProxy or
        // after destroySelf.
        if (mActionProxy == null) {
            Logger.warn(TAG, " attempting to close with action proxy , but proxy is null !! ");
            return;
        }
        mActionProxy.close();
    }

    /**
     * Adds a chrome callback handler once. Null handlers and handlers already in the list (by
     * equals) are ignored, and nothing is added if the client's list is null.
     */
    @Override
    public void addChromeCallbackHandlers(ChromeCallbackHandler handler) {
        if (mWebChromeClientImpl.chromeCallbackHandlers != null &&
                handler != null && !mWebChromeClientImpl.chromeCallbackHandlers.contains(handler)) {
            mWebChromeClientImpl.chromeCallbackHandlers.add(handler);
        }
    }

    /**
     * Same null and duplicate rules as addChromeCallbackHandlers, applied to the web view client's
     * listener list, which init also fills with the intent-URL listener.
     */
    @Override
    public void addClientCallbackHandlers(ClientCallbackHandler handler) {
        if (mWebViewClientImpl.listeners != null
                && !mWebViewClientImpl.listeners.contains(handler) && handler != null) {
            mWebViewClientImpl.listeners.add(handler);
        }
    }

    /**
     * Plugins share the client's listener list. attach runs on every call, even when the plugin
     * was already listed. destroySelf later calls detach on each WebPageBase in that list.
     */
    @Override
    public void addFuntionalPlugin(WebPageBase plugin) {
        if (plugin == null) return;
        if (mWebViewClientImpl.listeners != null
                && !mWebViewClientImpl.listeners.contains(plugin)) {
            mWebViewClientImpl.listeners.add(plugin);
        }
        plugin.attach();
    }

    @Override
    public void addJavascriptInterface(JsBridge bridge, String name) {
        mWebView.addJavascriptInterface(bridge, name);
    }

    /**
     * Ignored before initJsBridge has run. Otherwise the callback is added once to the
     * dispatcher's callback list, with the same null and duplicate rules as the handler lists.
     */
    @Override
    public void addJsEventPreHandler(JsEventCallback handler) {
        if (mJsEventDispatcher == null) {
            return;
        }
        if (mJsEventDispatcher.callbacks != null
                && handler != null && !mJsEventDispatcher.callbacks.contains(handler)) {
            mJsEventDispatcher.callbacks.add(handler);
        }


    }

    /**
     * Add javascript interface to webview instance directly in app. The js method
     * can only be called by webview instance it is bound to.
     */
    public void addJsNativeMethod(JsHandler method) {
        // Silently ignores a null handler or a WebView without a binder.
        if (mWebView.getX5Binder() == null || method == null) {
            return;
        }
        mWebView.getX5Binder().dispatchMethod(method);
    }

    /**
     * the methods in this section ned to keep in web component
     */
    public void addSelfJsNativeMethod() {
        // initCustomSettings calls this during init, routing through addJsNativeMethod.
        addJsNativeMethod(new GetAppInfoHandler(mWebComponentProvider));
    }

    @Override
    @UiThread
    public boolean canWebViewGoBack() {
        // Reports only the WebView history, unlike the host's canGoBack, which asks the action
        // proxy.
        if (mWebView != null) {
            return mWebView.canGoBack();
        }
        return false;
    }

    public void changeStatisticHandlerParams(int fakeUri) {
        // Takes the stats listener's lock, the same one used by setStatisticHandlerParams and
        // onResume, and changes only fakeUri in the current config; a null config is left as it
        // is.
        synchronized (mWebViewStatisticHandler) {
            LoadConfig config = mWebViewStatisticHandler.statsRecorder.config;
            if (config != null) {
                config.fakeUri = fakeUri;
            }
        }
    }

    @Override
    @UiThread
    public void clearWebViewHistory() {
        if (mWebView != null) {
            mWebView.clearHistory();
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroySelf() {
        // Can run only once, since a second call would dereference the mWebView that this method
        // nulls.
        Logger.info(TAG, "destroySelf");

        if (mActionProxy != null) {
            // Stops further lifecycle callbacks before the WebView is torn down.
            mActionProxy.removeLifeObsever(this);
        }

        // Loads an empty URL while the WebView is still alive.
        resetSelf();

        // The WebView is detached from its container, stripped of children and history, then
        // destroyed. The extension client is cleared afterwards so its hooks no longer reach
        // mCallback.
        if ((View) mWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        mWebView.removeAllViews();
        mWebView.clearHistory();
        mWebView.destroy();
        if (mWebView.getX5WebViewExtension() != null) {
            mWebView.getX5WebViewExtension().setWebViewClientExtension(null);
        }
        // Uses the same lock as onActivityResult, so a result that is being delivered finishes
        // before the listener is dropped.
        synchronized (mWebComponentProvider) {
            mWebComponentProvider.activityResultListener = null;
        }
        mWebView = null;
        mActionProxy = null;
        mWebViewLoadStatusListener = null;
        mWebLoadStatusListener = null;
        mCallback = null;
        mJsEventDispatcher.onDestroy();
        mWebViewClientImpl.reporter = null;
        // Plugins added through addFuntionalPlugin are detached before the list is emptied; other
        // handlers are just removed.
        for (ClientCallbackHandler handler :
                mWebViewClientImpl.listeners) {
            if (handler instanceof WebPageBase) {
                ((WebPageBase) handler).detach();
            }
        }
        mWebViewClientImpl.listeners.clear();
        mWebViewClientImpl.listener = null;
        mWebChromeClientImpl.loadStateListener = null;
        mWebChromeClientImpl.chromeCallbackHandlers.clear();
        // Undoes the global registrations made during init.
        NetworkReceiver.getInstance().removeListener(this);
        EventCenter.removeObserver(this);
    }

    public String getCurWebViewUrl() {
        // Returns the WebView's own URL, or an empty string once it is destroyed. This is the key
        // used for URL-scoped handlers and for notifyNeedMethodList lookups.
        return mWebView != null ? mWebView.getUrl() : "";
    }

    public String getCurrentUrl() {
        // Prefers the URL the client last recorded, falls back to the WebView's URL, and returns
        // an empty string when neither exists.
        String currentUrl = mWebViewClientImpl.currentUrl;
        if (TextUtils.isEmpty(currentUrl) && mWebView != null) {
            currentUrl = mWebView.getUrl();
        } else if (TextUtils.isEmpty(currentUrl)) {
            currentUrl = "";
        }
        return currentUrl;
    }

    @Override
    public boolean goBack() {
        // Goes back one entry unless that would land on a leading about:blank page, and returns
        // whether it navigated. With history [about:blank, A] and current index 1, needReload is
        // true and entry 0 is blank, so it returns false and the host's onLoadFinished closes
        // instead. With [A, B] at index 1, or [about:blank, A, B] at index 2, it goes back and
        // returns true. A missing or empty history copy also gives false.
        if (mWebView.canGoBack()) {
            WebBackForwardList copyBackForwardList = mWebView.copyBackForwardList();
            if (copyBackForwardList == null) {
                return false;
            }
            int currentIndex = copyBackForwardList.getCurrentIndex(); //记录当前页面在历史记录中的索引
            int size = copyBackForwardList.getSize(); //记录历史浏览网址条数
            if (size != 0) {
                boolean needReload = currentIndex >
                        0 && currentIndex < size && currentIndex - 1 == 0; //判断是否是第一页
                WebHistoryItem itemAtIndex = copyBackForwardList.getItemAtIndex(currentIndex - 1);
                if (needReload && (itemAtIndex != null &&
                        "about:blank".equals(itemAtIndex.getUrl()))
                        ) { //first empty
                    return false;
                }
                mWebView.goBack();
                return true;
            }
        }

        return false;
    }

    public void initCustomSettings() {
        // Also makes this component a JS event listener, so onReceiveJsEvent receives
        // setWebviewSize events; this needs the dispatcher from initJsBridge.
        addSelfJsNativeMethod();
        registerJsEventObserver(this);
    }

    @Override
    public void initWebViewSettings() {
        // Not called from init, so these settings apply only once the host calls this method. It
        // enables script, automatic window opening, file access, multiple windows, geolocation and
        // the wide-viewport overview layout, turns zoom off, and finishes with the storage
        // settings.
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true);  // 加载图片
        webSetting.setAllowFileAccess(true);// 允许访问文件
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 设置可以支持缩放
        webSetting.setSupportZoom(false);
        // 设置出现缩放工具
        webSetting.setBuiltInZoomControls(false);
        webSetting.setDisplayZoomControls(false);
        //扩大比例的缩放
        webSetting.setUseWideViewPort(true);
        //自适应屏幕
        webSetting.setSupportMultipleWindows(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setGeolocationDatabasePath(getContext().getCacheDir().getPath());

        // The system user agent is logged before WebJsUtils.buildUserAgent derives the app's agent
        // from it.
        Logger.info(TAG, "initWebViewSettings()  sys userAgent : " + webSetting.getUserAgentString());

        webSetting.setUserAgentString
                (
                        WebJsUtils.buildUserAgent(webSetting.getUserAgentString())
                );

        initWebViewStorageSetting(webSetting);
    }

    public WebComponent initWebViewStorageSetting(WebSettings webSetting) {
        //设置 缓存模式
        webSetting.setAppCacheEnabled(true);  // 开启Application Caches功能

        // Enable database
        webSetting.setDatabaseEnabled(true); // 数据库缓存api

        // Enable DOM storage
        webSetting.setDomStorageEnabled(true); // 开启 DOM storage API 功能

        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);

        // -1 is the value of WebSettings.LOAD_DEFAULT.
        webSetting.setCacheMode(-1); // 根据cache-control决定是否从网络上取数据。

        //set your app cache path.
        webSetting.setAppCachePath(getContext().getCacheDir().getPath());

        // Database and app cache share the context's cache directory, which initWebViewSettings
        // also uses for geolocation data.
        webSetting.setDatabasePath(getContext().getCacheDir().getPath());

        // Returns this so calls can be chained.
        return this;
    }

    /**
     * Reads the client's load state; onNetworkStateChanged uses it to reload a failed page once
     * the network comes back.
     */
    @Override
    public boolean isLoadFailed() {
        // loadState 3: 加载失败
        return mWebViewClientImpl.loadState == 3;
    }

    public boolean isLoading() {
        // loadState 1: 加载中
        return mWebViewClientImpl.loadState == 1;
    }

    @Override
    public boolean isNeedNotifyBackKey() {
        // True when the current page URL has registered a back handler. It pairs with
        // sendCallBackEvent, which fires that handler for the same URL.
        BaseSetHandler handler = mJSNativeSetBackHandlerForUrl;
        if (handler == null) {
            return false;
        }

        return handler.hasUrl(getCurWebViewUrl());
    }

    @Override
    public boolean isNeedNotifyWebView(String method) {
        // Looks up the methods that the exact current WebView URL registered through
        // notifyNeedMethodList, so a different query string or fragment is a different key. An
        // empty method, an empty URL, no entry or any exception all give false. For example, after
        // a page at U registers [networkStatusChanged], asking about that name while U is loaded
        // returns true.
        boolean result = false;

        if (TextUtils.isEmpty(method)) {
            return false;
        }

        String webViewUrl = getCurWebViewUrl();
        if (TextUtils.isEmpty(webViewUrl)) {
            return false;
        }
        try {
            List<String> list = null;

            synchronized (mNotifyNeedMethodListMap) {
                list = mNotifyNeedMethodListMap.get(webViewUrl);
            }

            if (list != null && list.size() > 0) {
                result = list.contains(method);
            }
        } catch (Exception e) {

        }

        return result;
    }

    @Override
    public boolean isWebViewNull() {
        return mWebView == null;
    }

    public void loadUrl(String url) {
        if (mWebView != null) {
            mWebView.loadUrl(url);
        }
    }

    public void loadUrl(String url, Map<String, String> headers) {
        if (mWebView != null) {
            mWebView.loadUrl(url, headers);
        }
    }

    /**
     * Make the web view and its container transparent.
     */
    @Override
    public void makeWebViewTransparent() {
        // The drawable's alpha is also zeroed, and the rounded container and the component itself
        // are cleared, so whatever lies behind the component shows through.
        mWebView.setBackgroundColor(0x00000000);
        mWebView.getBackground().setAlpha(0);
        View parent = (View) mWebView.getParent();
        if (parent instanceof RoundCornerFrameLayout) {
            parent.setBackgroundColor(0x00000000);
        }
        setBackgroundColor(0x00000000);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to the listener a native handler left on the host, under the host
        // lock shared with destroySelf; nothing happens when no listener is set.
        if (mWebComponentProvider != null) {
            synchronized (mWebComponentProvider) {
                WebHost.ActivityResultListener listener = mWebComponentProvider.activityResultListener;
                if (listener != null) {
                    listener.onActivityResult(requestCode, resultCode, data);
                }
            }

        }
    }

    @Override
    public void onJSNativeShareCardMessage(boolean available) {
        // Relays the result to the host object, which calls its share-card event listener.
        mWebComponentProvider.onShareCardMessageResult(available);
    }

    @Override
    public void onNetworkStateChanged(boolean available) {
        // Runs three independent steps. First, a page that failed to load is reloaded when the
        // network becomes available. Second, pages that asked for networkStatusChanged through
        // notifyNeedMethodList get an app message with the network info. Third, a page registered
        // with the network-status handler gets a payload via sendNetworkEvent.
        if (available && isLoadFailed()) {
            refresh();
        }

        if (isNeedNotifyWebView("networkStatusChanged")) {
            sendJsEvent(WebJsUtils.createAppBaseMessage("networkStatusChanged",
                    WebJsUtils.getNetworkInfo()));
        }

        //通知WebView网络状态发生改变
        if (isNeedNotifyNetChange()) {
            sendNetworkEvent(getCurWebViewUrl());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // This method is wired to the pause event and forwards it to the dispatcher.
        mJsEventDispatcher.onPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void clearStateTemporarily() {
    }

    /**
     * @param jsEvent
     * @return intercepted or not
     */
    @Override
    public boolean onReceiveJsEvent(JsEvent jsEvent) {
        // Intercepts only setWebviewSize, returning true for it even when its params are missing
        // or unusable; every other method returns false. Values must arrive as Double: an Integer
        // width such as 300 fails the cast, is logged and reported, and no resize happens. radio
        // is width divided by height.
        Boolean res = false;
        switch (jsEvent.method) {
            case "setWebviewSize":
                if (jsEvent.params != null) {
                    Double width = null;
                    Double radio = null;
                    try {
                        width = (Double) jsEvent.params.get("width");
                        radio = (Double) jsEvent.params.get("radio"); //width/height
                    } catch (Exception e) {
                        Logger.error("FloatWebComponent", e.toString());
                        ExceptionReporter.reportJavaException(e, false, null);
                    }
                    if (width != null && radio != null) {
                        setWebViewSize(width, radio);
                    }

                }
                res = true;
                break;
            default:
                break;
        }
        return res;
    }


    public final void onResume() {
        synchronized (mWebViewStatisticHandler) {
            // Not annotated for the lifecycle, so the host must call it itself. It asks the stats
            // recorder to report its error code while holding the stats lock.
            mWebViewStatisticHandler.statsRecorder.reportErrorCode();
        }
    }

    public void onTopLeftXClick(){
        // Only logs, and only when a dispatcher exists and the record presenter reports that it is
        // initialized.
        if(mJsEventDispatcher != null
                && RecordPlayJsPresenter.initialized ){
            Logger.info("RecordPlayJsPresenter","onTopLeftXClick");
        }
    }

    @Override
    public boolean notifyMeWhenJsEventIsIntercepted() {
        return true;
    }

    @Override
    public void refresh() {
        // Reloads the current page; the retry button and network recovery both use it. It
        // dereferences mWebView, so it must not run after destroySelf.
        mWebView.reload();
    }


    public void registerJsEventObserver(JsEventListener observer) {
        // Unlike the other add methods, this one makes no null or duplicate check before
        // appending.
        if (mJsEventDispatcher.listeners != null) {
            mJsEventDispatcher.listeners.add(observer);
        }
    }

    public void resetSelf() {
        // Clears the page by loading an empty URL; destroySelf calls it first.
        loadUrl("");
    }

    @Override
    public void sendCallBackEvent() {
        // Fires the back handler registered for the current URL with a null payload; it does
        // nothing before initJsFunction has created that handler.
        BaseSetHandler handler = mJSNativeSetBackHandlerForUrl;
        if (handler != null) {
            handler.dispatchToUrl(null, getCurWebViewUrl());
        }
    }


    /**
     * The methods for send js events
     *
     * @param url
     */
    public void sendCloseInteractiveComponentEvent(String url) {
        // Sends {"url": url} through the close-room-activity handler, and does nothing when that
        // handler is absent.
        if (mJSNativeSetCloseRoomActivityViewHandler != null) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("url", url);
            } catch (Exception e) {

            }
            mJSNativeSetCloseRoomActivityViewHandler.dispatchEvent(obj);
    }
    }

    @Override
    public void sendJsEvent(JsEvent jsEvent) {
        // Delivery is posted to the dispatcher's handler rather than run inline, so the event
        // reaches the page later on that handler's thread. With no handler, the event is dropped.
        JsEventDispatcher dispatcher = mJsEventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new app.webview.bridge.DispatchRunnable(dispatcher, jsEvent));
        }
    }


    /**
     * 发送网络状态回调给webview
     */
    public void sendNetworkEvent(String url) {
        // Copies isAvailable and networkStatus from WebJsUtils.getNetworkInfo into a JSON object
        // and sends it only to the handler registered for the given URL; the cast requires
        // getNetworkInfo to return a HashMap.
        JSONObject obj = new JSONObject();
        HashMap<String, Object> networkInfoMap = (HashMap<String, Object>) WebJsUtils.getNetworkInfo();
        try {
            obj.put("isAvailable", networkInfoMap.get("isAvailable"));
            obj.put("networkStatus", networkInfoMap.get("networkStatus"));
        } catch (Exception e) {

            }
        BaseSetHandler handler = mJSNativeSetNetworkStatusHandlerForUrl;
        if (handler != null) {
            handler.dispatchToUrl(obj, url);
        }
    }

    /**
     * 发送服务器穿透包数据
     *
     * @param msgType
     * @param data
     * @param url
     */
    @Override
    public void sendServerPenetrateDataEvent(String url, int msgType, Map<String, String> data) {
        // A message passes only if its type is among the enabled types, and type 1 also requires
        // the user to be in a room. For msgType 2 with data {a: "1"}, the page gets {msgType: 2,
        // url, payload: {a: "1"}}. Null data gives an empty payload, and a JSON error is logged
        // while the partly built result is still dispatched.
        if (mJSNativeListenBroadcastWebMsgHandler != null) {
            // check if msgType is enabled.
            if ((ListenBroadcastWebMsgMethod.enabledTypes.contains(msgType))
                    && (msgType != 1 || RoomSessionManager.getInstance().isInRoom())) {
                JSONObject result = new JSONObject();
                try {
                    result.put("msgType", msgType);
                    result.put("url", url);
                    JSONObject dataObj = new JSONObject();
                    if (data != null) {
                        for (Map.Entry<String, String> entry : data.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue();
                            dataObj.put(key, value);
                        }
                    }
                    result.put("payload", dataObj);
                } catch (Exception ex) {
                    Logger.error(TAG, "resolve data fail, url = "
                            + url + ", msgType = " + msgType + ", data = " + data);
                }
                mJSNativeListenBroadcastWebMsgHandler.dispatchEvent(result);
            }
        }
    }

    @Override
    public void setActionProxy(WebActionProxy actionProxy) {
        // Until this is called, closing, host-activity lookups and progress messages do nothing.
        mActionProxy = actionProxy;
    }

    /**
     * Receives the final pixel width and height after each setWebViewSize.
     */
    public StatCallback mExtraWebviewSizeListener;

    public void setExtraWebviewSizeListener(StatCallback listener) {
        mExtraWebviewSizeListener = listener;
    }

    public void setLoadingViewBg(Drawable pd) {
        mLoadStatusView.setBackgroundDrawable(pd);
    }

    @Override
    public void setMaxRetryLoadTime(int mMaxRetryLoadTime) {
        mWebViewClientImpl.maxRetryCount = mMaxRetryLoadTime;
    }

    public void setShowCenterProgressBar(boolean mIsShowCenterProgressBar) {
        // Read at the next loadingStart, and it has no effect while the top bar is enabled.
        this.mIsShowCenterProgressBar = mIsShowCenterProgressBar;
    }

    public void setStatisticHandlerParams(int fakeUri, boolean isLocal) {
        // Replaces the stats config and attaches the stats listener to the client; the shown code
        // sets the client's listener only here and in the overload below. The lock is the same one
        // changeStatisticHandlerParams and onResume take.
        LoadConfig config = new LoadConfig();
        config.fakeUri = fakeUri;
        config.isLocal = isLocal;
        synchronized (mWebViewStatisticHandler) {
            mWebViewStatisticHandler.statsRecorder.config = config;
            if (mWebViewClientImpl != null) {
                mWebViewClientImpl.listener = mWebViewStatisticHandler;
            }
        }
    }

    @Override
    public void setStatisticHandlerParams(int fakeUri, boolean isLocal, Map<String, String> extras) {
        // Same as the two-argument form, with extras added to the config.
        LoadConfig config = new LoadConfig();
        config.fakeUri = fakeUri;
        config.isLocal = isLocal;
        config.extras = extras;
        synchronized (mWebViewStatisticHandler) {
            mWebViewStatisticHandler.statsRecorder.config = config;
            if (mWebViewClientImpl != null) {
                mWebViewClientImpl.listener = mWebViewStatisticHandler;
            }
        }
    }

    /** Rounds the corners of the web view's frame, when it is a rounded frame. */
    public void setWebBackgroundRoundCornerRadius(int radius) {
        View parent = (View) mWebView.getParent();
        if (parent instanceof RoundCornerFrameLayout) {
            ((RoundCornerFrameLayout) parent).setRoundCornerRadius(radius);
        }
    }

    public void setWebBackgroundColor(int colorId) {
        // The value is applied directly as a color. With a rounded container, the color goes on
        // the container and the component's own background is set to 0, which is transparent, so
        // only the rounded frame is colored. Otherwise the component itself takes the color.
        mWebView.setBackgroundColor(colorId);
        View parent = (View) mWebView.getParent();
        if (parent instanceof RoundCornerFrameLayout) {
            parent.setBackgroundColor(colorId);
            setBackgroundColor(0);
        } else {
            setBackgroundColor(colorId);
        }
    }

    @UiThread
    public void setWebViewBackgroundColor(int color) {
        if (mWebView != null) {
            mWebView.setBackgroundColor(color);
        }
    }

    public void setWebViewLoadStatusListener(UrlEventListener listener) {
        mWebViewLoadStatusListener = listener;
    }

    @UiThread
    public void setWebViewOnLongClickListener(View.OnLongClickListener listener) {
        if (mWebView != null) {
            mWebView.setOnLongClickListener(listener);
        }
    }

    /**
     * Converts the dp width to pixels with the screen scale, derives the height from the
     * width-to-height ratio, and caps the height at 80% of the screen height plus 34. For width
     * 300, scale 3 and ratio 0.75, the result is 900 wide and 1200 high. On a 2340 screen the cap
     * is 1906, so 1200 stays, while ratio 0.4 would give 2250 and be cut to 1906. A ratio of 0
     * yields an infinite height, which the cast turns into the int maximum and the cap then
     * limits.
     */
    public void setWebViewSize(Double width, Double radio) {
        ScreenUtils.updateMetrics();
        double density = ScreenUtils.scale;
        //size
        int pxWidth = (int) (width * density);
        int height = (int) (pxWidth / radio);
        //80% height of screen
        ScreenUtils.updateMetrics();
        int maxHeight = (int) ((ScreenUtils.screenHeight * 0.8 + 34));

        if (height > maxHeight) {
            height = maxHeight;
        }
        // getLayoutParams must be non-null here, so the component needs layout params, for example
        // from being added to a parent.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = pxWidth;
        layoutParams.height = height;
        setLayoutParams(layoutParams);
        // When the component is not visible, a WebSizeUpdateTask for it is posted to run after 100
        // ms.
        if (getVisibility() != VISIBLE) {
            postDelayed(new WebSizeUpdateTask(this), 100);
        }
        if (mExtraWebviewSizeListener != null) {
            mExtraWebviewSizeListener.onResult(pxWidth, height);
        }

    }

    @Override
    public void updateShowTopProgressBar(boolean isShow) {
        // Read at the next loadingStart, where an enabled top bar takes precedence over the center
        // bar.
        mIsShowTopProgressBar = isShow;
    }

    @Override
    public void addChromeCallbackHandlers(PageLoadListener listener) {
    }

    @Override
    public void addClientCallbackHandlers(WebViewClientBase listener) {
    }

    @Override
    public void addFuntionalPlugin(LiteWebPageBase plugin) {
    }
}
