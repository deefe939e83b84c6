/*
 * Hosts a captcha page inside a WebView. startToLoad loads bundled HTML, and the page calls back
 * through prompt() messages. A background handler thread then builds the JSON configuration, which
 * the main-thread handler injects into the page as javascript: URLs. Measurement scales the page
 * so that a fixed design size fills the view. When risk collection is enabled, a separate thread
 * fetches a token from DXRisk and hands it to the page in whichever order the token and the page's
 * loaded signal arrive, with captchaJsLoaded and uploadToken guarded by the view's monitor.
 */
package com.dx.mobile.captcha;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.CommonUtils;

import com.dx.mobile.risk.DXRisk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class DXCaptchaView extends WebView {

    public static final String TAG = "DXCaptcha";

    /**
     * UI version sent to the page as _SDKUIVersion; getDefJs picks the second default script only
     * when this is 5.
     */
    public int sdkUiVersion;
    /**
     * Design size in page units; onMeasureSize divides measured pixels by it to get the initial
     * zoom.
     */
    public double designWidth;
    public double designHeight;
    /**
     * Modes saved from the previous measure pass; when both were AT_MOST they replace the incoming
     * modes on the next pass.
     */
    public int measureModeWidth = 0;
    public int measureModeHeight = 0;
    /**
     * Measured width expressed in design units; buildConfigMessage sends it truncated to int as
     * width, so it is 0 if no measure pass has run yet.
     */
    public double displayScale;
    private String appId = null;
    /**
     * Caller options; buildConfigMessage copies this map, and keys used only natively (keyURL,
     * keyBackup, cacheStorage and others) are stripped from the copy before it reaches the page.
     */
    private HashMap<String, Object> customConfig = new HashMap<String, Object>();
    /**
     * Extra options for DXRisk.getToken; a KEY_URL here wins over the one fetchToken derives from
     * the config.
     */
    private HashMap<String, String> tokenConfig = new HashMap<String, String>();
    /**
     * Written on the token thread and read on the main thread; set under the view's lock together
     * with the check of captchaJsLoaded.
     */
    private String uploadToken;

    private DXCaptchaListener listener;
    private ConfigHandler configHandler;
    /**
     * Set by destroy and cleared by startToLoad; while it is true, mUIHandler drops every message.
     */
    private boolean destroyed;
    /**
     * Extra event names from startToLoad, read later on the handler thread when the _SDKEvents set
     * is built.
     */
    private List<String> customEvents;

    /**
     * Started in setupWebView and quit in release; ConfigHandler runs on its looper.
     */
    private HandlerThread handlerThread = new HandlerThread("DXCaptchaThread");

    private boolean captchaJsLoaded;

    /**
     * Delegates to the two-argument constructor, which already runs initDefaults and setupWebView;
     * the second initDefaults call repeats the same assignments.
     */
    public DXCaptchaView(Context context) {
        this(context, null);
        initDefaults();
    }

    /**
     * Called by every constructor before setupWebView, so a subclass override decides the UI
     * version and design size from the start.
     */
    public void initDefaults() {
        this.sdkUiVersion = 2;
        setDesignSize(300.0, 200.0);
    }

    public DXCaptchaView(Context context, AttributeSet set) {
        super(createBaseContext(context), set);
        initDefaults();
        setupWebView();
    }

    public DXCaptchaView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(createBaseContext(context), attrs, defStyleAttr);

        initDefaults();
        setupWebView();
    }

    @TargetApi(21)
    public DXCaptchaView(Context context, AttributeSet attrs,
                         int defStyleAttr, int defStyleRes) {
        super(createBaseContext(context), attrs, defStyleAttr,
                defStyleRes);

        initDefaults();
        setupWebView();
    }

    public final void setDesignSize(double width, double height) {
        this.designWidth = width;
        this.designHeight = height;
    }

    /**
     * Below Android M, the WebView receives a context created from an empty Configuration; from M
     * on the caller's context passes through unchanged.
     */
    private static Context createBaseContext(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Configuration configuration = new Configuration();
            context = context
                    .createConfigurationContext(configuration);
        }
        return context;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        onMeasureSize(widthMeasureSpec, heightMeasureSpec);
    }

    // scales the page so that the design size fits the measured size
    public void onMeasureSize(int widthMeasureSpec, int heightMeasureSpec) {
        // Size and mode are read separately from each spec, so a saved mode can be combined with a
        // new size.
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // If the previous pass measured both dimensions as AT_MOST, those saved modes override the
        // incoming ones, so the layout keeps the width-driven branch even when a later spec is
        // EXACTLY.
        if (this.measureModeHeight == MeasureSpec.AT_MOST
                && this.measureModeWidth == MeasureSpec.AT_MOST) {
            heightMode = this.measureModeHeight;
            widthMode = this.measureModeWidth;
        }

        // Width-driven case: zoom is width / designWidth and the height limit is designHeight
        // times that zoom. With a 300x200 design and a width of 600 px, the zoom is 2.0, the
        // height limit is 400, the initial scale is 200 percent and displayScale is 300.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            double ratio1 = widthSize / this.designWidth;
            double ratio2 = ratio1;

            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (ratio1 * this.designHeight), MeasureSpec.AT_MOST);
            this.displayScale = widthSize / ratio2;
            setInitialScale((int) (100.0D * ratio1));
        } else {
            // Height-driven case: zoom is height / designHeight, and displayScale is the width in
            // design units. With a 300x200 design, a width of 450 and a height of 300, the scale
            // is 1.5, displayScale is 300 and the initial scale is 150 percent.
            double scale = heightSize / this.designHeight;

            this.displayScale = widthSize / scale;
            setInitialScale((int) (100.0D * scale));
        }

        // Stored for the override check on the next pass.
        this.measureModeWidth = widthMode;
        this.measureModeHeight = heightMode;
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The thread is started before ConfigHandler is created because HandlerThread.getLooper blocks
     * until the thread's looper exists.
     */
    private void setupWebView() {
        handlerThread.start();
        configHandler = new ConfigHandler(handlerThread.getLooper());

        //配置WebView
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(false);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);

        // Removes any JavaScript interfaces registered under these names, so page script cannot
        // reach them.
        DXCaptchaView.this.removeJavascriptInterface("searchBoxJavaBridge_");
        DXCaptchaView.this.removeJavascriptInterface("accessibility");
        DXCaptchaView.this.removeJavascriptInterface("accessibilityTraversal");

        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // The page reaches native code only through prompt(). Each message goes to
        // handleJsBridgeUrl, and its return value, null on every path, confirms the prompt so the
        // dialog never shows.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                String jsResult = handleJsBridgeUrl((DXCaptchaView) view, message);
                result.confirm(jsResult);
                return true;
            }


        });
    }

    /**
     * Must be called before the page requests initCaptchaData; otherwise buildConfigMessage throws
     * on the handler thread.
     */
    public void init(String appId) {
        if (appId == null) {
            throw new DXCaptchaErrorException("Please write the correct appId");
        }

        this.appId = appId;
    }

    /**
     * Keeps a shallow copy, so later edits to the caller's map are not seen; a null map throws
     * instead of keeping the previous config.
     */
    public void initConfig(HashMap<String, Object> config) {
        if (config == null) {
            throw new RuntimeException("DXCaptcha Exception: CustomConfigMap is null");
        }
        this.customConfig = new HashMap<String, Object>(config);
    }

    /**
     * A null map is ignored and the previous token options are kept.
     */
    public void initTokenConfig(HashMap<String, String> config) {
        if (config != null) {
            this.tokenConfig = new HashMap<String,String>(config);
        }
    }

    /**
     * Runs on handlerThread. Message 0 builds the page configuration off the main thread, then
     * posts the result to mUIHandler as message 1, or as message 2 on failure.
     */
    public class ConfigHandler extends Handler {

        public ConfigHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    buildConfigMessage();
                    break;
                default:
                    break;
            }
        }


        /**
         * The null-appId check sits outside the try below, so that exception propagates on the
         * handler thread instead of reaching sendError.
         */
        private void buildConfigMessage() {
            if (appId == null) {
                throw new RuntimeException("DXCaptcha Exception: Please write the correct appId");
            }
            //複製範本
            HashMap<String, Object> customConfigCopy = new HashMap<String, Object>(customConfig);

            // Debuggable apps add appDevelopMode=true; any failure reading the application info
            // leaves the flag out.
            try {
                boolean isDebug = ((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
                if (isDebug) {
                    customConfigCopy.put("appDevelopMode", true);
                }
            } catch (Exception e) {
            }

            try {
                String apiServer = (String) customConfig.get("apiServer");
                customConfigCopy.put("nativeParams", new JSONObject());
                customConfigCopy.put("appId", appId);
                customConfigCopy.put("inSDK", true);
                customConfigCopy.put("width", (int) displayScale);
                customConfigCopy.put("style", "embed");
                customConfigCopy.put("_SDKUIVersion", sdkUiVersion);
                // needFlash is true only when the build fingerprint contains both substrings.
                customConfigCopy.put("needFlash", Build.FINGERPRINT.contains("samsung") && Build.FINGERPRINT.contains("5.0.1"));


                // Each of the 15 built-in events is registered plain and with before_ and after_
                // prefixes, 45 names in all. Custom events from startToLoad are then added, and
                // the TreeSet sorts the names and drops duplicates.
                final String mStrSdkEvents[] = new String[]{"render",
                        "loadFail",
                        "dragStart",
                        "dragEnd",
                        "verify",
                        "verifyDone",
                        "verifyFail",
                        "passByServer",
                        "loadTooMuch",
                        "loadData",
                        "ready",
                        "renderLoading",
                        "twoStepEnd",
                        "twoStepStart",
                        "verifySuccess"
                };
                Set<String> eventsSet = new TreeSet<String>();
                for (String eventName : mStrSdkEvents) {
                    eventsSet.add(eventName);
                    eventsSet.add("before_" + eventName);
                    eventsSet.add("after_" + eventName);
                }

                if (DXCaptchaView.this.customEvents != null) {
                    eventsSet.addAll(DXCaptchaView.this.customEvents);
                }

                customConfigCopy.put("_SDKEvents", eventsSet);

                // Script URL precedence: captchaJS from the config, else apiServer plus the fixed
                // path, else the default from getDefJs.
                String url = (String) customConfig.get("captchaJS");

                if (TextUtils.isEmpty(url)) {

                    if (!TextUtils.isEmpty(apiServer)) {
                        url = apiServer + "/dx-captcha/index.js";
                    } else {
                        url = DXCaptchaView.this.getDefJs();
                    }
                }

                // ua_js gets a default only when apiServer is non-null and the caller gave none;
                // unlike the script URL check above, an empty apiServer still produces a value.
                if (apiServer != null && customConfig.get("ua_js") == null) {
                    customConfigCopy.put("ua_js", apiServer + "/dx-captcha/libs/greenseer.js");
                }

                customConfigCopy.put("apiProject", "dx-captcha");
                customConfigCopy.put("captchaJS", url);

                //android를 추가합니다
                customConfigCopy.put("_platform", "android");

                // remove the parameters that are only used natively
                customConfigCopy.remove("success");
                customConfigCopy.remove("fail");
                customConfigCopy.remove("keyURL");
                customConfigCopy.remove("keyBackup");
                customConfigCopy.remove("cacheStorage");
                customConfigCopy.remove("constID_js");
                customConfigCopy.remove("constIDServer");
                customConfigCopy.remove("constID_options");

                // The map becomes a JSONObject here, and mUIHandler passes it to the page's
                // showCaptcha.
                Message message = DXCaptchaView.this.mUIHandler.obtainMessage(1);
                message.obj = new JSONObject(customConfigCopy);
                message.sendToTarget();
            } catch (Exception e) {
                // Any failure while building the config posts message 2, which makes the page call
                // failed().
                sendError();
                e.printStackTrace();
            }
        }

        private void sendError() {
            Message message = DXCaptchaView.this.mUIHandler.obtainMessage(2);
            message.sendToTarget();
        }
    }

    /**
     * Reports no over-scroll, and scrollTo pins the view at the origin, so the captcha never
     * scrolls.
     */
    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return false;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, 0);
    }

    /**
     * Both default URLs are stored Base64-encoded and decoded on each call.
     */
    private String getDefJs() {
        final String DEFAULT_JS_URL_OLD = decodeBase64("aHR0cHM6Ly9jZG4uZGluZ3hpYW5nLWluYy5jb20vY3R1LWdyb3VwL2NhcHRjaGEtdWkvaW5kZXguanM=");
        final String DEFAULT_JS_URL_NEW= decodeBase64("aHR0cHM6Ly9jZG4uZGluZ3hpYW5nLWluYy5jb20vY3R1LWdyb3VwL2NhcHRjaGEtdWkvdjUvaW5kZXguanM=");
        return sdkUiVersion == 5 ? DEFAULT_JS_URL_NEW : DEFAULT_JS_URL_OLD;
    }

    public static void setAllowPrivacyList(long flag) {
        DXRisk.setAllowPrivacyList(flag);
    }


    public int getSDKUIVersion() {
        return sdkUiVersion;
    }

    /**
     * Repeated calls do nothing because of destroyed. The real teardown runs 100 ms later on the
     * main looper, which matters because release skips most of its work off the main thread;
     * meanwhile, mUIHandler ignores queued messages.
     */
    @Override
    public void destroy() {
        if (destroyed) return;
        destroyed = true;
        // release on the main thread after a short delay
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                destroyInternal();
            }
        }, 100);
    }

    /**
     * Lets the posted Runnable reach WebView.destroy, because the overridden destroy only
     * schedules teardown.
     */
    private void callSuperDestroy() {
        super.destroy();
    }

    /**
     * release runs first so that handlers and clients are detached while the WebView is still
     * usable.
     */
    private void destroyInternal() {
        release();
        callSuperDestroy();
    }

    /**
     * Prefers the gzip asset captcha.enc and falls back to plain captcha.html if opening or
     * unpacking it fails; the bytes are decoded as UTF-8, and if neither asset opens a
     * RuntimeException is thrown.
     */
    private String loadCaptchaHtml(Context context) {
        InputStream input = null;
        try {
            try {
                input = new GZIPInputStream(context.getAssets().open("captcha.enc"));
            } catch (Exception ignored) {
                input = context.getAssets().open("captcha.html");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copyStream(input, out);
            String html = out.toString("utf-8");
            return html;
        } catch (IOException e) {
            throw new RuntimeException("fail to found captcha.enc", e);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Copies in 512-byte chunks until read returns 0 or -1.
     */
    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] bytes = new byte[512];
        while (true) {
            int read = in.read(bytes);
            if (read <= 0) {
                return;
            }
            out.write(bytes, 0, read);
        }
    }

    /**
     * The flag and the token are read together under the lock. If fetchToken has already stored a
     * token, it is pushed here; otherwise fetchToken sees the flag and posts the token itself, so
     * the token is sent once in either order.
     */
    public void onCaptchaJsLoaded() {
        String token;
        synchronized (this) {
            captchaJsLoaded = true;
            token = uploadToken;
        }
        if (!TextUtils.isEmpty(token)) {
            String jsCall = JsCallBuilder.buildJsCall("uploadToken", token);
            loadUrl(jsCall);
        }
    }

    /**
     * The page triggers this through the initCaptchaData bridge event, and config building then
     * moves to the handler thread.
     */
    public void initDXCaptchaData() {
        Message msg = configHandler.obtainMessage(0);
        msg.sendToTarget();
    }

    private static boolean isDestroyed(DXCaptchaView view) {
        return view.destroyed;
    }

    private static String getUploadToken(DXCaptchaView view) {
       return view.uploadToken;
    }


    // detaches the view and clears handlers, clients and settings
    private void release() {
        // resumeTimers runs before the thread check, so it happens even when the rest is skipped.
        resumeTimers();
        // Everything below touches views and main-thread handlers, so it runs only on the main
        // looper, where destroy posts it.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        listener = null;
        mUIHandler.removeCallbacksAndMessages(null);

        configHandler.removeCallbacksAndMessages(null);

        if (handlerThread.getLooper() != null) {
            // Quitting ends handlerThread; its queued config messages were cleared just before.
            handlerThread.getLooper().quit();
        }
        if (getHandler() != null) {
            getHandler().removeCallbacksAndMessages(null);
        }
        removeAllViews();
        // Detaches from any parent so the destroyed WebView is no longer part of the layout.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        getSettings().setJavaScriptEnabled(false);
        setWebChromeClient(null);
        setWebViewClient(null);
        setTag(null);
        clearHistory();
    }

    // handles prompt() messages of the form JSBridge://bridge/handleEvent?{json}
    private static String handleJsBridgeUrl(DXCaptchaView jsBridge, String url) {
        if (jsBridge == null) {
            return null;
        }
        String host = "";
        String query = "{}";
        String path = "";
        // Only messages starting with JSBridge are parsed; anything else leaves host empty and
        // returns null below. Slashes are stripped from the path, so /handleEvent becomes
        // handleEvent, and a missing query becomes an empty JSON object.
        if (!TextUtils.isEmpty(url) && url.startsWith("JSBridge")) {
            Uri uri = Uri.parse(url);
            host = uri.getHost();
            query = uri.getQuery();
            if (query == null || query.isEmpty()) {
                query = "{}";
            }
            path = uri.getPath();
            if (!TextUtils.isEmpty(path)) {
                path = path.replace("/", "");
            }
        }
        if (!"bridge".equals(host)) {
            return null;
        }
        try {
            JSONObject args = new JSONObject(query);
            if ("handleEvent".equals(path)) {
                String eventName = args.optString("event");
                // The name is matched by hash and then by equals, so only the exact strings
                // initCaptchaData (index 0) and onCaptchaJsLoaded (index 1) are recognised; other
                // names stay at -1 and go straight to the listener.
                int eventIndex = -1;
                int hashCode = eventName.hashCode();
                if (hashCode != -601386476) {
                    if (hashCode == 676293481 && eventName.equals("onCaptchaJsLoaded")) {
                        eventIndex = 1;
                    }
                } else if (eventName.equals("initCaptchaData")) {
                    eventIndex = 0;
                }
                switch (eventIndex) {
                    // initCaptchaData is handled internally and returns without notifying the
                    // listener, while onCaptchaJsLoaded also falls through to the listener.
                    case 0:
                        jsBridge.initDXCaptchaData();
                        return null;
                    case 1:
                        jsBridge.onCaptchaJsLoaded();
                        break;
                }
                // A missing args object gives an empty map.
                Map<String, String> eventArgs = jsonToMap(args.optJSONObject("args"));
                if (jsBridge.listener != null) {
                    // The string-named handleEvent is tried first. If the listener's class lacks
                    // it at runtime, the name is converted to a DXCaptchaEvent and the enum
                    // overload is used, and names with no matching event are skipped.
                    try {
                        jsBridge.listener.handleEvent(jsBridge, eventName, eventArgs);
                    } catch (NoSuchMethodError e) {
                        DXCaptchaEvent event = DXCaptchaEvent.fromString(eventName);
                        if (event != null) {
                            jsBridge.listener.handleEvent(jsBridge, event, eventArgs);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Malformed JSON, the RuntimeException from jsonToMap and listener exceptions are
            // printed and swallowed, so the prompt still returns.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Main-thread handler for every call into the page: message 1 shows the captcha with the built
     * config, message 2 calls failed() and message 3 pushes a token that arrived late through
     * uploadToken().
     */
    public Handler mUIHandler = new Handler(Looper.getMainLooper()) {
        private void handleUiMessage(Message message) {
            if (isDestroyed(DXCaptchaView.this)) return;
            switch (message.what) {
                case 1:
                    JSONObject config = (JSONObject) message.obj;
                    // _constId is added only if the token arrived before the config; a later token
                    // reaches the page through onCaptchaJsLoaded or message 3.
                    if (!TextUtils.isEmpty(getUploadToken(DXCaptchaView.this))) {
                        try {
                            config.put("_constId", getUploadToken(DXCaptchaView.this));
                        } catch (JSONException e) {
                        }
                    }
                    String jsCall = JsCallBuilder.buildJsCall("showCaptcha", config.toString());
                    loadUrl(jsCall);
                    break;
                case 2:
                    String jsCall2 = JsCallBuilder.buildJsCall("failed");
                    loadUrl(jsCall2);
                    break;
                case 3:
                    String jsCall3 = JsCallBuilder.buildJsCall("uploadToken", message.obj.toString());
                    loadUrl(jsCall3);
                    break;
            }
        }

        @Override
        public void handleMessage(Message message) {
            handleUiMessage(message);
        }
    };


    /**
     * Flattens one level of a JSON object into a string map using getString. A null object gives
     * an empty map, and a JSONException becomes a RuntimeException with the parser's message.
     */
    private static Map<String, String> jsonToMap(JSONObject json) {
        HashMap<String, String> result = new HashMap<String, String>();
        if (json != null) {
            try {
                Iterator<?> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    String value = json.getString(key);
                    if (value != null) {
                        result.put(key, value);
                    }
                }
            } catch (JSONException e) {
                throw new RuntimeException(
                        CommonUtils
                                .newBuilderStr("DXCaptcha Exception: js data parsing failed \r\n")
                                .append(e.getMessage())
                                .toString());

            }
        }
        return result;
    }

    private static String decodeBase64(String base64String) {
        try {
            return new String(Base64.decode(base64String, Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public void startToLoad(DXCaptchaListener listener) {
        startToLoad(listener, new String[0]);
    }

    /**
     * Loading must follow init and any initConfig. Loading clears destroyed, optionally starts
     * token collection, configures storage and the WebView client, and stores the listener and
     * events for the handler thread, then loads the bundled HTML under a base URL.
     */
    public void startToLoad(DXCaptchaListener listener, String... customEvents) {
        this.destroyed = false;
        boolean risk = true;
        // DXKeyRiskEnable defaults to true; only a Boolean value in the config can turn it off.
        if (this.customConfig == null || !this.customConfig.containsKey("DXKeyRiskEnable")
                || !(this.customConfig.get("DXKeyRiskEnable") instanceof Boolean)) {

        } else {
            risk = ((Boolean) this.customConfig.get("DXKeyRiskEnable")).booleanValue();
        }
        if (risk) {
            setupRiskAsync();
        }
        // DOM storage is enabled unless cacheStorage is explicitly Boolean false.
        if (this.customConfig == null || !(this.customConfig.get("cacheStorage") instanceof Boolean)
                || ((Boolean) this.customConfig.get("cacheStorage")).booleanValue()) {
            getSettings().setDomStorageEnabled(true);
        }

        // Replaces the software layer set in setupWebView with a hardware layer.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
        resumeTimers();
        this.listener = listener;
        if (customEvents != null) {
            this.customEvents = Arrays.asList(customEvents);
        }

        String baseUrl = null;
        if (this.customConfig != null && this.customConfig.get("corsBaseURL") != null) {
            baseUrl = (String) this.customConfig.get("corsBaseURL");
        } else {
            try {
                URL url;
                String mainJs = (String) this.customConfig.get("captchaJS");
                if (mainJs == null || mainJs.length() == 0) {
                    String apiServer = (String) this.customConfig.get("apiServer");
                    if (apiServer == null || apiServer.length() == 0) {
                        url = new URL(getDefJs());
                    } else {
                        url = new URL(apiServer);
                    }
                } else {
                    url = new URL(mainJs);
                }
                baseUrl = "http://" + url.getHost() + "/mock.html";
            } catch (Exception e) {
            }
        }
        loadDataWithBaseURL(baseUrl, loadCaptchaHtml(getContext()), "text/html", "UTF-8", null);
    }

    /**
     * DXRisk.setup runs on the calling thread; only the token request moves to a new thread.
     */
    private void setupRiskAsync() {
        DXRisk.setup(getContext());

        new Thread(new Runnable() {
            @Override
            public void run() {
                fetchToken();
            }
        }).start();
    }

    /**
     * Builds the options for DXRisk.getToken from tokenConfig plus derived values. KEY_URL comes
     * from keyURL or from apiServer plus /udid/m1 unless tokenConfig already has one; KEY_BACKUP
     * is added when keyBackup is true, and KEY_DELAY_MS_TIME is fixed at 2000.
     */
    private void fetchToken() {
        HashMap<String, String> tokenKV = new HashMap<String, String>(tokenConfig);
        String apiServer = (String) customConfig.get("apiServer");
        String keyUrl = null;
        if (customConfig.get("keyURL") != null) {
            keyUrl = (String) customConfig.get("keyURL");
        } else if (apiServer != null) {
            keyUrl = CommonUtils.concatTwo(apiServer, "/udid/m1");
        }
        if (keyUrl != null && tokenConfig.get("KEY_URL") == null) {
            tokenKV.put("KEY_URL", keyUrl);
        }

        Boolean enableBackup = (Boolean) customConfig.get("keyBackup");
        if (enableBackup != null && enableBackup.booleanValue()) {
            tokenKV.put("KEY_BACKUP", "VALUE_ENABLE_BACKUP");
        }


        tokenKV.put("KEY_DELAY_MS_TIME", "2000");

        String uploadToken = DXRisk.getToken(appId, tokenKV);
        if (uploadToken == null) {
            return;
        }
        // Tokens longer than 40 characters are URL-encoded before being stored, and shorter ones
        // are kept as they are.
        if (uploadToken.length() > 40) {
            try {
                uploadToken = URLEncoder.encode(uploadToken, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        boolean loaded;
        // Stores and checks under the same lock as onCaptchaJsLoaded, so whichever side runs
        // second is the one that pushes the token.
        synchronized (this) {
            this.uploadToken = uploadToken;
            loaded = captchaJsLoaded;
        }
        // The page has already reported loaded, so message 3 delivers the token on the main
        // thread.
        if (loaded) {
            Message msg = mUIHandler.obtainMessage(3);
            msg.obj = uploadToken;
            msg.sendToTarget();
        }
    }

}
