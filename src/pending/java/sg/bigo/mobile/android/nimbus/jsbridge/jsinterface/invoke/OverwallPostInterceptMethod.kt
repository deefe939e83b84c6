/*
 * Runs a POST request for page script and sends back the reply as JSON. handleMethodCall checks
 * the parameters and returns at once. The work runs on NimbusExecutor, which builds the headers
 * and body, resolves the URL through the config and sends the request with the config's client. It
 * then builds a JSON object from the status, body and headers. The same RequestRecord is filled in
 * during the request and passed to release in the finally block, whether the call succeeds or
 * fails.
 */
package sg.bigo.mobile.android.nimbus.jsbridge.jsinterface.invoke

import okhttp3.Headers
import org.json.JSONObject
import platform.sdk.web.bridge.api.JsCallback
import platform.sdk.web.bridge.api.JsError
import platform.sdk.utils.ext.jsonToMap
import platform.sdk.utils.ext.putValue
import platform.sdk.utils.ext.release
import platform.sdk.utils.ext.toStringMap
import platform.sdk.hybrid.engine.core.NimbusConfig
import platform.sdk.hybrid.engine.core.net.HttpRequest
import platform.sdk.hybrid.engine.core.net.RequestBody
import platform.sdk.hybrid.engine.core.method.BaseBridgeMethod
import platform.sdk.hybrid.engine.core.stats.record.RequestRecord
import platform.sdk.hybrid.engine.core.tools.log.NimbusLogger
import java.io.InputStreamReader
import java.nio.charset.Charset
import sg.bigo.mobile.android.nimbus.jsbridge.JSBridgeCallbackImpl
import sg.bigo.mobile.android.nimbus.utils.NimbusExecutor

class OverwallPostInterceptMethod(
    private val requestCode: Int,
    private val nimbusConfig: NimbusConfig
) : BaseBridgeMethod() {

    override fun name(): String {
        return "ajaxRequestAgency"
    }

    override fun alias(): String {
        return "ajaxRequestAgency"
    }

    /**
     * The caller returns right away, and every result or error reaches the script later through
     * callback from the executor thread.
     */
    override fun handleMethodCall(params: JSONObject, callback: JsCallback) {
        super.handleMethodCall(params, callback)
        // The wrap_js_content flag is set on the callback before any result can be sent.
        if (callback is JSBridgeCallbackImpl) {
            callback.putParam(
                "wrap_js_content",
                "true"
            )
        }
        NimbusExecutor.executor.execute {
            var record: RequestRecord? = null
            try {
                val url = params.optString("url")
                val body = params.optString("body")
                val headersString = params.optString("headers")
                val method = params.optString("method")
                // Only non-empty URLs with POST in any case pass this check, so "post" is accepted
                // but "GET" or a missing method gets JsError(101). Because record is still null
                // here, the finally block releases nothing.
                if (url.isEmpty() || method.isEmpty() || !"POST".equals(method, ignoreCase = true)) {
                    callback.sendError(
                        JsError(
                            101
                        )
                    )
                    return@execute
                }
                record = RequestRecord(
                    requestCode, url, method, null
                )

                // 处理headers参数
                val headers = if (headersString.isEmpty()) {
                    emptyMap()
                } else {
                    // A non-empty headers string must parse as a JSON object; otherwise
                    // JSONException goes to the catch block and the script gets JsError(0).
                    jsonToMap(
                        JSONObject(
                            headersString
                        )
                    )
                }

                // 处理body参数
                val bodyContent = if (body.isEmpty()) null else body.toByteArray()

                // 解析URL
                val resUrl = nimbusConfig.resolveUrl(
                    url
                )
                record.resUrl = resUrl
                // The flag is 0 when there is no resource cache or it has no flag for resUrl.
                record.flag = nimbusConfig.resourceCache()?.flag(
                    resUrl
                ) ?: 0

                // OkHttp's Headers.Builder.add throws IllegalArgumentException for an empty name
                // or bad characters, and that error also goes to the catch block.
                val headersBuilder = Headers.Builder()
                for ((key, value) in headers) {
                    headersBuilder.add(key, value)
                }

                // 发送HTTP请求
                val responseData = nimbusConfig.client().execute(
                    HttpRequest(
                        null,
                        resUrl,
                        method,
                        headersBuilder.build(),
                        bodyContent?.let {
                            // An empty body sends no RequestBody; otherwise the bytes are the
                            // UTF-8 encoding of the string.
                            RequestBody(
                                it,
                                null
                            )
                        },
                        true,
                        null,
                        LinkedHashMap(),
                        null
                    )
                )

                // 构造返回结果
                val res = JSONObject().apply {
                    putValue("status", responseData.status)
                    val responseBody = responseData.body
                    // an empty response is reported as an empty JSON object
                    val bodyString = if (responseBody == null) {
                        "{}"
                    } else {
                        // Without a charset in the content type, the JVM default charset is used
                        // to decode.
                        val charset = responseBody.contentType()?.charset() ?: Charset.defaultCharset()
                        InputStreamReader(responseBody.byteStream(), charset).buffered().use { it.readText() }
                    }
                    // The reply text must be a JSON object; empty text becomes {}, while an array
                    // or HTML throws and is reported as an error.
                    putValue("data", JSONObject(bodyString.ifEmpty { "{}" }))
                    val headersJson = JSONObject()
                    for ((key, value) in responseData.headers.toStringMap()) {
                        headersJson.putValue(key, value)
                    }
                    putValue("headers", headersJson)
                }


                callback.sendResult(res)

            } catch (e: Throwable) {
                NimbusLogger.error(
                    "Nimbus_OverwallPostInterceptMethod",
                    "handleMethodCall failed: ${e.message}",
                    null
                )
                // A throwable with no message is reported by its class name, for example
                // "JSONException".
                callback.sendError(
                    JsError(
                        0,
                        e.message ?: e.javaClass.simpleName
                    )
                )
                record?.errorMessage = e.message
            } finally {
                // Runs on both the success and the error path, after sendResult or sendError.
                record?.let {
                    release(it)
                }
            }
        }
    }
}
