/*
 * Turns a raw message string into a JSRequest and rejects a malformed request or one from a page
 * that is not allowed. It routes the rest by request type to the three operations a subclass
 * supplies. Every outcome goes through a JsResponseCallback that wraps the sink together with
 * onJSRequestRejectHook.
 */
package sg.bigo.mobile.android.nimbus.jsbridge

import org.json.JSONObject
import nimbus.client.log.NimbusLog
import app.jsbridge.ErrorResult as ErrorMessage
import app.jsbridge2.JsInvoker
import app.jsbridge2.JsRequest as JSRequest
import app.jsbridge2.JsResponseCallback
import app.jsbridge2.ResponseSink
import app.jsbridge.EventListener

abstract class JSRequestHandler : JsInvoker {

    abstract fun isRequestAllowed(request: JSRequest): Boolean

    abstract fun getCurrentUrl(): String

    abstract fun addObserver(request: JSRequest, callback: EventListener)

    abstract fun invokeMethod(request: JSRequest, callback: EventListener)

    abstract fun removeObserver(request: JSRequest, callback: EventListener)

    abstract fun onJSRequestRejectHook(request: JSRequest, errorMessage: ErrorMessage)

    final override fun invoke2(message: String, callback: ResponseSink) {
        // An empty message or any parse failure yields a request with an empty name and id, which
        // is then answered with error 101.
        val request = try {
            if (message.isEmpty()){
                JSRequest("","",JSONObject(),null)
            }else {
                val json = JSONObject(message)
                val methodName = json.optString("method", "")
                val callbackId = json.optString("id", "")
                val params = json.opt("params")
                // A params string is parsed as JSON, so "{\"x\":1}" becomes an object, and missing
                // params become an empty object. An array such as [1] makes JSONObject throw, so
                // the whole request falls back to the empty one.
                val parsedParams = when (params) {
                    is JSONObject -> params
                    else -> JSONObject(params?.toString()?: JSONObject().toString())
                }
                // This branch only logs. The actual rejection for an empty name or id happens
                // after parsing, with code 101.
                if (methodName.isEmpty() || callbackId.isEmpty()) {
                    NimbusLog.error("Nimbus_JSRequest", "methodName and callbackId can not be empty.", null)
                }
                JSRequest(methodName, callbackId, parsedParams, null)
            }
        } catch (e: Throwable) {
            NimbusLog.error("Nimbus_JSRequest", "parse JSRequest from json($message) failed: ${e.message}", null)
            JSRequest("", "",JSONObject(),null)
        }
        val responseCallback = JsResponseCallback(request,callback,::onJSRequestRejectHook)
        if (request.methodName.isEmpty() || request.callbackId.isEmpty()) {
            NimbusLog.error("Nimbus_JSBridge", "parse JSRequest failed: $message", null)
            responseCallback.onError(ErrorMessage(101))
            return
        }

        // The URL check runs only after parsing succeeds. Error 103 is the code that
        // onJSRequestRejectHook forwards to the monitor.
        if(!isRequestAllowed(request)){
            responseCallback.onError(ErrorMessage(103, "url not in white list: ${getCurrentUrl()}"))
            return
        }

        // A type other than 1, 2 or 3 matches no branch, so no handler runs and the callback is
        // never called.
        when (request.type) {
            1 -> {
                invokeMethod(request, responseCallback)
            }
            2 -> {
                addObserver(request, responseCallback)
            }
            3 -> {
                removeObserver(request, responseCallback)
            }
        }
    }

}
