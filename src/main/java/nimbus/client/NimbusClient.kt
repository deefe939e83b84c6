package nimbus.client

import app.jsbridge.JsHandler
import app.jsbridge.ListenerHub
import net.velrelor.Loader
import nimbus.client.ssl.SslConfig
import okhttp3.OkHttpClient

/**
 * What the web engine asks of the Nimbus client: the HTTP clients its page requests go through,
 * the host rules and the JS bridge hooks.
 */
interface NimbusClient {
    val internalHttpClient: OkHttpClient
    val offlineEnabled: Boolean
    val httpClient: OkHttpClient?
    val mockEnabled: Boolean

    fun getUseSecurityJsBridge(): Boolean

    fun isResourceCacheEnabled(): Boolean

    fun createSession(): Loader

    fun isHostAllowed(url: String): Boolean

    fun rewriteUrl(url: String): String

    fun isSafeModeEnabled(): Boolean

    fun isJsBridgeEnabled(): Boolean

    fun applyHostParams(originUrl: String?): String?

    fun getInterceptor(): JSBridgeMonitor

    fun getHosts(): List<String>

    fun getRequestHooks(): List<JsHandler>

    fun getSslConfig(): SslConfig?

    fun isTrustedUrl(url: String): Boolean

    fun getResponseHooks(): List<ListenerHub>
}
