/*
 * Hosts a WebComponent page set up entirely from the HelloWebInitParams parcelable carried in the
 * launching intent. handleIntent checks those params, styles the top bar, window and status bar
 * from them, and then loads the URL either directly or after an auth token arrives through
 * WebLoadCallback, which posts the load to the main thread. Back presses go through handleGoBack,
 * which lets the page consume the key before the activity finishes. The exit button reloads the
 * first URL and wipes the history once that load ends. The static ENTER_URL holds the last URL
 * requested by any instance until onDestroy clears it.
 */
package com.draravik.webcomponent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.LifecycleObserver;

import app.webcomponent.WebComponentLoadRunnable;
import app.emotion.util.ChatUtil;
import app.logging.Logger;
import app.share.contacts.ShareManager;
import app.media.transfer.StatusBarUtils;
import app.media.transfer.WebJsUtils;
import app.webview.client.ChromeCallbackHandler;
import app.webview.client.ClientCallbackHandler;
import app.webview.client.WebActionProxy;
import app.client.main.web.activityaction.ActivityRouter;
import app.client.main.web.activityaction.ActivityRouterImpl;
import app.client.main.web.inthandler.IntRouter;
import app.client.main.web.inthandler.IntRouterImpl;
import app.webview.bridge.JsEventCallback;
import q.y.a.i6.stat.UrlEventListener;
import app.dialog2.LoadingDialog;

import com.draravik.settings.FeedBackActivity;
import com.tencent.smtt.sdk.WebView;
import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.webcomponent.HelloWebInitParams;
import com.yy.huanju.webcomponent.WebComponent;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;
import com.yy.huanju.widget.topbar.MutilWidgetRightTopbar;

import dora.voice.changer.R;

import java.util.Map;

import app.apm.util.AppUtils2;
import app.webauth.token.AuthListener;
import app.webauth.token.CallbackRegistry;

public class WebComponentActivity extends WhiteStatusBarActivity implements WebActionProxy {
    private static final String METHOD_PAGE_BACK = "page_back";

    /**
     * Created in initParams; close() routes it with the page id just before finishing.
     */
    private ActivityRouter mCloseActionDispatcher;

    /**
     * Created in initParams; onDestroy routes it with the page id.
     */
    private IntRouter mDestroyActionDispatcher;
    public HelloWebInitParams mHelloWebInitParams;
    /**
     * Armed by the exit button and consumed by clearHistory when the next load finishes or fails.
     */
    private boolean mIsClearHistory;
    /**
     * Comes from the hl_no_swipe_back query parameter and is read back, negated, by
     * swipeBackPriority.
     */
    private boolean mIsNoSwipeBack = false;
    private MutilWidgetRightTopbar mTopBar;
    public WebComponent mWebComponent;

    private LoadingDialog mWebProcessProgress;

    private static final String TAG = "webview_WebComponentActivity";

    public static final String KEY_INIT_PARAMS = "init_params";

    /**
     * Static, so one value is shared by every instance: checkToLoadUrl overwrites it and onDestroy
     * resets it to an empty string.
     */
    public static String ENTER_URL = "";

    private ChromeCallbackHandler mWebChromeClientHandler = new ChromeCallbackHandler() {
        @Override
        public void onTitleReceived(WebView webView, String title) {
            // The web title replaces the bar title only when the params ask to follow it and the
            // title is not empty, so a page without a title keeps the bar's current text.
            if (WebComponentActivity.this.mHelloWebInitParams.isFollowWebTitle() && WebComponentActivity.this.mTopBar != null && !TextUtils.isEmpty(title)) {
                WebComponentActivity.this.mTopBar.setTitle(title);
            }
        }
    };

    /**
     * Receives the token result for one URL and hands the load to WebComponentLoadRunnable on the
     * main thread; the url field keeps the target for that runnable.
     */
    public class WebLoadCallback extends AuthListener.AuthListenerStub {

        public String url;

        public WebLoadCallback(String url) {
            this.url = url;
        }

        @Override
        public void onResult(int code, int extra, String token, int expiry) throws RemoteException {
            AppUtils2.runOnMainThread(new WebComponentLoadRunnable(this, token, extra));
        }

        @Override
        public void onError(int i) {
            // On failure the runnable still runs, with a null token and 0 as extra, so the error
            // is dealt with there and not here.
            AppUtils2.runOnMainThread(new WebComponentLoadRunnable(this, null, 0));
        }
        /** The activity this callback loads into. */
        public final WebComponentActivity owner() {
            return WebComponentActivity.this;
        }

    }

    private final void checkToLoadUrl(String url) {
        // Set before either branch, so it holds the URL even while a token request is still
        // pending.
        ENTER_URL = url;
        if (this.mHelloWebInitParams.isLoadUriWithToken()) {
            loadUrlWithToken(url);
        } else {
            loadUrl(url);
        }
    }

    /**
     * One-shot: this runs only after the exit button has set mIsClearHistory. The flag is reset so
     * that later loads keep the history.
     */
    private final void clearHistory() {
        if (this.mIsClearHistory) {
            this.mWebComponent.clearWebViewHistory();
            this.mIsClearHistory = false;
        }
    }

    private final void enterFeedBackPage() {
        Intent intent = new Intent(this, FeedBackActivity.class);
        intent.putExtra("feedback_type_key", this.mHelloWebInitParams.getFeedbackType());
        intent.putExtra("is_from_cus_service", true);
        startActivity(intent);
    }

    private final boolean handleGoBack() {
        // Checked in this order: the page's own back handler, then WebView history, then a page
        // that listens for notifyCloseWebView. A true result means the key was consumed; false
        // lets the caller finish. For example, on the first page with no history and no listeners
        // it returns false.
        if (this.mWebComponent.isNeedNotifyBackKey()) {
            Logger.logInfo(TAG, "handleGoBack() sendCallBackEvent()");
            this.mWebComponent.sendCallBackEvent();
            return true;
        } else if (this.mWebComponent.goBack()) {
            return true;
        } else {
            if (!this.mWebComponent.isNeedNotifyWebView("notifyCloseWebView")) {
                return false;
            }
            Logger.logInfo(TAG, "handleGoBack() need notify webview backkey");
            this.mWebComponent.sendJsEvent(WebJsUtils.createAppBaseMessage("notifyCloseWebView", null));
            return true;
        }
    }

    private final void handleIntent(Intent intent) {
        // Runs from both onCreate and onNewIntent, so a new intent restyles this same activity and
        // loads its URL.
        if (intent == null || !intent.hasExtra(KEY_INIT_PARAMS)) {
            Logger.logInfo(TAG, "handleIntent() intent is null or no params finish()");
            finish();
            return;
        }
        this.mHelloWebInitParams = (HelloWebInitParams) intent.getParcelableExtra(KEY_INIT_PARAMS);
        String url = this.mHelloWebInitParams.getUrl();
        if (TextUtils.isEmpty(url)) {
            Logger.logInfo(TAG, "handleIntent() url is null finish()");
            finish();
            return;
        } else if (this.mHelloWebInitParams.isSkipWebPage() && ChatUtil.isOutsideUri(url)) {
            ChatUtil.openOutsideUri(this, this.mHelloWebInitParams.getUrl(), (byte) 2);
            Logger.logInfo(TAG, "handleIntent() skip out uri: " + this.mHelloWebInitParams.getUrl());
            finish();
            return;
        } else {
            Logger.logInfo(TAG, "handleIntent() mHelloWEbInitParams : " + this.mHelloWebInitParams.toString());
            // The top bar is styled only when the layout has one; resource ids of 0 or below count
            // as not set and keep the defaults from initViews.
            if (this.mTopBar != null) {
                String title = this.mHelloWebInitParams.getTitle();
                if (!this.mHelloWebInitParams.isFollowWebTitle() && !TextUtils.isEmpty(title)) {
                    this.mTopBar.setTitle(title);
                }
                if (!this.mHelloWebInitParams.isHideExitBtn()) {
                    this.mTopBar.setCompoundDrawablesForExit(R.drawable.a5w);
                }
                if (this.mHelloWebInitParams.isTitleBold()) {
                    this.mTopBar.setTitleBold();
                }
                if (this.mHelloWebInitParams.getTopBarBgColorRes() > 0) {
                    this.mTopBar.setBackgroundColorRes(this.mHelloWebInitParams.getTopBarBgColorRes());
                }
                if (this.mHelloWebInitParams.getTopBarBackIconId() > 0) {
                    this.mTopBar.setCompoundDrawablesForBack(this.mHelloWebInitParams.getTopBarBackIconId());
                }
                if (this.mHelloWebInitParams.getTitleColorRes() > 0) {
                    this.mTopBar.setTitleColor(getResources().getColor(this.mHelloWebInitParams.getTitleColorRes()));
                }
                if (!this.mHelloWebInitParams.isNeedTopBar()) {
                    this.mTopBar.setVisibility(View.GONE);
                }
                if (this.mHelloWebInitParams.isShowLinkdStatus()) {
                    this.mTopBar.setShowConnectionEnabled(true);
                }
                // Page id 4 adds a centred feedback link to the right of the bar; 17 is
                // Gravity.CENTER and text size unit 2 is sp.
                if (this.mHelloWebInitParams.getPageid() == 4) {
                    TextView textView = new TextView(this);
                    textView.setTextColor(getResources().getColor(R.color.gm));
                    textView.setTextSize(2, 14.0f);
                    textView.setOnClickListener(view -> enterFeedBackPage());
                    textView.setText(getString(R.string.ano));
                    textView.setGravity(17);
                    this.mTopBar.addRightView(textView, false);
                }
            }
            if (this.mHelloWebInitParams.isHasSoftInputMode()) {
                getWindow().setSoftInputMode(this.mHelloWebInitParams.getSoftInputMode());
            }
            // Immersive mode lets the content draw under the status bar and hides the top bar,
            // overriding any visibility set above.
            if (isNeedImmersive(this.mHelloWebInitParams.getUrl()).booleanValue()) {
                findViewById(R.id.root).setFitsSystemWindows(false);
                StatusBarUtils.setStatusBarColor2(this, AppUtils2.getColor2(R.color.ru), 0, true);
                this.mTopBar.setVisibility(View.GONE);
            }
            // Runs after the immersive step, so when both flags are on, this call sets the status
            // bar colour last.
            if (this.mHelloWebInitParams.isNeedStatusBarColor() && StatusBarUtils.supportsStatusBarColor()) {
                StatusBarUtils.setStatusBarColor2(this, AppUtils2.getColor2(this.mHelloWebInitParams.getTopBarBgColorRes()), 255, false);
            }
            this.mIsNoSwipeBack = isNoSwipeBack(this.mHelloWebInitParams.getUrl()).booleanValue();
            setWebStatisticHandler();
            // The progress settings are applied before the load starts so that they take effect on
            // the first page.
            this.mWebComponent.updateShowTopProgressBar(this.mHelloWebInitParams.isShowTopProgressBar());
            this.mWebComponent.setShowCenterProgressBar(this.mHelloWebInitParams.isShowCenterProgressBar());
            checkToLoadUrl(this.mHelloWebInitParams.getUrl());
            return;
        }
    }

    private final void initParams() {
        this.mCloseActionDispatcher = new ActivityRouterImpl();
        this.mDestroyActionDispatcher = new IntRouterImpl();
    }

    private final void initViews() {
        this.mWebProcessProgress = new LoadingDialog(this);
        this.mWebComponent = (WebComponent) findViewById(R.id.v_web_component);
        // Registering the component as an observer makes it follow this activity's lifecycle;
        // removeLifeObsever can later detach observers.
        getLifecycle().addObserver(this.mWebComponent);
        this.mWebComponent.setActionProxy(this);
        this.mWebComponent.initWebViewSettings();
        this.mWebComponent.setLoadingViewBg(androidx.core.content.ContextCompat.getDrawable(getContext(), R.color.uw));
        // Both outcomes consume the clear-history flag, so it never outlives the load that the
        // exit button started.
        this.mWebComponent.setWebViewLoadStatusListener(new UrlEventListener() {
            @Override
            public void onFinish(String url) {
                WebComponentActivity.this.clearHistory();
            }

            @Override
            public void onError(String url) {
                WebComponentActivity.this.clearHistory();
                WebComponentActivity webComponentActivity = WebComponentActivity.this;
                // After a failed load the exit button shows only if the WebView still has history
                // to go back through.
                webComponentActivity.showExitBtn(webComponentActivity.mWebComponent.canWebViewGoBack());
            }
        });
        this.mWebComponent.addChromeCallbackHandlers(this.mWebChromeClientHandler);
        this.mTopBar = (MutilWidgetRightTopbar) findViewById(R.id.tb_top_bar);
        this.mTopBar.setCompoundDrawablesForBack(R.drawable.b7_);
        this.mTopBar.setTitleColor(getResources().getColor(R.color.gl));
        this.mTopBar.setLeftBackListener(new DefaultRightTopBar.TopBarActionListener() {
            @Override
            public void onAction() {
                // The subclass hook runs first; if it does not consume the click, the press is
                // handled like the back key and finishes the activity when nothing consumes it.
                if (WebComponentActivity.this.doTopBarLeftBackClick()) {
                    return;
                }
                if (!WebComponentActivity.this.handleGoBack()) {
                    WebComponentActivity.this.finish();
                }
            }
        });
        this.mTopBar.setLeftExitListener(new DefaultRightTopBar.TopBarActionListener() {
            @Override
            public void onAction() {
                if (WebComponentActivity.this.mWebComponent != null) {
                    WebComponentActivity.this.mWebComponent.onTopLeftXClick();
                }
                // The exit button does not close the screen. It reloads the initial URL and arms
                // clearHistory for when that load finishes or fails.
                WebComponentActivity.this.mIsClearHistory = true;
                WebComponentActivity webComponentActivity = WebComponentActivity.this;
                webComponentActivity.loadUrl(webComponentActivity.mHelloWebInitParams.getUrl());
            }
        });
    }

    private final void initWindowConfig() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // PixelFormat.TRANSLUCENT
        window.setFormat(-3);
    }

    private final Boolean isNeedImmersive(String url) {
        if (TextUtils.isEmpty(url)) {
            return Boolean.FALSE;
        }
        Uri parse = Uri.parse(url);
        if (parse.isOpaque()) {
            return Boolean.FALSE;
        }
        return Boolean.valueOf("1".equals(parse.getQueryParameter("hl_immersive")));
    }

    /**
     * Same rule as isNeedImmersive, applied to the hl_no_swipe_back parameter.
     */
    private final Boolean isNoSwipeBack(String url) {
        if (TextUtils.isEmpty(url)) {
            return Boolean.FALSE;
        }
        Uri parse = Uri.parse(url);
        if (parse.isOpaque()) {
            return Boolean.FALSE;
        }
        return Boolean.valueOf("1".equals(parse.getQueryParameter("hl_no_swipe_back")));
    }

    private final void setWebStatisticHandler() {
        // Statistics reporting is set up only when the params carry a fake URI.
        if (!this.mHelloWebInitParams.isHasFakeUri()) {
            return;
        }
        this.mWebComponent.setStatisticHandlerParams(this.mHelloWebInitParams.getReportFakeUri(), this.mHelloWebInitParams.isReportUriByHttp());
    }

    /**
     * This and the forwarders below do nothing until initViews has found the component.
     */
    public void addChromeCallbackHandlers(ChromeCallbackHandler chromeCallbackHandler) {
        WebComponent webComponent = this.mWebComponent;
        if (webComponent == null) {
            return;
        }
        webComponent.addChromeCallbackHandlers(chromeCallbackHandler);
    }

    public void addClientCallbackHandlers(ClientCallbackHandler clientCallbackHandler) {
        WebComponent webComponent = this.mWebComponent;
        if (webComponent == null) {
            return;
        }
        webComponent.addClientCallbackHandlers(clientCallbackHandler);
    }

    public void addJsEventPreHandler(JsEventCallback jsEventCallback) {
        WebComponent webComponent = this.mWebComponent;
        if (webComponent == null) {
            return;
        }
        webComponent.addJsEventPreHandler(jsEventCallback);
    }

    public void changeStatisticParamsReportUri(int i) {
        WebComponent webComponent = this.mWebComponent;
        if (webComponent == null) {
            return;
        }
        webComponent.changeStatisticHandlerParams(i);
    }

    @Override
    public void close() {
        ActivityRouter activityRouter = this.mCloseActionDispatcher;
        if (activityRouter != null) {
            // Routes with the page id before finish(), so the router acts while this activity is
            // still the host.
            activityRouter.route(this, this.mHelloWebInitParams.getPageid());
        }
        finish();
    }

    /**
     * Hook for subclasses; returning true consumes the top-bar back click before any WebView
     * handling.
     */
    public boolean doTopBarLeftBackClick() {
        return false;
    }

    @Override
    public void dismissProcessProgress() {
        LoadingDialog loadingDialog = this.mWebProcessProgress;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public String getCurrentUrl() {
        WebComponent webComponent = this.mWebComponent;
        if (webComponent != null) {
            return webComponent.getCurrentUrl();
        }
        // Returns an empty string, not null, when there is no component.
        return "";
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public boolean isHostActivityValid() {
        return !isFinishedOrFinishing();
    }

    public void loadUrl(String url) {
        WebComponent webComponent = this.mWebComponent;
        if (webComponent != null) {
            webComponent.loadUrl(url);
        }
    }

    public void loadUrlWithToken(String url) {
        // The page loads only when the token callback fires; until then the callback waits in the
        // token registry.
        WebJsUtils.getAuthToken(url, new WebLoadCallback(url));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        WebComponent webComponent = this.mWebComponent;
        // Every result goes to both the web component and the share manager, whatever its request
        // code.
        if (webComponent != null) {
            webComponent.onActivityResult(requestCode, resultCode, intent);
        }
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour runs only when handleGoBack did not consume the key.
        if (handleGoBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The window format is set before setContentView. initViews must run before handleIntent,
        // which uses mTopBar and mWebComponent.
        initWindowConfig();
        setContentView(R.layout.cq);
        initParams();
        initViews();
        handleIntent(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops only this activity's own waiting token callbacks; another page still waiting for a
        // token keeps its callback.
        CallbackRegistry.getInstance().tokenFetcher.listenersByHost.values().forEach(listeners -> listeners.removeIf(
                listener -> listener instanceof WebLoadCallback && ((WebLoadCallback) listener).owner() == this));
        IntRouter intRouter = this.mDestroyActionDispatcher;
        if (intRouter != null) {
            HelloWebInitParams helloWebInitParams = this.mHelloWebInitParams;
            // With no params it logs and returns here, which also skips the ENTER_URL reset below.
            if (helloWebInitParams == null) {
                Logger.logError(TAG, "no WebInitParams");
                return;
            }
            intRouter.route(helloWebInitParams.getPageid());
        }
        ENTER_URL = "";
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        HelloWebInitParams helloWebInitParams = this.mHelloWebInitParams;
        // The component's onResume is forwarded only for pages that have a fake URI.
        if (helloWebInitParams != null && helloWebInitParams.isHasFakeUri()) {
            this.mWebComponent.onResume();
        }
    }

    @Override
    public boolean removeLifeObsever(LifecycleObserver lifecycleObserver) {
        if (lifecycleObserver != null) {
            getLifecycle().removeObserver(lifecycleObserver);
        }
        return true;
    }

    @Override
    public void setMessageAndShowProgress(String message) {
        LoadingDialog loadingDialog = this.mWebProcessProgress;
        // The message is set before show(), and the dialog appears only if shouldShowDialog allows
        // it.
        if (loadingDialog != null && shouldShowDialog()) {
            loadingDialog.message = message;
            loadingDialog.show();
        }
    }

    public void setStatisticHandlerParams(int fakeUri, boolean isLocal, Map<String, String> extras) {
        WebComponent webComponent = this.mWebComponent;
        if (webComponent == null) {
            return;
        }
        webComponent.setStatisticHandlerParams(fakeUri, isLocal, extras);
    }

    public void showExitBtn(boolean isVisible) {
        MutilWidgetRightTopbar mutilWidgetRightTopbar = this.mTopBar;
        // Requests are ignored when there is no top bar or the params hide the exit button.
        if (mutilWidgetRightTopbar == null || this.mHelloWebInitParams.isHideExitBtn()) {
            return;
        }
        this.mTopBar.setExitVisible(isVisible);

    }

    @Override
    public boolean swipeBackPriority() {
        // Swipe-back takes priority unless the URL asked for no swipe back.
        return !this.mIsNoSwipeBack;
    }
}
