/*
 * Receives JSON request messages from page JavaScript, runs them by name against registered
 * handlers or listener hubs, and returns JSON-RPC 2.0 replies into the same WebView.
 * postMessageToNative parses each message on the main thread and builds a JsResponder for it.
 * checkUrlAllowed then gates it on the page URLs, and the request goes to nativeMethods for calls
 * or to eventListeners when requestType is 2 or 3. Handlers answer through the responder's
 * onEvent/onError, which call send to evaluate window.postMessageByNative. One PageTrackData
 * instance is shared by the bridge, its built-in handlers and every responder, so report caches
 * and load timings persist across requests.
 */
package app.jsbridge;

import app.crash.core.MiscUtils;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.apm.util.AppUtils2;
import app.push.util.PushHelper;
import app.web.host.HostWhitelist;
import app.lib.web.bridge.builtin.method.ClipboardHandler;
import app.lib.web.bridge.builtin.method.DeviceInfoHandler;
import app.bridge.observable.ReportObservable;
import app.report.LoggerHolder;
import app.report.ReportParams;
import app.report.WebKitReporter;
import app.report.WebViewListeners;
import app.webview.WebViewApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sg.bigo.web.WebViewSDK;
import sg.bigo.web.jsbridge.jsinterface.stream.NetworkStateObservable;

public class JsBridge {

    public final WebViewApi webView;
    /**
     * Shared tracking state: extras caches nativeStatisReport data, loadTimes holds page load
     * start stamps, and records collects error events that responders append. Every JsResponder
     * gets this same instance.
     */
    public PageTrackData bridgeState = new PageTrackData();
    /**
     * Keyed by getMethodName(); registering a second handler under an existing name replaces the
     * first, because addMethod uses put.
     */
    public Map<String, JsHandler> nativeMethods = new HashMap<>();
    /**
     * Keyed by ListenerHub.getName(); looked up only for requestType 2 (add) and 3 (remove)
     * requests.
     */
    public Map<String, ListenerHub> eventListeners = new HashMap<>();
    /**
     * The built-in handlers check this for null before calling bizReport(), so a null config only
     * drops that extra report argument.
     */
    public final ReportContext reportConfig;
    /**
     * The report paths test this for null before reporting, so a null reporter silently disables
     * session and error reporting.
     */
    public final WebKitReporter reporter;

    //内置方法
    public JsHandler caniuseMethod = new JsHandler() {
        @Override
        public void handle(@NonNull JSONObject params, EventListener listener) {
            JSONObject result = new JSONObject();
            JSONArray methodList = new JSONArray();
            Set<String> methods = nativeMethods.keySet();
            for (String jsHandler : methods) {
                methodList.put(jsHandler);
            }
            methods = eventListeners.keySet();
            for (String jsHandler : methods) {
                methodList.put(jsHandler);
            }
            PushHelper.putJsonValue(result, "methods", methodList);
            listener.onEvent(result);
        }
        @Override
        public String getMethodName() {
            return "caniuse";
        }
    };

    public JsHandler sdkVersionMethod = new JsHandler() {
        @Override
        public void handle(@NonNull JSONObject params, EventListener listener) {
            JSONObject response = new JSONObject();
            // The version is a fixed string and does not depend on the host app.
            PushHelper.putJsonValue(response, "value", "1.0.0");
            listener.onEvent(response);
        }

        @Override
        public String getMethodName() {
            return "sdkVersion";
        }
    };

    /**
     * Sends no reply to JS on success; only a missing url or eventId produces an error callback.
     * Failures inside the try, such as non-JSON data when upload is "1", are only logged.
     */
    public JsHandler statisReportMethod = new JsHandler() {
        @Override
        public void handle(@NonNull JSONObject params, EventListener listener) {
            try {
                String url = params.optString("url");
                String jsonData = params.optString("data");
                String upload = params.optString("upload");
                String eventId = params.optString("eventId");
                if (TextUtils.isEmpty(url) || TextUtils.isEmpty(eventId)) {
                    listener.onError(new ErrorResult(-1, "invalid url1 or eventid", null));
                    return;
                }
                String itemKey = eventId + "$" + url;
                // optString returns "" for an absent key, so upload is never null; values other
                // than "0" or "1", including "", do nothing.
                switch (upload) {
                    case "0":      //先缓存
                        // upload "0" only stores the raw data string and does not report it; a
                        // later "1" call for the same key discards the cached value.
                        bridgeState.extras.put(itemKey, jsonData);
                        return;
                    case "1":
                        if (!TextUtils.isEmpty(jsonData)) {
                            // data must be a JSON object string; a parse failure throws
                            // JSONException, which the catch below logs.
                            HashMap<String, String> jsonMap = (HashMap<String, String>) MiscUtils.jsonToMap(new JSONObject(jsonData));
                            if (jsonMap.size() > 0 && reporter != null) {
                                // Reporting goes through the static WebKitReporter.params; the
                                // instance reporter is only used as an on/off check here.
                                WebKitReporter.params.reportWithNetwork(eventId, jsonMap);
                            }
                        }
                        // Drops any value cached by an earlier upload "0" for this key, whether or
                        // not this call reported anything.
                        if (bridgeState.extras.containsKey(itemKey)) {//清除掉老数据
                            bridgeState.extras.remove(itemKey);
                        }
                        break;
                    default:
                        break;
                }

            } catch (Exception e) {
                String loopMessage = e.toString();
                LoggerHolder.logger.error("JSBridgeImpl", loopMessage != null ? loopMessage : "", null);
            }
        }

        @Override
        public String getMethodName() {
            return "nativeStatisReport";
        }
    };

    public JsHandler sessionReportMethod = new JsHandler() {
        // These flags live on this single handler instance, so load_start and load_finish are each
        // reported at most once per JsBridge; repeats are ignored without an error reply.
        public boolean startPending = true;
        public boolean finishPending = true;

        @Override
        public void handle(@NonNull JSONObject params, EventListener listener) {
            try {
                String url = params.optString("url");
                String timeStr = params.optString("time");
                String event = params.optString("event");
                if (TextUtils.isEmpty(event) || TextUtils.isEmpty(timeStr) || TextUtils.isEmpty(url)) {
                    listener.onError(new ErrorResult(-1, "invalid params", null));
                    return;
                }
                // A non-numeric time throws NumberFormatException, which the catch logs, and no
                // reply is sent.
                long time = Long.parseLong(timeStr);
                // Baseline from bridgeState.getLastTime(); each report passes time minus this
                // value. With time 1500 and lastTime 1000, 500 is reported.
                long lastTime = getElapsedTime();
                switch (event) {
                    case "load_start":
                        if (startPending && reporter != null) {
                            WebViewListeners.forEachListener(new sg.bigo.web.report.FirstScreenTimeAction(stripHashSuffix(url), time - lastTime));
                            reporter.reportLoadStart("load_start", stripHashSuffix(url), time, time - lastTime, reportConfig != null ? reportConfig.bizReport() : null);
                            Map<String, Long> times = bridgeState.loadTimes;
                            // Keyed by the normalized page mark, so URLs that differ only in
                            // query, fragment or a trailing slash share one entry. The value is
                            // the native receive time; load_finish removes it.
                            times.put(pageUniqueMark(url), SystemClock.elapsedRealtime());
                            bridgeState.currentUrl = url;
                            startPending = false;
                        }
                        break;
                    case "load_finish":
                        if (finishPending && reporter != null) {
                            WebViewListeners.forEachListener(new sg.bigo.web.report.PageViewTimeAction(stripHashSuffix(url), time - lastTime));
                            reporter.reportLoadStart("load_finish", stripHashSuffix(url), time, time - lastTime, reportConfig != null ? reportConfig.bizReport() : null);
                            Map<String, Long> times = bridgeState.loadTimes;
                            times.remove(pageUniqueMark(url));
                            finishPending = false;
                        }
                        break;
                    // These three metrics share one path and have no once-only guard, so every
                    // call reports. costTime comes from params and is 0 when absent, since optLong
                    // defaults to 0.
                    case "white_screen_time":
                    case "first_screen_time":
                    case "page_view_time":
                        if (reporter != null) {
                            long costTime = params.optLong("costTime");
                            reporter.reportPageViewTime(event, url, time, costTime, time - lastTime, reportConfig != null ? reportConfig.bizReport() : null);
                        }
                        break;
                    default:
                        // Any other event name, including misspelled ones, gets an error reply
                        // with code -1.
                        listener.onError(new ErrorResult(-1, "undefined event", null));
                        break;
                }

            } catch (Exception e) {
                String loopMessage = e.toString();
                if (loopMessage == null) {
                    loopMessage = "";
                }
                LoggerHolder.logger.error("JSBridgeImpl", loopMessage, null);
            }
        }

        private String pageUniqueMark(String url) {
            if (TextUtils.isEmpty(url)) {return "";}
            url = Uri.parse(url).buildUpon().clearQuery().build().toString();
            int hashIndex = url.indexOf('#');
            if (hashIndex >= 0) {
                url = url.substring(0, hashIndex);
            }
            if (url.endsWith("/")) {
                url = url.substring(0, url.length() - 1);
            }
            if (!url.endsWith(".html")) {//默认都是 .html了
                url = url + "/index.html";
            }
            return url;
        }

        @Override
        public String getMethodName() {
            return "webkitSessionReport";
        }
    };

    /**
     * Registers the four built-ins first, then DeviceInfoHandler and ClipboardHandler, then the
     * listener hubs. Because registration replaces by name, a later entry sharing a name with an
     * earlier one wins.
     */
    public JsBridge(WebViewApi webView, ReportContext config, WebKitReporter reporter) {
        this.webView = webView;
        this.reporter = reporter;
        this.reportConfig = config;
        addMethod(caniuseMethod);
        addMethod(sdkVersionMethod);
        addMethod(statisReportMethod);
        addMethod(sessionReportMethod);
        addEventListener(new ReportObservable());

        List<JsHandler> defaultMethods = new ArrayList<>();
        defaultMethods.add(new DeviceInfoHandler());
        defaultMethods.add(new ClipboardHandler());
        for (JsHandler handler : defaultMethods) {
            addMethod(handler);
        }

        List<ListenerHub> listenerHubs = new ArrayList<>();
        listenerHubs.add(new NetworkStateObservable());
        for (ListenerHub listenerHub : listenerHubs) {
            addEventListener(listenerHub);
        }
    }

    /**
     * Removes only a literal trailing "#/"; other fragments are kept. A null url throws inside the
     * try, is swallowed, and null is returned.
     */
    public String stripHashSuffix(String url) {
        try {
            if (url.endsWith("#/")) {
                url = url.substring(0, url.length() - 2);
            }
        } catch (Exception e) {
            //do nothing
        }
        return url;
    }

    /**
     * Logs the name and stores the handler; it is reachable from JS only by the exact string
     * getMethodName() returns.
     */
    public void addMethod(JsHandler handler) {
        String logMessage = "addNativeMethod: " + handler.getMethodName();
        LoggerHolder.logger.debug("JSBridgeImpl", logMessage != null ? logMessage : "", null);
        nativeMethods.put(handler.getMethodName(), handler);
    }

    public void addEventListener(ListenerHub listenerHub) {
        String logMessage = "addNativeMethod: " + listenerHub.getName();
        LoggerHolder.logger.debug("JSBridgeImpl", logMessage != null ? logMessage : "", null);
        eventListeners.put(listenerHub.getName(), listenerHub);
    }

    /**
     * Rejects the request if the entrance URL is blocked, if neither the current nor the original
     * URL passes the whitelist, or if either one is blocked. On rejection it sends error 103 and
     * notifies each PairListener with the current URL and method name.
     */
    public final boolean checkUrlAllowed(@NonNull JsResponder responder) {
        String url = webView.getUrl();
        String originUrl = webView.getOriginalUrl();
        String firstUrl = bridgeState.getFirstUrl();
        HostWhitelist whitelist = HostWhitelist.Holder.INSTANCE;
        boolean firstBlocked = whitelist.isBlockedUrl(firstUrl);
        //两个url都不在白名单中，或者任意一个在黑名单中
        boolean notInWhitelist = (url == null || !whitelist.checkDisabled && !whitelist.isAllowHost(url))
                && (originUrl == null || !whitelist.checkDisabled && !whitelist.isAllowHost(originUrl));
        boolean urlRejected = notInWhitelist || whitelist.isBlockedUrl(url) || whitelist.isBlockedUrl(originUrl);
        boolean isAllow = true;
        if (firstBlocked) {
            String logMessage = "The entrance url is in black list: " + firstUrl;
            LoggerHolder.logger.error("JSBridgeImpl", logMessage != null ? logMessage : "", null);
            isAllow = false;
        }
        if (urlRejected) {
            String logMessage = "origin_url or final_url not in white list or in black list, origin_url: " + originUrl + "; url: " + url;
            LoggerHolder.logger.error("JSBridgeImpl", logMessage != null ? logMessage : "", null);
            isAllow = false;
        }
        if (!isAllow) {
            responder.send(false, null, new ErrorResult(103, "url not in white list: " + url));
            String methodName = responder.request.methodName;
            // Iterates over a copy, so a listener that changes whitelist.listeners inside onPair
            // does not disturb this loop.
            for (HostWhitelist.PairListener blockListener : new ArrayList<>(whitelist.listeners)) {
                blockListener.onPair(url, methodName);
            }
            return false;
        }
        return true;
    }

    /**
     * Baseline that sessionReportMethod subtracts from page-supplied times.
     */
    public long getElapsedTime() {
        return bridgeState.getLastTime();
    }

    @JavascriptInterface
    public void postMessageToNative(final String message) {
        AppUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                boolean isSuccess = false;
                JsRequest jsRequest = null;
                if (TextUtils.isEmpty(message)) {
                    // An empty message becomes a request with empty method and id. It fails the
                    // check below, and send then drops the error because the callback id is empty.
                    jsRequest = new JsRequest("", "", new JSONObject());
                } else {
                    String methodName = "";
                    String callbackId = "";
                    JSONObject params = null;
                    try {
                        JSONObject json = new JSONObject(message);
                        methodName = json.optString("method", "");
                        callbackId = json.optString("id", "");
                        Object paramsObj = json.opt("params");
                        // params may be a JSON object or a string holding JSON; a string is parsed
                        // a second time. Any other type, or a parse failure, leaves params null.
                        if (paramsObj instanceof JSONObject) {
                            params = (JSONObject) paramsObj;
                        } else if (paramsObj instanceof String) {
                            params = new JSONObject((String) paramsObj);
                        }
                    } catch (JSONException e) {
                        String logMessage = "parse request json failed: " + e.getMessage();
                        LoggerHolder.logger.error("JSRequest", logMessage != null ? logMessage : "", null);
                    }
                    if (params == null) {
                        // Handlers receive an empty object instead of null, which matches their
                        // @NonNull params.
                        params = new JSONObject();
                    }
                    if (TextUtils.isEmpty(methodName) || TextUtils.isEmpty(callbackId)) {
                        LoggerHolder.logger.error("JSRequest", "methodName and callbackId can not be empty.", null);
                    }
                    jsRequest = new JsRequest(methodName, callbackId, params);
                }
                JsResponder jsResponder = new JsResponder(jsRequest, webView, reporter, bridgeState);
                // Requires both a method name and a callback id. With an id but no method, JS gets
                // error 101; without an id nothing reaches JS.
                isSuccess = !TextUtils.isEmpty(jsRequest.methodName) && !TextUtils.isEmpty(jsRequest.callbackId);
                if (!isSuccess) {
                    String logMessage = "parse invokeMethod failed: " + message;
                    LoggerHolder.logger.error("JSBridgeImpl", logMessage != null ? logMessage : "", null);
                    jsResponder.send(false, null, new ErrorResult(101));
                } else {//开始处理
                    String logMessage = "handleJSMessage, method: " + jsRequest.methodName + ",type: " + jsRequest.requestType + ",callbackId: " + jsRequest.callbackId;
                    LoggerHolder.logger.error("JSBridgeImpl", logMessage != null ? logMessage : "", null);
                    // On rejection checkUrlAllowed has already replied, so nothing more is done
                    // here.
                    if (checkUrlAllowed(jsResponder)) {//白名单
                        switch (jsRequest.requestType) {//2.添加observer 3.移除observer 其它.方法调用
                            case 2://add
                                ListenerHub listenerHub = eventListeners.get(jsRequest.methodName);
                                if (listenerHub != null) {
                                    // Registration runs in a task posted to the main thread,
                                    // carrying the callback id so that the matching remove request
                                    // can find it.
                                    AppUtils2.runOnMainThread(new AddListenerTask(listenerHub, jsRequest.params, jsResponder, jsRequest.callbackId));
                                } else {
                                    String logMessage2 = "observable not register: " + jsRequest.methodName;
                                    LoggerHolder.logger.verbose("JSBridgeImpl", logMessage2 != null ? logMessage2 : "", null);
                                    jsResponder.send(false, null, new ErrorResult(102, "no event listener: " + jsRequest.methodName));
                                }
                                break;
                            case 3://remove
                                ListenerHub listener = eventListeners.get(jsRequest.methodName);
                                if (listener != null) {
                                    // Removal is matched by this request's callback id.
                                    AppUtils2.runOnMainThread(new RemoveListenerTask(listener, jsRequest.callbackId));
                                } else {
                                    jsResponder.send(false, null, new ErrorResult(102, "no event listener: " + jsRequest.methodName));
                                    String debugEvent = "observable not register: " + jsRequest.methodName;
                                    LoggerHolder.logger.verbose("JSBridgeImpl", debugEvent != null ? debugEvent : "", null);
                                }
                                break;
                            default://method
                                JsHandler handler = nativeMethods.get(jsRequest.methodName);
                                if (handler != null) {
                                    // Runs synchronously on the main thread with the responder as
                                    // the handler's EventListener; the handler replies by calling
                                    // onEvent or onError on it.
                                    handler.handle(jsRequest.params, jsResponder);
                                } else {
                                    String logMessage2 = "method not register: " + jsRequest.methodName;
                                    LoggerHolder.logger.error("JSBridgeImpl", logMessage2 != null ? logMessage2 : "", null);
                                    jsResponder.send(false, null, new ErrorResult(102, "no method: " + jsRequest.methodName));
                                }
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Created once per request. It holds the request's callback id and the WebView URL captured at
     * creation, so replies and error reports refer to the page that made the call.
     */
    public static class JsResponder implements EventListener {
        /**
         * Shared placeholder that keeps the reply containing a result or error member when the
         * handler passed null.
         */
        public static final JSONObject EMPTY_JSON = new JSONObject();

        @NonNull
        public JsRequest request;

        @NonNull
        public WebKitReporter reporter;

        @NonNull
        public PageTrackData bridgeState;

        @NonNull
        public WebViewApi webView;

        @NonNull
        public String url;

        private JsResponder(JsRequest request, WebViewApi webView, WebKitReporter reporter, PageTrackData bridgeState) {
            this.request = request;
            this.webView = webView;
            this.bridgeState = bridgeState;
            this.reporter = reporter;
            this.url = webView.getUrl();//初始化的时候的URL
        }

        @Override
        public void onError(@NonNull ErrorResult errorResult) {
            send(false, null, errorResult);
        }

        @Override
        public void onEvent(@Nullable JSONObject jsonObject) {
            send(true, jsonObject, null);
        }

        /**
         * Builds {"jsonrpc":"2.0","id":callbackId} with either "result" or "error". An error with
         * a non-null ErrorResult and reporter is also reported as an event with mode "1", code,
         * cur_url, method and params.
         */
        public final String buildResponse(boolean success, @Nullable JSONObject result, @Nullable ErrorResult error) throws JSONException {
            JSONObject response = new JSONObject();
            response.put("jsonrpc", "2.0");
            response.put("id", request.callbackId);
            if (success) {
                response.put("result", result != null ? result : EMPTY_JSON);
            } else {
                response.put("error", error != null ? error.toJson() : EMPTY_JSON);
                if (error != null && reporter != null) {
                    int code = error.code;
                    String cur = url;
                    String methodName = request.methodName;
                    String params = "";
                    try {
                        // A failure to stringify params is ignored, so the report still goes out
                        // with an empty params value.
                        params = request.params.toString();
                    } catch (Throwable t) {
                        // ignore
                    }
                    List<Map<String, String>> extra = bridgeState.records;
                    ReportParams reportParams = WebKitReporter.params;
                    try {
                        HashMap<String, String> event = new HashMap<>();
                        event.put("mode", "1");
                        event.put("code", String.valueOf(code));
                        event.put("cur_url", cur);
                        event.put("method", methodName);
                        event.put("params", params);
                        if (extra != null) {
                            // Every reported error is appended to the shared records list, which
                            // grows for the lifetime of bridgeState.
                            extra.add(event);
                        }
                        reportParams.reportEvent("050101120", event);
                    } catch (Exception e) {
                        String logMessage = e.toString();
                        LoggerHolder.logger.error("WebKitReport", logMessage != null ? logMessage : "", null);
                    }
                }
            }
            return response.toString();
        }

        /**
         * With an empty callback id the reply is dropped with only a log. Otherwise the reply text
         * is built on the caller's thread and delivered to the page on the main thread.
         */
        public final void send(boolean success, @Nullable JSONObject result, @Nullable ErrorResult error) {
            if (TextUtils.isEmpty(request.callbackId)) {
                LoggerHolder.logger.error("JSBridgeImpl", "can not send response to js for empty callback id", null);
                return;
            }
            try {
                final String response = buildResponse(success, result, error);
                AppUtils2.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // In security mode the reply is wrapped as the data field of a JSON
                            // object, and .data is read in JS, so the page receives it as an
                            // escaped string literal. The other branch gets the same string
                            // through JSONObject.quote and loadUrl.
                            if (WebViewSDK.INSTANC.isUseSecurityJsBridge()) {
                                JSONObject format = new JSONObject();
                                format.put("data", response);//通过JSON转义数据
                                webView.evaluateJavascript("javascript:window.postMessageByNative(" + format + ".data)", null);
                            } else {
                                webView.loadUrl("javascript:window.postMessageByNative(" + JSONObject.quote(response) + ")");
                            }
                        } catch (Exception e) {
                            String logMessage = e.toString();
                            LoggerHolder.logger.error("JSBridgeImpl", logMessage != null ? logMessage : "", null);
                        }
                    }
                });
            } catch (JSONException e) {
                // Only buildResponse throws here; the failure is logged, and the page never gets a
                // reply for this callback id.
                String logMessage = "create response failed, request: " + request + ",reason: " + e.getMessage();
                LoggerHolder.logger.error("JSBridgeImpl", logMessage != null ? logMessage : "", null);
            }
        }
    }

}
