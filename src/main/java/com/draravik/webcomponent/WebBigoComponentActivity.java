/*
 * Hosts a web page in an activity. onCreate inflates the layout and binds the top bar and the
 * LightWebComponent, and initViews wires the web callbacks. handleIntent then reads the parcelable
 * init params, sets up the top bar, window and status bar, and loads the URL either directly or
 * once an auth token arrives. Back presses go through handleGoBack, which lets the page take the
 * key, steps back through WebView history, or tells the page before the activity finishes. The
 * static ENTER_URL holds the last URL passed to checkToLoadUrl and is cleared at the end of
 * onDestroy, which the early return for missing init params skips.
 */
package com.draravik.webcomponent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleObserver;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.WebComponentBinding;
import app.emotion.util.ChatUtil;
import app.logging.Logger;
import app.share.contacts.ShareManager;
import app.webcomponent.WebLoadUrlRunnable;
import app.media.transfer.StatusBarUtils;
import app.media.transfer.WebJsUtils;
import app.webview.client.JSNativeShareCardCallback;
import app.webview.client.WebActionProxy;
import app.webview.bridge.JsEventCallback;
import app.webview.bridge.WebHost;
import app.client.main.web.activityaction.ActivityRouter;
import app.client.main.web.activityaction.ActivityRouterImpl;
import app.client.main.web.inthandler.IntRouter;
import app.client.main.web.inthandler.IntRouterImpl;
import app.webview.lite.LiteWebPage;
import q.y.a.i6.stat.UrlEventListener;
import q.y.a.i6.webclient.PageLoadListener;
import q.y.a.i6.webclient.WebViewClientBase;
import app.dialog2.LoadingDialog;

import com.draravik.settings.FeedBackActivity;
import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.webcomponent.HelloWebInitParams;
import com.yy.huanju.webcomponent.light.LightWebComponent;
import com.yy.huanju.widget.topbar.AbsTopBar;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;
import com.yy.huanju.widget.topbar.MutilWidgetRightTopbar;

import app.webauth.token.AuthListener;
import app.webauth.token.CallbackRegistry;
import app.apm.util.AppUtils2;
import service.plugin.Plugin;

import dora.voice.changer.R;

import java.util.Map;

/**
 * Also serves as the web component's WebActionProxy, so the page can reach the host activity, the
 * progress dialog, close routing and lifecycle observer removal through it.
 */
public class WebBigoComponentActivity extends WhiteStatusBarActivity<Plugin> implements WebActionProxy {

    public static final String TAG = "webview_WebBigoComponentActivity";

    /**
     * Created in initParams; close() passes it the page id from the init params before finishing.
     */
    private ActivityRouter mCloseActionDispatcher;

    public static final Companion Companion = new Companion();
    private WebComponentBinding binding;

    /**
     * Taken from the binding in initViews. Every use null-checks it, so the forwarding methods do
     * nothing until initViews has run.
     */
    public LightWebComponent lightWebComponent;

    /**
     * Created in initParams and routed with the page id in onDestroy.
     */
    private IntRouter mDestroyActionDispatcher;

    /**
     * Set from the hl_no_swipe_back query parameter of the start URL; swipeBackPriority returns
     * its negation.
     */
    private boolean mIsNoSwipeBack;

    private MutilWidgetRightTopbar mTopBar;

    /**
     * Created in initViews and driven by setMessageAndShowProgress and dismissProcessProgress.
     */
    private LoadingDialog mWebProcessProgress;

    public static String ENTER_URL = "";

    /**
     * Replaced on every handleIntent, including from onNewIntent, so the latest intent's params
     * win. It is null when the extra is present but parcels as null.
     */
    public HelloWebInitParams mHelloWebInitParams;

    private boolean mIsClearHistory;

    private final String METHOD_PAGE_BACK = "page_back";

    /**
     * handleIntent needs this extra; an intent without it makes the activity finish.
     */
    private final String KEY_INIT_PARAMS = "init_params";

    /**
     * Registered in initViews. It copies the loaded page's title into the top bar only when the
     * params ask to follow the web title, the title is non-empty and the top bar exists.
     * handleIntent skips the static title in that mode, so this is the only title source then.
     */
    private final PageLoadListener mWebChromeClientHandler = new PageLoadListener() {
        @Override
        public void onPageLoaded(WebView webView, String title) {
            HelloWebInitParams params = mHelloWebInitParams;
            if ((params == null || !params.isFollowWebTitle() ? false : true) && mTopBar != null) {
                if (!TextUtils.isEmpty(title)) {
                    DefaultRightTopBar defaultRightTopBar = mTopBar;
                    if (defaultRightTopBar != null) {
                        defaultRightTopBar.setTitle(title);
                    }
                }
            }
        }
    };

    /**
     * Records ENTER_URL before loading. With the token flag set, the load is asynchronous:
     * AuthTokenCallback posts it to the main thread later, so ENTER_URL can be set before any page
     * appears.
     */
    private void checkToLoadUrl(String url) {
        ENTER_URL = url;
        HelloWebInitParams params = mHelloWebInitParams;
        if ((params == null || !params.isLoadUriWithToken() ? false : true)) {
            loadUrlWithToken(url);
        } else {
            loadUrl(url);
        }
    }

    private final void clearHistory() {
        if (mIsClearHistory) {
            LightWebComponent component = lightWebComponent;
            if (component != null) {
                component.clearWebViewHistory();
            }
            mIsClearHistory = false;
        }
    }

    /**
     * Passes feedback type 3 and a customer-service flag to FeedBackActivity; it is reached only
     * from the extra top-bar view added for page id 4.
     */
    private final void enterFeedBackPage() {
        Intent intent = new Intent(this, FeedBackActivity.class);
        intent.putExtra("feedback_type_key", 3);
        intent.putExtra("is_from_cus_service", true);
        startActivity(intent);
    }

    /**
     * The order of checks matters. A page that asked for the back key gets a callback event and
     * nothing else happens. Otherwise the WebView steps back in its history, and failing that, a
     * page listening for notifyCloseWebView is told instead. True means the key was consumed.
     * False lets the caller finish the activity: for example, on the first page with no history
     * and no listener, the result is false and the activity closes.
     */
    private final boolean handleGoBack() {
        LightWebComponent component = lightWebComponent;
        if (component != null) {
            if (component.isNeedNotifyBackKey()) {
                Logger.e(TAG, "handleGoBack() sendCallBackEvent()");
                LightWebComponent component2 = lightWebComponent;
                if (component2 != null) {
                    component2.sendCallBackEvent();
                }
                return true;
            }
            if (component.goBack()) {
                return true;
            }
            if (component.isNeedNotifyWebView("notifyCloseWebView")) {
                Logger.e(TAG, "handleGoBack() need notify webview backkey");
                component.sendJsEvent(WebJsUtils.createAppBaseMessage("notifyCloseWebView", null));
                return true;
            }
        }
        return false;
    }

    /**
     * Runs from onCreate and onNewIntent, after initViews, because it uses mTopBar and
     * lightWebComponent.
     */
    private final void handleIntent(Intent intent) {
        if (intent != null && intent.hasExtra(KEY_INIT_PARAMS)) {
            HelloWebInitParams param = (HelloWebInitParams) intent.getParcelableExtra(KEY_INIT_PARAMS);
            mHelloWebInitParams = param;
            // A missing or empty URL ends the activity at once, before any view setup.
            if (TextUtils.isEmpty(param != null ? param.getUrl() : null)) {
                Logger.e(TAG, "handleIntent() url is null finish()");
                finish();
                return;
            }
            HelloWebInitParams webInitParams = mHelloWebInitParams;
            // With skip-web-page set and a URL that ChatUtil treats as outside, the URL is opened
            // outside this WebView and the activity finishes without loading anything.
            if ((webInitParams != null && webInitParams.isSkipWebPage()) && ChatUtil.isOutsideUri(webInitParams.getUrl())) {
                ChatUtil.openOutsideUri(this, webInitParams.getUrl(), (byte) 2);
                StringBuilder sb = new StringBuilder();
                sb.append("handleIntent() skip out uri: ");
                sb.append(webInitParams.getUrl());
                Logger.e(TAG, sb.toString());
                finish();
                return;
            }
            Logger.e(TAG, "handleIntent() mHelloWEbInitParams : " + (webInitParams != null ? webInitParams.toString() : null));
            HelloWebInitParams tPar = mHelloWebInitParams;
            // All top-bar settings below are skipped when mTopBar is null; the soft input,
            // immersive, status bar and load steps after this block still run.
            if (this.mTopBar != null) {
                String title;
                if (tPar != null) {
                    title = tPar.getTitle();
                } else {
                    title = null;
                }
                // The static title applies only when the web title is not followed; an empty title
                // keeps whatever the bar already shows.
                if (!(tPar != null && tPar.isFollowWebTitle()) && !TextUtils.isEmpty(title)) {
                    DefaultRightTopBar defaultRightTopBar = mTopBar;
                    if (defaultRightTopBar != null) {
                        defaultRightTopBar.setTitle(title);
                    }
                }
                // This only sets the exit icon. Whether the button is visible is decided later by
                // showExitBtn, which also honours the hide flag.
                if (!(tPar != null && tPar.isHideExitBtn())) {
                    DefaultRightTopBar defaultRightTopBar2 = mTopBar;
                    if (defaultRightTopBar2 != null) {
                        defaultRightTopBar2.setCompoundDrawablesForExit(R.drawable.a5w);
                    }
                }
                if (tPar != null && tPar.isTitleBold()) {
                    DefaultRightTopBar defaultRightTopBar3 = mTopBar;
                    if (defaultRightTopBar3 != null) {
                        defaultRightTopBar3.setTitleBold();
                    }
                }
                if (tPar != null) {
                    int topBarBgColorRes = tPar.getTopBarBgColorRes();
                    // Only positive resource ids are applied, so zero leaves the bar's existing
                    // background.
                    if (topBarBgColorRes > 0) {
                        DefaultRightTopBar defaultRightTopBar4 = mTopBar;
                        if (defaultRightTopBar4 != null) {
                            defaultRightTopBar4.setBackgroundColorRes(topBarBgColorRes);
                        }
                    }
                }
                if (tPar != null) {
                    int topBarBackIconId = tPar.getTopBarBackIconId();
                    // Zero keeps the back icon set in initViews.
                    if (topBarBackIconId > 0) {
                        DefaultRightTopBar defaultRightTopBar5 = mTopBar;
                        if (defaultRightTopBar5 != null) {
                            defaultRightTopBar5.setCompoundDrawablesForBack(topBarBackIconId);
                        }
                    }
                }
                if (tPar != null) {
                    int titleColorRes = tPar.getTitleColorRes();
                    // Zero keeps the title color set in initViews.
                    if (titleColorRes > 0) {
                        DefaultRightTopBar defaultRightTopBar6 = mTopBar;
                        if (defaultRightTopBar6 != null) {
                            defaultRightTopBar6.setTitleColor(getResources().getColor(titleColorRes));
                        }
                    }
                }
                // Hides the bar only when params exist and say it isn't needed; null params keep
                // it visible.
                if (tPar != null && !tPar.isNeedTopBar()) {
                    RelativeLayout relativeLayout = mTopBar;
                    if (relativeLayout != null) {
                        relativeLayout.setVisibility(View.GONE);
                    }
                }
                if (tPar != null && tPar.isShowLinkdStatus()) {
                    AbsTopBar absTopBar = mTopBar;
                    if (absTopBar != null) {
                        absTopBar.setShowConnectionEnabled(true);
                    }
                }
                // Page id 4 gets an extra text view on the right of the top bar that opens the
                // feedback page when tapped.
                if (tPar != null && tPar.getPageid() == 4) {
                    TextView addShareTopbar = new TextView(this);
                    addShareTopbar.setTextColor(getResources().getColor(R.color.gm));
                    addShareTopbar.setTextSize(2, 14.0f);
                    addShareTopbar.setOnClickListener(v -> onFeedBackClick(this, v));
                    addShareTopbar.setText(getString(R.string.ano));
                    addShareTopbar.setGravity(17);
                    MutilWidgetRightTopbar multilWidgetRightTopbar = this.mTopBar;
                    if (multilWidgetRightTopbar != null) {
                        multilWidgetRightTopbar.addRightView(addShareTopbar, false);
                    }
                }
            }
            // The soft input mode is applied only when the params carry one, so the window default
            // stays otherwise.
            if (tPar != null && tPar.isHasSoftInputMode()) {
                int softMode = tPar.getSoftInputMode();
                getWindow().setSoftInputMode(softMode);
            }
            if (tPar != null) {
                String url = tPar.getUrl();
                // An immersive URL lets content draw under the status bar, colors the status bar
                // and hides the top bar. This runs after the top-bar block, so it overrides a
                // visible bar set there.
                if (url != null && isNeedImmersive(url)) {
                    binding.innerLayout.setFitsSystemWindows(false);
                    StatusBarUtils.setStatusBarColor2(this, AppUtils2.getColor(R.color.ru), 0, true);
                    RelativeLayout relativeLayout2 = mTopBar;
                    if (relativeLayout2 != null) {
                        relativeLayout2.setVisibility(View.GONE);
                    }
                }
            }
            // Tints the status bar with the top bar's background color resource, only where the
            // device supports status bar coloring.
            if (tPar != null && tPar.isNeedStatusBarColor() && StatusBarUtils.isStatusBarColorSupported()) {
                StatusBarUtils.setStatusBarColor2(this, AppUtils2.getColor(tPar.getTopBarBgColorRes()), 255, false);
            }
            if (tPar != null) {
                String url2 = tPar.getUrl();
                if (url2 != null) {
                    // The swipe-back flag comes from the start URL only; later navigation inside
                    // the page does not change it.
                    mIsNoSwipeBack = isNoSwipeBack(url2);
                }
            }
            // Statistics settings and both progress-bar flags are applied before checkToLoadUrl,
            // so the first load already uses them.
            setWebStatisticHandler();
            if (tPar != null) {
                boolean isShowTopProgressBar = tPar.isShowTopProgressBar();
                LightWebComponent component = lightWebComponent;
                if (component != null) {
                    component.updateShowTopProgressBar(isShowTopProgressBar);
                }
            }
            if (tPar != null) {
                boolean isShowCenterProgressBar = tPar.isShowCenterProgressBar();
                LightWebComponent component2 = lightWebComponent;
                if (component2 != null) {
                    component2.setShowCenterProgressBar(isShowCenterProgressBar);
                }
            }
            if (tPar != null) {
                String url3 = tPar.getUrl();
                if (url3 != null) {
                    // Loading is the last step, after all view and window configuration.
                    checkToLoadUrl(url3);
                }
            }
            return;
        }
        Logger.e(TAG, "handleIntent() intent is null or no params finish()");
        finish();
    }

    private static final void onFeedBackClick(WebBigoComponentActivity activity, View view) {
        activity.enterFeedBackPage();
    }

    /**
     * Must run before handleIntent and before close or onDestroy can use the routers; onCreate
     * calls it first.
     */
    private final void initParams() {
        mCloseActionDispatcher = new ActivityRouterImpl();
        mDestroyActionDispatcher = new IntRouterImpl();
    }

    /**
     * Order: take the component from the binding and set this activity as its proxy, attach load,
     * title and client callbacks, register it as a lifecycle observer, set up the WebView, then
     * add plugins and style the top bar.
     */
    private final void initViews() {
        mWebProcessProgress = new LoadingDialog(this);
        WebComponentBinding webComponentBinding = this.binding;
        LightWebComponent component = webComponentBinding.webComponent;
        lightWebComponent = component;
        if (component != null) {
            component.setActionProxy(this);
        }
        LightWebComponent component2 = lightWebComponent;
        if (component2 != null) {
            component2.setLoadingViewBg(ContextCompat.getDrawable(getContext(), R.color.uw));
        }
        LightWebComponent component3 = lightWebComponent;
        if (component3 != null) {
            // When a page finishes loading, pending history clearing is done. On a load error it
            // is done first, and the exit button is then shown only if the WebView can still go
            // back.
            component3.setWebViewLoadStatusListener(new UrlEventListener() {
                @Override
                public void onFinish(String url) {
                    WebBigoComponentActivity.this.clearHistory();
                }

                @Override
                public void onError(String url) {
                    WebBigoComponentActivity.this.clearHistory();
                    LightWebComponent webComponent = WebBigoComponentActivity.this.lightWebComponent;
                    if (webComponent != null) {
                        boolean canWebViewGoBack = webComponent.canWebViewGoBack();
                        WebBigoComponentActivity.this.showExitBtn(canWebViewGoBack);
                    }
                }
            });
        }
        LightWebComponent component4 = lightWebComponent;
        if (component4 != null) {
            component4.addChromeCallbackHandlers(mWebChromeClientHandler);
        }
        LightWebComponent component5 = lightWebComponent;
        if (component5 != null) {
            // Lets the component follow the activity lifecycle; removeLifeObsever can later detach
            // it or other observers.
            getLifecycle().addObserver(component5);
        }
        LightWebComponent component6 = lightWebComponent;
        if (component6 != null) {
            component6.initWebViewSettings();
        }
        LightWebComponent component7 = lightWebComponent;
        if (component7 != null) {
            // Returning true for an outside URI stops the WebView from loading it, since it is
            // opened elsewhere; other URLs load normally.
            component7.addClientCallbackHandlers(new WebViewClientBase() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    if (ChatUtil.isOutsideUri(url)) {
                        ChatUtil.openOutsideUri(WebBigoComponentActivity.this.getContext(), url, (byte) 2);
                        return true;
                    }
                    return false;
                }
            });
        }
        LightWebComponent component8 = lightWebComponent;
        if (component8 != null) {
            // Caps automatic load retries at 3.
            component8.setMaxRetryLoadTime(3);
        }
        setupWebComponentPlugins();
        MutilWidgetRightTopbar multilWidgetRightTopbar = this.binding.topBar;
        mTopBar = multilWidgetRightTopbar;
        if (multilWidgetRightTopbar != null) {
            multilWidgetRightTopbar.setCompoundDrawablesForBack(R.drawable.b7_);
        }
        MutilWidgetRightTopbar multilWidgetRightTopbar2 = mTopBar;
        if (multilWidgetRightTopbar2 != null) {
            multilWidgetRightTopbar2.setTitleColor(getResources().getColor(R.color.gl));
        }
        MutilWidgetRightTopbar multilWidgetRightTopbar3 = mTopBar;
        if (multilWidgetRightTopbar3 != null) {
            // Back and exit taps go to the static handlers below.
            multilWidgetRightTopbar3.setLeftBackListener(() -> onTopBarBackClick(this));
        }
        MutilWidgetRightTopbar multilWidgetRightTopbar4 = mTopBar;
        if (multilWidgetRightTopbar4 != null) {
            multilWidgetRightTopbar4.setLeftExitListener(() -> onTopBarExitClick(this));
        }
    }

    /**
     * doTopBarLeftBackClick gets the first say; it returns false here, so handleGoBack decides
     * next, and the activity finishes only when neither consumed the tap.
     */
    private static final void onTopBarBackClick(WebBigoComponentActivity activity) {
        if (!activity.doTopBarLeftBackClick()) {
            boolean handleGoBackByChild = activity.handleGoBack();
            if (!handleGoBackByChild) {
                activity.finish();
            }
        }
    }

    /**
     * The component handles the X tap first; then the start URL from the params is reloaded, or
     * null when params are missing.
     */
    private static final void onTopBarExitClick(WebBigoComponentActivity activity) {
        LightWebComponent component = activity.lightWebComponent;
        if (component != null) {
            component.onTopLeftXClick();
        }
        // Exit returns to the start URL and sets a flag to clear history. clearHistory only acts
        // when the flag is set, and it resets the flag. clearHistory is called when a page
        // finishes loading and from the load error callback.
        activity.mIsClearHistory = true;
        HelloWebInitParams webInitParams = activity.mHelloWebInitParams;
        activity.loadUrl(webInitParams != null ? webInitParams.getUrl() : null);
    }

    /**
     * Sets the window pixel format before setContentView in onCreate.
     */
    private final void initWindowConfig() {
        Window window = getWindow();
        if (window != null) {
            window.setFormat(-3);
        }
    }

    /**
     * Only hierarchical URIs are checked, because Uri.getQueryParameter throws on opaque ones. The
     * match is exact: a query with hl_immersive=1 gives true, while hl_immersive=true or a missing
     * parameter gives false.
     */
    private final boolean isNeedImmersive(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        boolean opaque = uri.isOpaque();
        if (!opaque && "1".equals(uri.getQueryParameter("hl_immersive"))) {
            return true;
        }
        return false;
    }

    /**
     * Same rule as isNeedImmersive, for the hl_no_swipe_back parameter.
     */
    private final boolean isNoSwipeBack(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        boolean opaque = uri.isOpaque();
        if (!opaque && "1".equals(uri.getQueryParameter("hl_no_swipe_back"))) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing unless the params exist and carry the fake-URI flag; then the report mode and
     * the HTTP-report flag go to the component.
     */
    private final void setWebStatisticHandler() {
        HelloWebInitParams params = mHelloWebInitParams;
        if (params != null) {
            if (!params.isHasFakeUri()) {
                return;
            }
            int reportFakeUri = params.getReportFakeUri();
            boolean isReportUriByHttp = params.isReportUriByHttp();
            LightWebComponent component = lightWebComponent;
            if (component != null) {
                component.setStatisticHandlerParams(reportFakeUri, isReportUriByHttp);
            }
        }
    }

    /**
     * The plugin's host hands back the component as its web client and reports enabled until the
     * activity is finishing; onLoadFinished is intentionally empty.
     */
    private final void setupWebComponentPlugins() {
        WebHost webHost = new WebHost() {
            @Override
            public JSNativeShareCardCallback getWebClient() {
                return WebBigoComponentActivity.this.lightWebComponent;
            }

            @Override
            public void onLoadFinished() {
            }

            @Override
            public boolean isEnabled() {
                return !WebBigoComponentActivity.this.isFinishing();
            }
        };
        LightWebComponent component = lightWebComponent;
        if (component != null) {
            component.addFuntionalPlugin(new LiteWebPage(webHost));
        }
    }

    /**
     * This and the next three methods forward to the component, and they do nothing until
     * initViews has set it.
     */
    public final void addChromeCallbackHandlers(PageLoadListener handler) {
        LightWebComponent component = lightWebComponent;
        if (component != null) {
            component.addChromeCallbackHandlers(handler);
        }
    }

    public final void addClientCallbackHandlers(WebViewClientBase handler) {
        LightWebComponent component = lightWebComponent;
        if (component != null) {
            component.addClientCallbackHandlers(handler);
        }
    }

    public final void addJsEventPreHandler(JsEventCallback handler) {
        LightWebComponent component = lightWebComponent;
        if (component != null) {
            component.addJsEventPreHandler(handler);
        }
    }

    public void changeStatisticParamsReportUri(int reportUriWay) {
        LightWebComponent component = lightWebComponent;
        if (component != null) {
            component.changeStatisticHandlerParams(reportUriWay);
        }
    }

    /**
     * Without init params there is no page id to route, so the activity just finishes.
     */
    @Override
    public void close() {
        HelloWebInitParams params = mHelloWebInitParams;
        if (params != null) {
            int pageID = params.getPageid();
            ActivityRouter activityRouter = mCloseActionDispatcher;
            if (activityRouter != null) {
                activityRouter.route(this, pageID);
            }
        }
        finish();
    }

    @Override
    public void dismissProcessProgress() {
        LoadingDialog progressDialog = mWebProcessProgress;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Null when the component is not set.
     */
    public String getCurrentUrl() {
        String currentUrl;
        LightWebComponent component = lightWebComponent;
        if (component != null) {
            currentUrl = component.getCurrentUrl();
        } else {
            currentUrl = null;
        }
        return currentUrl;

    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * False once the activity is finished or finishing, so page actions can check before touching
     * it.
     */
    @Override
    public boolean isHostActivityValid() {
        if (!isFinishedOrFinishing()) {
            return true;
        }
        return false;
    }

    /**
     * Calls go straight to the component with no token step; compare checkToLoadUrl.
     */
    public void loadUrl(String url) {
        LightWebComponent component = lightWebComponent;
        if (component != null) {
            component.loadUrl(url);
        }
    }

    /**
     * The callback keeps the URL so the runnable can load it once the token result comes back.
     */
    public void loadUrlWithToken(String url) {
        WebJsUtils.getAuthToken(url, new AuthTokenCallback(url));
    }

    /**
     * The result goes to both the web component and ShareManager, so share flows started from the
     * page get it too.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LightWebComponent component = lightWebComponent;
        if (component != null) {
            component.onActivityResult(requestCode, resultCode, data);
        }
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Falls back to the default back behaviour only when handleGoBack did not consume the key.
        boolean handleItSelf = handleGoBack();
        if (!handleItSelf) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindowConfig();
        // The binding is built by hand: each required child is looked up, and missingId records
        // the id currently being looked up, so the exception names the view that was absent.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.cp, null, false);
        LinearLayout linearLayout = (LinearLayout) inflate;
        int missingId = R.id.tb_top_bar;
        MutilWidgetRightTopbar multilWidgetRightTopbar = (MutilWidgetRightTopbar) ViewBindings.findChildViewById(inflate, R.id.tb_top_bar);
        if (multilWidgetRightTopbar != null) {
            missingId = R.id.v_web_component;
            LightWebComponent lightWebComponent = (LightWebComponent) ViewBindings.findChildViewById(inflate, R.id.v_web_component);
            if (lightWebComponent != null) {
                WebComponentBinding webComponentBinding = new WebComponentBinding(linearLayout, linearLayout, multilWidgetRightTopbar, lightWebComponent);
                this.binding = webComponentBinding;
                setContentView(webComponentBinding.innerLayout);
                // initParams and initViews must precede handleIntent, which reads the routers, the
                // top bar and the component.
                initParams();
                initViews();
                handleIntent(getIntent());
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops only this page's own waiting token callbacks; another page still waiting for a
        // token keeps its callback.
        CallbackRegistry.getInstance().tokenFetcher.listenersByHost.values().forEach(listeners -> listeners.removeIf(
                listener -> listener instanceof AuthTokenCallback && ((AuthTokenCallback) listener).owner() == this));
        // The destroy route runs only when the router exists, and it needs the page id from the
        // params.
        IntRouter intRouter = mDestroyActionDispatcher;
        if (intRouter != null) {
            HelloWebInitParams params = mHelloWebInitParams;
            // This return also skips resetting ENTER_URL below.
            if (params == null) {
                Logger.w(TAG, "no WebInitParams");
                return;
            }
            intRouter.route(params.getPageid());
        }
        ENTER_URL = "";
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reconfigures the top bar and loads its URL in the same WebView; the
        // previous params are replaced.
        handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The component is resumed only when params exist and the fake-URI flag is off; with null
        // params it is not resumed here.
        HelloWebInitParams params = mHelloWebInitParams;
        if (params != null) {
            if (!params.isHasFakeUri()) {
                LightWebComponent component = lightWebComponent;
                if (component != null) {
                    component.onResume();
                }
            }
        }
    }

    /**
     * Null is ignored, and the result is true whether or not an observer was removed.
     */
    @Override
    public boolean removeLifeObsever(LifecycleObserver observer) {
        if (observer != null) {
            getLifecycle().removeObserver(observer);
        }
        return true;
    }

    @Override
    public void setMessageAndShowProgress(String message) {
        LoadingDialog progressDialog = mWebProcessProgress;
        // The message is set and the dialog shown only when shouldShowDialog allows it; otherwise
        // the call does nothing.
        if (progressDialog != null && shouldShowDialog()) {
            progressDialog.message = message;
            progressDialog.show();
        }
    }

    /**
     * Forwards the three-argument form, including the map, as opposed to the two-argument form
     * used by setWebStatisticHandler.
     */
    public void setStatisticHandlerParams(int reportFakeUri, boolean hasFakeUri, Map<String, String> map) {
        LightWebComponent component = lightWebComponent;
        if (component != null) {
            component.setStatisticHandlerParams(reportFakeUri, hasFakeUri, map);
        }
    }

    /**
     * Params that hide the exit button win over any visible request, so onError cannot show it in
     * that mode.
     */
    public final void showExitBtn(boolean visible) {
        if (this.mTopBar != null) {
            HelloWebInitParams params = mHelloWebInitParams;
            if ((params == null || !params.isHideExitBtn() ? false : true)) {
                return;
            }
            DefaultRightTopBar defaultRightTopBar = mTopBar;
            if (defaultRightTopBar != null) {
                defaultRightTopBar.setExitVisible(visible);
            }
        }
    }

    /**
     * True allows swipe-back; a start URL with hl_no_swipe_back=1 makes it false.
     */
    @Override
    public boolean swipeBackPriority() {
        return !mIsNoSwipeBack;
    }

    /**
     * Public hook for onTopBarBackClick: returning true consumes the top-bar back tap before
     * handleGoBack runs.
     */
    public boolean doTopBarLeftBackClick() {
        return false;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Inner class tied to its activity, which owner() exposes so onDestroy can find its entries.
     */
    public final class AuthTokenCallback extends AuthListener.AuthListenerStub {
        public final String url;

        public AuthTokenCallback(String url) {
            super();
            this.url = url;
        }

        @Override
        public void onError(int errCode) {
            // On error the URL is still loaded, with a null token and code 0.
            AppUtils2.runOnMainThread(new WebLoadUrlRunnable(WebBigoComponentActivity.this, this, null, 0));
        }

        @Override
        public void onResult(int requestMode, int authCode, String authToken, int expireDuration) throws RemoteException {
            // Posted to the main thread because the result may arrive on another thread; the
            // runnable gets the activity, this callback and the token.
            AppUtils2.runOnMainThread(new WebLoadUrlRunnable(WebBigoComponentActivity.this, this, authToken, authCode));
        }

        /** The page this callback loads into. */
        public final WebBigoComponentActivity owner() {
            return WebBigoComponentActivity.this;
        }
    }
}
