/*
 * Hosts a web component inflated from one of two layouts, chosen by a whitelist check on the url,
 * and links its page events to the host activity's action bar and an optional toolbar exit logo.
 * loadUrl first fetches an auth token asynchronously. TokenUrlCallback holds the fragment weakly
 * and posts the final load to the UI handler once the token arrives. The page callbacks record the
 * first url, add a hashchange listener script after each finish or error, and show the exit logo
 * while the page can go back. onDestroyView destroys the component, and onDetach drops this
 * fragment's pending token callbacks.
 */
package com.yy.huanju.promo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleObserver;

import com.tencent.smtt.sdk.WebView;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.webcomponent.WebComponent;
import com.yy.huanju.webcomponent.WebWhiteListHelper;
import com.yy.huanju.webcomponent.light.LightWebComponent;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import app.util.CommonUtils;
import app.download2.DeviceUtils;
import app.media.transfer.WebJsUtils;
import app.share.contacts.ShareManager;
import app.webview.client.ChromeCallbackHandler;
import app.webview.client.ClientCallbackHandler;
import app.webview.client.JSNativeShareCardCallback;
import app.webview.client.WebActionProxy;
import app.webview.bridge.JsEventCallback;
import q.y.a.i6.webclient.PageLoadListener;
import q.y.a.i6.webclient.WebViewClientBase;
import app.webauth.token.AuthListener;
import app.webauth.token.CallbackRegistry;

public class WebFragment extends BaseFragment implements WebActionProxy {
    private static final String TAG = "WebFragment";

    /**
     * Argument keys read in onCreateView; the three boolean flags default to true, and a
     * REPORT_URI of 0 means none.
     */
    public static final String KEY_URL = "keyUrl";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_ACTIONBAR_FEATURE = "actionbar_feature";
    public static final String JUMP_FIRST_WEB_PAGE_ON_FINISH = "jump_first_web_page";
    public static final String SUPPORT_TOOL_BAR_FINISH = "support_tool_bar_finish";
    public static final String REPORT_URI = "report_uri";

    /**
     * When true, the exit logo reloads mFirstUrl and clears history instead of finishing the
     * activity.
     */
    private boolean isJumpFirstPageOnFinish;

    /**
     * Set from the whitelist check in onCreateView; it picks both the layout and the pair of
     * callback handlers.
     */
    private Boolean isEmu = false;

    /**
     * Returns null here, so showExitBtn's toolbar branch runs only if a subclass supplies a
     * toolbar.
     */
    public Toolbar getToolBar() {
        return null;
    }

    private boolean defaultActionBar = true;

    private JSNativeShareCardCallback mWebComponent;

    private String title = null;

    private String mUrl = null;

    /**
     * Recorded once by the first onPageStarted with a non-empty url; the exit logo returns to it.
     */
    private String mFirstUrl;
    /**
     * Set by the exit logo and consumed by the next onPageFinished, so history is cleared only
     * after the first url has loaded again.
     */
    private boolean mIsClearHistory;

    private boolean mIsSupportToolBarFinish = true;

    private OnExitButtonListener mOnExitButtonListener;

    /**
     * Handlers for the component built on the SDK WebView, used when isEmu is false.
     */
    private ClientCallbackHandler mYYWebViewClient = new ClientCallbackHandler() {

        @Override
        public void onPageFinished(WebView webView, String url) {
            // Runs after every finished load so that each new document gets the hashchange
            // listener.
            injectHashChangeListener();

            if (mIsClearHistory) {
                mWebComponent.clearWebViewHistory();
                mIsClearHistory = false;
            }
            if (mIsSupportToolBarFinish) {
                // The exit logo follows whether the page can currently go back.
                showExitBtn(mWebComponent.canWebViewGoBack());
            }
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            // Only the first non-empty url is kept, and the WebView's own url is preferred over
            // the callback argument.
            if (!TextUtils.isEmpty(mFirstUrl)) {
                return;
            }
            if (!TextUtils.isEmpty(webView.getUrl())) {
                mFirstUrl = webView.getUrl();
            } else if (!TextUtils.isEmpty(url)) {
                mFirstUrl = url;
            }
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failedUrl) {
            injectHashChangeListener();
        }

    };

    /**
     * Same steps as mYYWebViewClient, for the component built on android.webkit.WebView, used when
     * isEmu is true.
     */
    private WebViewClientBase mLightYYWebViewClient = new WebViewClientBase() {
        @Override
        public void onPageFinished(android.webkit.WebView webView, String s) {
            injectHashChangeListener();

            if (mIsClearHistory) {
                mWebComponent.clearWebViewHistory();
                mIsClearHistory = false;
            }
            if (mIsSupportToolBarFinish) {
                showExitBtn(mWebComponent.canWebViewGoBack());
            }
        }

        @Override
        public void onPageStarted(android.webkit.WebView webView, String url, Bitmap bitmap) {
            if (!TextUtils.isEmpty(mFirstUrl)) {
                return;
            }
            if (!TextUtils.isEmpty(webView.getUrl())) {
                mFirstUrl = webView.getUrl();
            } else if (!TextUtils.isEmpty(url)) {
                mFirstUrl = url;
            }
        }

        @Override
        public void onReceivedError(android.webkit.WebView webView, int errorCode, String description, String failedUrl) {
            injectHashChangeListener();
        }

    };

    /**
     * Pushes a non-empty page title into the support action bar and stores it; empty titles leave
     * both unchanged.
     */
    private ChromeCallbackHandler mWebChromeClient = new ChromeCallbackHandler() {

        @Override
        public void onTitleReceived(WebView view, String s) {
            if (getActivity() instanceof AppCompatActivity) {
                AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
                ActionBar actionBar = appCompatActivity.getSupportActionBar();
                if (actionBar != null) {
                    if (!TextUtils.isEmpty(s)) {
                        actionBar.setTitle(s);
                        WebFragment.this.setTitle(s);
                    }
                }
            }
        }
    };

    /**
     * Reapplies the stored title rather than the string received, and only when the stored title
     * is non-empty.
     */
    private PageLoadListener mLightWebChromeClient = new PageLoadListener() {

        @Override
        public void onPageLoaded(android.webkit.WebView view, String s) {
            if (getActivity() instanceof AppCompatActivity) {
                AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
                ActionBar actionBar = appCompatActivity.getSupportActionBar();
                if (actionBar != null) {
                    if (!TextUtils.isEmpty(title)) {
                        actionBar.setTitle(title);
                        WebFragment.this.setTitle(title);
                    }
                }
            }
        }
    };

    private void closeWebPage() {
        // Posted to the UI handler, so the activity is checked again when the task runs, since the
        // fragment may be detached by then.
        mUIHandler.post(new Runnable() {

            @Override
            public void run() {
                Activity activity = getActivity();
                if (activity == null || activity.isFinishing() || isDetached()) {
                    // activity has finished or detached, not do operation
                    return;
                }
                activity.finish();
            }
        });
    }

    private void injectHashChangeListener() {
        if (mWebComponent == null) {
            return;
        }
        // Loading this javascript: url registers a window hashchange listener that calls
        // HelloJsInterface.hashDidChange.
        String js = "javascript:";
        String shell = "window.addEventListener('hashchange', function(){window.HelloJsInterface.hashDidChange()}, false);";
        String jsStr = CommonUtils.concat(js, shell);
        loadCurUrl(jsStr);
    }

    /**
     * Dispatches by the component's concrete class; a component of neither class loads nothing.
     */
    private void loadCurUrl(String url) {
        if (mWebComponent instanceof WebComponent) {
            WebComponent yyWebComponent = (WebComponent) mWebComponent;
            yyWebComponent.loadUrl(url);
        } else if (mWebComponent instanceof LightWebComponent) {
            LightWebComponent lightWebComponent = (LightWebComponent) mWebComponent;
            lightWebComponent.loadUrl(url);
        }
    }

    private void showExitBtn(boolean canWebViewGoBack) {
        final Toolbar toolbar = getToolBar();
        if (toolbar != null && getActivity() != null) {
            if (canWebViewGoBack) {
                // The logo is set up only while none is present, so repeated page finishes do not
                // re-add the click handler; it is removed when the page cannot go back.
                if (toolbar.getLogo() == null) {
                    // set logo view to web's toolbar, only when mWebComponent.canWebViewGoBack()
                    toolbar.setLogo(R.drawable.a5w);

                    try {
                        // the toolbar's logo view is a private field, read by reflection
                        Field filed = toolbar.getClass().getDeclaredField("mLogoView");
                        filed.setAccessible(true);
                        ImageView imageView = (ImageView) filed.get(toolbar);
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // The logo is sized 28 dp square with 10 dp of right padding, converted to
                        // px.
                        params.width = DeviceUtils.systemDpToPx(28);
                        params.height = DeviceUtils.systemDpToPx(28);
                        imageView.setLayoutParams(params);
                        imageView.setPadding(0, 0, DeviceUtils.systemDpToPx(10), 0);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isJumpFirstPageOnFinish) {
                                    // With no recorded first url, the tap loads nothing but still
                                    // notifies the listener below.
                                    if (mWebComponent != null && !TextUtils.isEmpty(mFirstUrl)) {
                                        mIsClearHistory = true;
                                        loadCurUrl(mFirstUrl);
                                    }
                                } else {
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        getActivity().finish();
                                    }
                                }
                                // Called after either branch, so listeners see every tap.
                                if (mOnExitButtonListener != null) {
                                    mOnExitButtonListener.onExitClick();
                                }
                            }
                        });
                    } catch (Exception e) {
                        // may no such field
                        toolbar.setLogo(null);
                        e.printStackTrace();
                    }
                }
            } else {
                toolbar.setLogo(null);
            }

        }

    }

    /**
     * Forwarded only while a component exists; handlers added before onCreateView or after
     * onDestroyView are dropped.
     */
    public void addChromeCallbackHandlers(
            ChromeCallbackHandler handler) {
        if (mWebComponent != null) {
            mWebComponent.addChromeCallbackHandlers(handler);
        }
    }

    public void addClientCallbackHandlers(
            ClientCallbackHandler handler) {
        if (mWebComponent != null) {
            mWebComponent.addClientCallbackHandlers(handler);
        }
    }

    public void addJsEventPreHandler(JsEventCallback handler) {
        if (mWebComponent != null) {
            mWebComponent.addJsEventPreHandler(handler);
        }
    }

    @Override
    public void close() {
        closeWebPage();
    }

    @Override
    public void dismissProcessProgress() {
    }

    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    public String getTitle() {
        return title;
    }

    /**
     * Valid means an attached activity that is not finishing.
     */
    @Override
    public boolean isHostActivityValid() {
        Activity activity = getHostActivity();
        if (activity == null) {
            return false;
        }
        return !activity.isFinishing();
    }

    /**
     * Stores the url at once, but the page loads only when the token callback fires; empty urls
     * are ignored.
     */
    public void loadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            this.mUrl = url;
            WebJsUtils.getAuthToken(url, new TokenUrlCallback(this, url));
        }
    }

    public void loadUrlWithoutToken(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Loads only while attached and not removing or destroyed; mUrl changes only when the
            // load actually happens.
            if (!isDetached() && !isDestory() && !isRemoving()) {
                if (mWebComponent != null) {
                    loadCurUrl(url);
                    this.mUrl = url;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mWebComponent != null) {
            mWebComponent.onActivityResult(requestCode, resultCode, data);
        }

        // The share manager receives every result, whether or not a component exists.
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int reportUri = 0;
        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString(KEY_TITLE);
            if (!TextUtils.isEmpty(title)) {
                this.title = title;
            }
            defaultActionBar = bundle.getBoolean(KEY_ACTIONBAR_FEATURE, true);
            // Both flags default to true when the arguments omit them.
            isJumpFirstPageOnFinish = bundle.getBoolean(JUMP_FIRST_WEB_PAGE_ON_FINISH, true);
            mIsSupportToolBarFinish = bundle.getBoolean(SUPPORT_TOOL_BAR_FINISH, true);
            reportUri = bundle.getInt(REPORT_URI);
        }

        if (getActivity() instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                if (defaultActionBar) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
                if (!TextUtils.isEmpty(title)) {
                    actionBar.setTitle(title);
                }
            }
        }
        if (getActivity() != null && getActivity().getWindow() != null) {
            // resize the window when the soft keyboard shows
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // The check uses mUrl as set before view creation, by setUrl or an earlier loadUrl; a url
        // given only as the KEY_URL argument is not yet in mUrl here.
        isEmu = WebWhiteListHelper.INSTANCE.isInWhiteList(mUrl);
        int resId = isEmu ? R.layout.hb : R.layout.kl;
        View contentView = inflater.inflate(resId, container, false);

        // The inflated layout must contain promo_webView, and it is used as this fragment's
        // component.
        mWebComponent = contentView.findViewById(R.id.promo_webView);

        mWebComponent.setActionProxy(this);
        mWebComponent.initWebViewSettings();
        mWebComponent.updateShowTopProgressBar(true);

        // Each handler pair matches the WebView type of the component that its layout provides.
        if (isEmu) {
            mWebComponent.addClientCallbackHandlers(mLightYYWebViewClient);
            mWebComponent.addChromeCallbackHandlers(mLightWebChromeClient);
        } else {
            mWebComponent.addClientCallbackHandlers(mYYWebViewClient);
            mWebComponent.addChromeCallbackHandlers(mWebChromeClient);
        }

        // The statistic parameters are set only for a non-zero report uri.
        if (reportUri != 0) {
            mWebComponent.setStatisticHandlerParams(reportUri, false, null);
        }

        // A stored mUrl takes priority over the KEY_URL argument, so a recreated view reloads the
        // last url passed to loadUrl or setUrl.
        if (TextUtils.isEmpty(mUrl)) {
            if (bundle != null) {
                String url = bundle.getString(KEY_URL);
                loadUrl(url);
            }
        } else {
            loadUrl(mUrl);
        }

        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the listener and nulling the component makes later token callbacks and
        // forwarders skip their work.
        setOnExitButtonListener(null);

        if (mWebComponent != null) {
            mWebComponent.destroySelf();
            mWebComponent = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops only this fragment's own waiting token callbacks; another page still waiting for a
        // token keeps its callback.
        CallbackRegistry.getInstance().tokenFetcher.listenersByHost.values().forEach(listeners -> listeners.removeIf(
                listener -> listener instanceof TokenUrlCallback && ((TokenUrlCallback) listener).fragmentRef.get() == this));
    }


    /**
     * Returns true when the component went back a page, which tells the caller the back press is
     * handled; it relies on mWebComponent, which is set in onCreateView and nulled in
     * onDestroyView.
     */
    public boolean onKeyBackPress() {
        if (mWebComponent.goBack()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onStart() {

        super.onStart();
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
    }

    public void payCallback(final int payId, final int status) {
        if (mWebComponent == null) {
            return;
        }
        CommonUtils.logValue("payCallback: ", status, TAG);
        // The page's payCallback gets 1 as its second argument for status 200 or 202 and 2 for any
        // other status, with payId and status passed along.
        if (status == 200 || status == 202) {
            String jsStr = CommonUtils.concatFiveMixed("javascript:payCallback(", payId, ", 1 ,", status, ", 0)");
            loadCurUrl(jsStr);
        } else {
            String jsStr = CommonUtils.concatFiveMixed("javascript:payCallback(", payId, ", 2 ,", status, ", 0)");
            loadCurUrl(jsStr);
        }
    }

    public void setOnExitButtonListener(OnExitButtonListener onExitButtonListener) {
        mOnExitButtonListener = onExitButtonListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    @Override
    public void setMessageAndShowProgress(String message) {
    }

    @Override
    public boolean removeLifeObsever(final LifecycleObserver observer) {
        return false;
    }

    /**
     * Receives the auth token for a url and loads the url with the token appended.
     */
    public static class TokenUrlCallback extends AuthListener.AuthListenerStub {

        /**
         * Held weakly so that a pending token request does not keep the fragment alive; url is the
         * address before the token is added.
         */
        public WeakReference<WebFragment> fragmentRef;
        public String url;

        public TokenUrlCallback(WebFragment fragment, String url) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.url = url;
        }

        @Override
        public void onResult(int type, int seqid, String url, int subMemberId) throws RemoteException {
            // The third value received is used as the token, along with seqid.
            loadResultUrl(url, seqid);
        }

        @Override
        public void onError(int type) {
            // On error the token is null, so the url loads without a token and a toast is shown.
            loadResultUrl(null, 0);
        }

        public final void loadResultUrl(final String token, final int seqId) {
            final WebFragment fragment = fragmentRef.get();
            // Checked before posting, and the component is checked again inside run, because the
            // view may be destroyed in between.
            if (fragment != null && !fragment.isDetached() && !fragment.isDestory() && !fragment.isRemoving()) {
                fragment.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (fragment.mWebComponent == null) {
                            return;
                        }
                        final String resultUrl;
                        // For example, with a non-empty token and seqId, the url is rebuilt with
                        // both appended; with an empty or null token the original url loads
                        // unchanged.
                        if (!TextUtils.isEmpty(token)) {
                            resultUrl = WebJsUtils.appendTokenAndSeqId(url, token, seqId);
                        } else {
                            resultUrl = url;
                            HelloToast.showResToastAt(R.string.b7r, Toast.LENGTH_SHORT);
                        }
                        if (fragment.mWebComponent instanceof WebComponent) {
                            WebComponent yyWebComponent = (WebComponent) fragment.mWebComponent;
                            yyWebComponent.loadUrl(resultUrl);
                        } else if (fragment.mWebComponent instanceof LightWebComponent) {
                            LightWebComponent lightWebComponent = (LightWebComponent) fragment.mWebComponent;
                            lightWebComponent.loadUrl(resultUrl);
                        }
                    }
                });
            }
        }
    }

    /**
     * Notified each time the toolbar exit logo is tapped, after its reload or finish step.
     */
    public interface OnExitButtonListener {
        void onExitClick();
    }

}
