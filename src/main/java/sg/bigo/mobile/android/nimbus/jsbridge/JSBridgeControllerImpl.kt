/*
 * Connects one page to native handlers that page script can call by name. Plain calls and listener
 * hubs sit in two concurrent maps keyed by name. The inherited invoke2 parses each message, checks
 * the page URLs through isRequestAllowed, then routes to invokeMethod, addObserver or
 * removeObserver. Those look up the name and answer an unknown one with error 102. The attached
 * flag ties hub lifetime to onAttached and onDetached, and a hub added while attached is enabled
 * at once.
 */
package sg.bigo.mobile.android.nimbus.jsbridge

import app.apm.util.AppUtils2
import app.crash.core.MiscUtils
import nimbus.client.BridgeEnv
import app.web.host.HostWhitelist
import app.jsbridge.method.ClipboardHandler
import app.jsbridge.method.DeviceInfoHandler
import app.jsbridge.method.MethodsHandler
import app.jsbridge.method.SdkVersionHandler
import sg.bigo.mobile.android.nimbus.jsbridge.jsinterface.stream.NetworkStateObservable
import net.melvinor.Resource
import app.stat.report.page.JsRequestStat
import nimbus.client.log.NimbusLog
import app.jsbridge.AddListenerTask
import app.jsbridge.DisableTask
import app.jsbridge.EnableTask
import app.jsbridge.ErrorResult as ErrorMessage
import app.jsbridge2.JsRequest as JSRequest
import app.jsbridge2.JsResponseCallback
import app.jsbridge.EventListener
import app.jsbridge.JsHandler
import app.jsbridge.ListenerHub
import app.jsbridge.RemoveListenerTask
import java.util.concurrent.ConcurrentHashMap

class JSBridgeControllerImpl(private val page: Resource, private val nimbusConfig: BridgeEnv) :
    JSRequestHandler(),
    JsBridge {

    /**
     * Keyed by getMethodName(), so registering a second handler under the same name replaces the
     * first and only logs a warning.
     */
    private val methodMap = ConcurrentHashMap<String, JsHandler>()
    private val observableMap = ConcurrentHashMap<String, ListenerHub>()

    /**
     * Written only by onAttached and onDetached. addNativeObservable reads it to decide whether a
     * new hub needs an EnableTask straight away.
     */
    private var attached = false

    init {
        // The lambda reads both maps' keys when it runs, not at construction, so names registered
        // later can still appear in its result.
        addNativeMethod(MethodsHandler {methodMap.keys + observableMap.keys})
        addNativeMethod(SdkVersionHandler())
        addNativeMethod(DeviceInfoHandler())
        addNativeMethod(ClipboardHandler())
        addNativeObservable(NetworkStateObservable())
    }

    /**
     * Only the first of page.urls is used as the entrance URL, and it is checked against the block
     * list only. For example, if the real URL is whitelisted but the original URL is not, the
     * result is still true and only an error is logged.
     */
    override fun isRequestAllowed(request: JSRequest): Boolean {
        // A null URL becomes an empty string, so the block list and the allow list both see ""
        // rather than null.
        val url = page.url?:""
        val originalUrl = page.originalUrl?:""
        val entranceUrl = page.urls.firstOrNull()?:""
        val isInBlackListInOriginalUrl = HostWhitelist.Holder.INSTANCE.isBlockedUrl(originalUrl)
        val isInBlackListInUrl = HostWhitelist.Holder.INSTANCE.isBlockedUrl(url)
        val isInBlackListInEntranceUrl = HostWhitelist.Holder.INSTANCE.isBlockedUrl(entranceUrl)
        if(isInBlackListInOriginalUrl){
            NimbusLog.error("Nimbus", "origin_url is in black list, origin_url: $originalUrl", null)
        }
        if(isInBlackListInUrl){
            NimbusLog.error("Nimbus", "real_load_url is in black list, real_load_url: $url", null)
        }
        if(isInBlackListInEntranceUrl){
            NimbusLog.error("Nimbus", "entrance_url is in black list, entrance_url: $entranceUrl", null)
        }
        // Any blacklisted URL rejects the request; otherwise the real or the original URL must be whitelisted
        if(isInBlackListInOriginalUrl || isInBlackListInUrl || isInBlackListInEntranceUrl){
            return false
        }

        val isInWhiteListInOriginalUrl = nimbusConfig.isUrlAllowed(originalUrl)
        val isInWhiteListInUrl = nimbusConfig.isUrlAllowed(url)
        if(!isInWhiteListInUrl){
            NimbusLog.error("Nimbus", "real_load_url is not in white list, real_load_url: $url", null)
        }
        if(!isInWhiteListInOriginalUrl){
            NimbusLog.error("Nimbus", "origin_url is not in white list, origin_url: $originalUrl", null)
        }
        return isInWhiteListInOriginalUrl || isInWhiteListInUrl
    }

    override fun getCurrentUrl(): String {
        return page.url?:""
    }

    /**
     * The cast to JsResponseCallback holds because invoke2 always passes one. The listener is
     * registered with the request's callbackId, which removeObserver later uses to find it.
     */
    override fun addObserver(request: JSRequest, callback: EventListener) {
        val observable = observableMap[request.methodName]
        if (observable == null) {
            NimbusLog.error("Nimbus_JSBridge", "method not register: ${request.methodName}", null)
            (callback as JsResponseCallback).onError(ErrorMessage(102, "no method: ${request.methodName}"))
            return
        }
        AppUtils2.runOnMainThread(AddListenerTask(observable, request.params, callback, request.callbackId))
    }

    /**
     * Unlike observer changes, the handler runs directly on the calling thread, not through
     * runOnMainThread.
     */
    override fun invokeMethod(request: JSRequest, callback: EventListener) {
        val method = methodMap[request.methodName]
        if (method == null) {
            NimbusLog.error("Nimbus_JSBridge", "method not register: ${request.methodName}", null)
            (callback as JsResponseCallback).onError(ErrorMessage(102, "no method: ${request.methodName}"))
            return
        }
        method.handle(request.params, callback)
    }

    override fun removeObserver(request: JSRequest, callback: EventListener) {
        val observable = observableMap[request.methodName]
        if (observable == null) {
            NimbusLog.error("Nimbus_JSBridge", "method not register: ${request.methodName}", null)
            (callback as JsResponseCallback).onError(ErrorMessage(102, "no method: ${request.methodName}"))
            return
        }
        // Removal is keyed only by callbackId, and the request params are ignored.
        AppUtils2.runOnMainThread(RemoveListenerTask(observable, request.callbackId))
    }

    /**
     * invoke2 passes this hook to every JsResponseCallback. Every rejection is reported as a stat,
     * but only code 103, the URL rejection raised in invoke2, also reaches the monitor.
     */
    override fun onJSRequestRejectHook(request: JSRequest, errorMessage: ErrorMessage) {
        MiscUtils.reportStat(
            JsRequestStat(
                page.uniqueId,
                errorMessage.code,
                page.url?:"",
                request
            )
        )
        if(errorMessage.code == 103){
            nimbusConfig.getMonitor().onRequest(page.url?:"", request.methodName)
        }
    }

    override fun addNativeMethod(method: JsHandler) {
        NimbusLog.info("Nimbus_JSBridge", "addNativeMethod: ${method.getMethodName()}", null)
        if (methodMap.containsKey(method.getMethodName())) {
            NimbusLog.warn("Nimbus_JSBridge", "method(${method.getMethodName()}) already register!!!", null)
        }
        methodMap[method.getMethodName()] = method
    }

    override fun addNativeObservable(observable: ListenerHub) {
        NimbusLog.info("Nimbus_JSBridge", "addNativeObservable: ${observable.name}", null)
        if (observableMap.containsKey(observable.name)) {
            NimbusLog.warn("Nimbus_JSBridge", "method(${observable.name}) already register!!!", null)
        }
        // The EnableTask is posted before the hub is stored in the map. A hub added before
        // onAttached is enabled later by onAttached's loop instead.
        if (attached) {
            AppUtils2.runOnMainThread(EnableTask(observable))
        }
        observableMap[observable.name] = observable
    }

    override fun <T : JsHandler> findMethod(clazz: Class<T>): T? {
        // The map's iteration order is not fixed, so if several handlers are instances of clazz,
        // which one comes back is not defined. With no match the result is null.
        return methodMap.values.find { clazz.isInstance(it) } as? T
    }

    fun onAttached() {
        // The flag makes repeated calls do nothing. Each registered hub gets one EnableTask per
        // detached-to-attached change.
        if (!attached) {
            attached = true
            observableMap.entries.forEach {
                AppUtils2.runOnMainThread(EnableTask(it.value))
            }
        }
    }

    fun onDetached() {
        // This mirrors onAttached. Hubs stay in the map, so a later onAttached enables the same
        // hubs again.
        if(attached){
            attached = false
            observableMap.entries.forEach {
                AppUtils2.runOnMainThread(DisableTask(it.value))
            }
        }
    }

}
