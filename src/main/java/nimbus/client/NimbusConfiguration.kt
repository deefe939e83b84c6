/*
 * Wraps a mutable NimbusConfig and exposes it through the NimbusClient and BridgeEnv interfaces,
 * mostly as direct reads of its fields, so config changes are seen at the next call. On top of
 * that it builds OkHttp clients whose cookie jars share one host-keyed store in PendingResponses.
 * It decides which URLs are allowed or trusted by matching their hosts against trustedHosts. It
 * also rewrites URLs with the hostReplacements and hostParams tables, and many BridgeEnv methods
 * simply forward to their NimbusClient counterparts.
 */
package nimbus.client

import android.content.Context
import android.net.Uri
import app.AppUtils
import app.apm.util.AppUtils2
import app.jsbridge.JsHandler
import app.jsbridge.ListenerHub
import app.crash.core.MiscUtils as CommonUtils
import net.velrelor.HttpResourceLoader as ClientLoader
import net.velrelor.Loader
import net.melvinor.PendingResponses
import net.melvinor.ResponseCallback
import nimbus.client.cache.ResourceCacheInterceptor
import nimbus.client.log.NimbusLog
import nimbus.client.ssl.SslConfig
import okhttp3.Cache
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import java.io.File
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

internal class NimbusConfiguration constructor(
    @JvmField val config: NimbusConfig,
) : NimbusClient, BridgeEnv {
    /**
     * Built once, on first use. Each response replaces the cookie list stored for its host in
     * PendingResponses and is then reported to cookieListener, if one is set.
     */
    override val internalHttpClient: OkHttpClient by lazy {
        OkHttpClient
            .Builder()
            .cookieJar(
                object : CookieJar {
                    override fun saveFromResponse(
                        url: HttpUrl,
                        cookies: List<Cookie>,
                    ) {
                        PendingResponses.pending[url.host] = cookies
                        config.cookieListener?.onResponse(url, cookies)
                    }

                    // Only cookies that match the request URL and have not yet expired are sent; a
                    // host with no entry gets an empty list.
                    override fun loadForRequest(url: HttpUrl): List<Cookie> =
                        (PendingResponses.pending[url.host] ?: arrayListOf())
                            .filter { it.matches(url) && it.expiresAt > System.currentTimeMillis() }
                },
            ).build()
    }

    override val offlineEnabled: Boolean get() = config.offlineEnabled

    override val httpClient: OkHttpClient? get() = config.httpClient

    override fun isResourceCacheEnabled(): Boolean = config.resourceCacheEnabled

    /**
     * A sessionLoader from the config takes precedence. Otherwise each call builds a new
     * ClientLoader over the custom httpClient, or over internalHttpClient when none is set.
     */
    override fun createSession(): Loader {
        return initSession() ?: ClientLoader(
            httpClient ?: internalHttpClient,
        )
    }

    override val mockEnabled: Boolean get() = config.mockEnabled

    /**
     * Returns true only when the parsed host equals, or is a subdomain of, some trustedHosts
     * entry. A missing host or any parse error yields false, and the stack trace is printed only
     * outside release builds.
     */
    override fun isHostAllowed(url: String): Boolean {
        var result = false
        try {
            val uri = Uri.parse(url)
            if (uri.host != null) {
                val host = uri.host!!
                for (allowedHost in config.trustedHosts) {
                    if (matchesHost(host, allowedHost)) {
                        result = true
                        break
                    }
                }
            }
        } catch (e: Throwable) {
            if (!AppUtils.isRelease) {
                e.printStackTrace()
            }
        }
        return result
    }

    private fun matchesHost(
        host: String,
        allowedHost: String,
    ): Boolean {
        // An empty entry never matches.
        if (allowedHost.isEmpty()) {
            return false
        }
        if (host.equals(allowedHost, ignoreCase = true)) {
            return true
        }
        // For the entry "example.com", both "example.com" and "api.example.com" pass, but
        // "badexample.com" fails because the suffix checked is ".example.com".
        val suffix = if (allowedHost.startsWith(".")) allowedHost else ".$allowedHost"
        return host.endsWith(suffix, ignoreCase = true)
    }

    override fun rewriteUrl(url: String): String {
        var result = url
        try {
            if (!isRewriteEnabled()) {
                if (isLogEnabled()) {
                }
                return result
            }
            var host = Uri.parse(url).host
            if (host == null) {
                host = "host-empty"
            }
            val query = Uri.parse(url).query ?: "query-empty"
            var rewritten = url
            getHostReplacements().forEach { (key, value) ->
                if (isRewriteEnabled()) {
                    if (isExactHostMatch()) {
                        if (host.equals(key)) {
                            rewritten = rewritten.replace(key, value)
                        }
                    } else {
                        if (host.endsWith(key)) {
                            rewritten = rewritten.replace(key, value)
                        }
                    }
                }
                if (isLogEnabled()) {
                }
            }
            result = rewritten
        } catch (e: Throwable) {
            if (!AppUtils.isRelease) {
                e.printStackTrace()
            }
        }
        return result
    }

    override fun isSafeModeEnabled(): Boolean = config.safeMode

    override fun getUseSecurityJsBridge(): Boolean = config.securityJsBridge

    override fun isJsBridgeEnabled(): Boolean = config.jsBridgeEnabled

    override fun applyHostParams(originUrl: String?): String? {
        var result = originUrl
        try {
            if (result == null) {
                return null
            }
            var host = Uri.parse(originUrl).host
            if (host == null) {
                host = "host-empty"
            }
            getHostParams().forEach { (key, value) ->

                if (host.equals(key)) {
                    result = result!!.replace(key, value)
                }
            }
        } catch (e: Throwable) {
            if (!AppUtils.isRelease) {
                e.printStackTrace()
            }
        }
        return result
    }

    override fun getInterceptor(): JSBridgeMonitor = config.policy

    override fun getHosts(): List<String> = config.domains

    override fun getRequestHooks(): List<JsHandler> = config.requestHooks

    override fun getSslConfig(): SslConfig? = config.sslConfig

    /**
     * A URL is trusted when the first-level domain that CommonUtils derives from it is in
     * trustedHosts; if no domain can be derived, the result is false. Otherwise the host is mapped
     * once through hostReplacements, key to value or value back to key, with the first matching
     * entry winning. The mapped URL's domain is then checked, so a host stays trusted if its
     * counterpart is. Parse errors leave replacedUrl null and the result false.
     */
    override fun isTrustedUrl(url: String): Boolean {
        var isSpecialDomains = false
        val domain = CommonUtils.toFirstLevelDomain(url)
        if (domain != null) {
            if (getTrustedHosts().contains(domain)) {
                isSpecialDomains = true
            } else {
                var replacedUrl: String? = null
                try {
                    val uri = Uri.parse(url)
                    uri.host?.let { host ->
                        for ((key, value) in getHostReplacements()) {
                            if (host.endsWith(key)) {
                                replacedUrl = url.replace(host, host.replace(key, value))
                                break
                            }
                            if (host.endsWith(value)) {
                                replacedUrl = url.replace(host, host.replace(value, key))
                                break
                            }
                        }
                    }
                } catch (_: Throwable) {
                }

                replacedUrl?.let {
                    CommonUtils.toFirstLevelDomain(it)?.let { d ->
                        isSpecialDomains = getTrustedHosts().contains(d)
                    }
                }
            }
        }
        return isSpecialDomains
    }

    /**
     * With clear set, the set is emptied first, and entries already present are skipped.
     * isHostAllowed and isTrustedUrl see the change on their next call.
     */
    fun updateTrustedHosts(
        list: Array<String>,
        clear: Boolean,
    ) = config.run {
        if (clear) {
            trustedHosts.clear()
        }
        list.forEach {
            if (!trustedHosts.contains(it)) {
                config.trustedHosts.add(it)
            }
        }
    }

    override fun getResponseHooks(): List<ListenerHub> = config.responseHooks

    // The same settings under the names BridgeEnv gives them.
    override fun getClient(): OkHttpClient = internalHttpClient

    override fun getCustomClient(): OkHttpClient? = httpClient

    override fun getHostList(): List<String> = getHosts()

    override fun getJsHandlers(): List<JsHandler> = getRequestHooks()

    override fun getListenerHubs(): List<ListenerHub> = getResponseHooks()

    override fun getLoader(): Loader = createSession()

    override fun getMonitor(): JSBridgeMonitor = config.policy

    override fun isCacheEnabled(): Boolean = isResourceCacheEnabled()

    override fun isDebug(): Boolean = config.debugMode

    override fun isUrlAllowed(url: String): Boolean = isHostAllowed(url)

    fun getHostParams(): Map<String, String> = config.hostParams

    fun initSession(): Loader? = config.sessionLoader

    /**
     * Returns a rebuilt copy of the given client, or null for null. When resource caching is on,
     * the copy gets a disk Cache of cacheSize bytes under cacheDir/cacheName plus
     * ResourceCacheInterceptor; when it is off, it has no cache. Its cookie jar is replaced with
     * one sharing PendingResponses with internalHttpClient, so cookies received by either client
     * are sent by both.
     */
    fun rebuildClient(client: OkHttpClient?): OkHttpClient? {
        if (client == null) {
            return null
        }
        val builder: OkHttpClient.Builder = client.newBuilder()

        if (config.resourceCacheEnabled) {
            val cacheDirectory = File(AppUtils2.getContext().cacheDir, config.cacheName)
            NimbusLog.log("Nimbus", "client reBuild, enable resource cache, path: ${cacheDirectory.absolutePath}, size: ${config.cacheSize}", null)
            builder.cache(Cache(cacheDirectory, config.cacheSize))
            builder.addNetworkInterceptor(ResourceCacheInterceptor())
        } else {
            NimbusLog.log("Nimbus", "client reBuild, disable resource cache", null)
            builder.cache(null)
        }
        builder.cookieJar(
            object : CookieJar {
                override fun saveFromResponse(
                    httpUrl: HttpUrl,
                    cookies: List<Cookie>,
                ) {
                    PendingResponses.pending[httpUrl.host] = cookies
                    this@NimbusConfiguration.config.cookieListener?.onResponse(httpUrl, cookies)
                }

                override fun loadForRequest(url: HttpUrl): List<Cookie> =
                    (PendingResponses.pending[url.host] ?: arrayListOf())
                        .filter { it.matches(url) && it.expiresAt > System.currentTimeMillis() }
            },
        )
        return builder.build()
    }

    fun getHostReplacements(): MutableMap<String, String> = config.hostReplacements

    fun isExactHostMatch(): Boolean = config.exactHostMatch

    fun isRewriteEnabled(): Boolean = config.rewriteEnabled

    fun isLogEnabled(): Boolean = config.logEnabled

    fun getTrustedHosts(): Set<String> = config.trustedHosts

    /**
     * Holds the settings that the outer class reads on each call. The list fields are
     * copy-on-write lists, and the map and set fields are backed by ConcurrentHashMap.
     */
    class NimbusConfig(
        context: Context,
    ) {
        var safeMode = false
        var debugMode = false
        var offlineEnabled = false
        var resourceCacheEnabled = false
        var cacheSize: Long = 10 * 1024 * 1024 // 默认 10M
        var cacheName: String = "nimbus_res_cache"
        var domains: List<String> = emptyList()

        /** Set by the app's builder (MainApplication) before the client is made. */
        var policy: JSBridgeMonitor = NoopRequestListener.instance

        val requestHooks: MutableList<JsHandler> = CopyOnWriteArrayList()
        val responseHooks: MutableList<ListenerHub> = CopyOnWriteArrayList()
        var mockEnabled = false
        var sessionLoader: Loader? = null
        var rewriteEnabled = false
        var logEnabled = false
        var exactHostMatch = false
        /**
         * Maps a host or host suffix to its replacement; rewriteUrl uses it forward, and
         * isTrustedUrl uses it in both directions.
         */
        val hostReplacements: MutableMap<String, String> = ConcurrentHashMap()

        val trustedHosts: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())

        val matchHosts: MutableSet<String> =
            Collections.newSetFromMap(
                ConcurrentHashMap(),
            )

        /**
         * Maps exact hosts to the replacement strings that applyHostParams uses.
         */
        val hostParams = ConcurrentHashMap<String, String>()
        var sslConfig: SslConfig? = null
        var httpClient: OkHttpClient? = null
        var cookieListener: ResponseCallback? = null
        var jsBridgeEnabled = true
        var securityJsBridge = false
    }
}
