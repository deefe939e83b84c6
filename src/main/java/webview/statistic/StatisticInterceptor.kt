/*
 * Rewrites the main HTML page of a web view by passing its text through a ScriptInjector built on
 * statisticReportInject.txt, and reports timing for pages it downloads itself. interceptResource
 * decides whether a request qualifies. If it does, it either hands an existing response to
 * injectScript, or downloads the page, builds a WebResourceResponse with a charset taken from the
 * headers, and hands that to injectScript. The optional reporter and PageTrackData are only used
 * for the report after a successful download.
 */
package webview.statistic

import android.os.SystemClock
import android.text.TextUtils
import android.webkit.WebResourceResponse
import app.jsbridge.PageTrackData
import app.push.util.PushHelper
import app.report.LoggerHolder
import app.report.WebKitReporter
import app.web.intercept.HttpResponse
import app.web.intercept.ScriptInjector
import app.web.intercept.util.ResourceHelper
import sg.bigo.web.WebViewSDK
import java.io.ByteArrayInputStream
import java.io.InputStream

class StatisticInterceptor(
    private val reporter: WebKitReporter? = null,
    private val webKitLoadInfo: PageTrackData? = null
) {
    private val injector: ScriptInjector = ScriptInjector("statisticReportInject.txt")

    /**
     * For HTML pages other than js.html, returns the response with its body replaced by the
     * injector's output. Returns null when the body is null, and the result of releaseResponse for
     * other mime types or any failure. A null response throws at the non-null assertion and also
     * ends in releaseResponse. The new body is encoded with the response's own encoding, so a null
     * encoding throws and lands in the outer catch.
     */
    fun injectScript(response: WebResourceResponse?, url: String): WebResourceResponse? {
        var result = response
        try {
            if (result!!.data != null) {
                val charset = result.encoding
                val inputStream: InputStream
                if (result.mimeType.contains("text/html") && !url.contains("js.html")) {
                    val data = result.data
                    try {
                        inputStream = ByteArrayInputStream(
                            injector.injectScript(
                                injector.context,
                                injector.readAll(
                                    data
                                )
                            ).toByteArray(charset(charset!!))
                        )
                    } catch (e2: Exception) {
                        // A failure while reading or encoding is rethrown so the outer catch
                        // handles it like every other error.
                        throw RuntimeException(e2.message)
                    }

                    result.data = inputStream
                } else {
                    result = injector.releaseResponse(true, result)
                }
            } else {
                result = null
            }
        } catch (e: Exception) {
            result = injector.releaseResponse(true, result)
        }

        return result
    }

    fun interceptResource(response: WebResourceResponse?,resUrl: String, pageUrl:String, method:String, headers: MutableMap<String, String>): WebResourceResponse? {

        val reporter = reporter
        val webKitLoadInfo = webKitLoadInfo
        var result: WebResourceResponse? = response
        // Only GET requests are handled. Any other method gives null, even when a response was
        // passed in.
        if (!"GET".equals(method)) {
            return null
        }
        // Both URLs go through stripUrlQuery before they are compared. A request that does not
        // match the page, or is not HTML, returns the passed response unchanged.
        val isSameUrl = PushHelper.stripUrlQuery(resUrl) == PushHelper.stripUrlQuery(pageUrl)
        val isTextHtml = ResourceHelper.guessMimeType(resUrl, headers) == "text/html" && !resUrl.contains("js.html")
        if (isSameUrl && isTextHtml) {
            if (response != null) {
                LoggerHolder.logger.debug(
                    "StatisticIntercepter",
                    resUrl + " get webRes form cache then inject...",
                    null
                )
                result = injectScript(response, resUrl)
            } else {
                LoggerHolder.logger.debug(
                    "StatisticIntercepter",
                    resUrl + " will download resource with http then inject...",
                    null
                )
                var c3: HttpResponse? = null
                try {
                    // Download exceptions are logged and then treated the same as a null result.
                    c3 = WebViewSDK.INSTANC.webHttpServer!!
                        .download(resUrl, headers, reporter, webKitLoadInfo)
                } catch (e:java.lang.Exception){
                    LoggerHolder.logger
                        .error("InterceptReqEngine", e.toString(), null)
                }
                if (c3 == null) {
                    return null
                }
                // The status is checked by its leading digit, so any 2xx code continues. Otherwise
                // result still holds the null response, and null is returned.
                if (c3.statusCode.toString().startsWith("2")) {
                    val startTime = SystemClock.elapsedRealtime()
                    val responseHeaders = c3.headers
                    val mimeType = ResourceHelper.guessMimeType(resUrl, responseHeaders)
                    val httpReponseHeaders: Map<String, String?> =
                        c3.headers ?: HashMap<String, String>()
                    var charSet = ResourceHelper.defaultCharset
                    // Take the charset from the Content-Type header, falling back to the default one
                    for ((key, value) in httpReponseHeaders) {
                        if (key.contains(ResourceHelper.contentTypeKey.lowercase())) {
                            charSet = ResourceHelper.defaultCharset
                            if (value != null) {
                                var headStr = value.lowercase()
                                // For a value such as text/html; charset=UTF-8, this lowercases it
                                // and cuts from charset to get charset=utf-8. No semicolon
                                // follows, so end is 13, and substring(8, 13) yields utf-8. If end
                                // is below 8 or the name is empty, the default charset is kept.
                                val start = headStr.indexOf("charset")
                                if (start != -1) {
                                    headStr = headStr.substring(start)
                                    headStr = headStr.replace(" ", "")
                                    var end = headStr.indexOf(";")
                                    if (end == -1) {
                                        end = headStr.length
                                    }
                                    // skip "charset="
                                    headStr = if (end >= 8) headStr.substring(8, end) else ""
                                    if (!TextUtils.isEmpty(headStr)) {
                                        charSet = headStr
                                    }
                                }
                            }
                        }
                    }
                    val inputStream = c3.inputStream
                    result = WebResourceResponse(mimeType, charSet, inputStream)
                    // Keeps the downloaded headers on the rebuilt response before injection.
                    result.responseHeaders = c3.headers
                    result = injectScript(result, resUrl)
                    val endTime = SystemClock.elapsedRealtime()
                    if (reporter != null) {
                        val curTime = System.currentTimeMillis()
                        // loadTime covers only building the response and the injection, measured
                        // with elapsedRealtime. loadUrlCost is wall-clock time since the tracked
                        // page start, and it stays 0 without PageTrackData.
                        var loadTime: Long = endTime - startTime
                        var loadUrlCost: Long = 0
                        if (webKitLoadInfo != null) {
                            loadUrlCost = System.currentTimeMillis() - webKitLoadInfo.startTime
                        }
                        val params = WebKitReporter.params
                        // Reporting errors are logged and do not prevent the injected response
                        // from being returned.
                        try {
                            val map = HashMap<String, String?>()
                            map["result"] = "100"
                            map["time"] = curTime.toString()
                            map["load_time"] = loadTime.toString()
                            map["load_url_cost"] = loadUrlCost.toString()
                            params.addUrlInfo(map, resUrl, resUrl)
                            params.addWebCacheInfo(map, resUrl)
                            params.reportWithNetwork("05304013", map)
                        } catch (e: Exception) {
                            LoggerHolder.logger
                                .error("WebKitReport", e.toString(), null)
                        }
                    }
                }
            }
        }

        return result
    }
}
