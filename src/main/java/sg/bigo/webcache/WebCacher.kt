/*
 * Serves WebView resource requests from a local cache. The first call to registe builds one
 * ResourceCacheManager under the app's files directory, and each call adds one WebPreloader per
 * app id. interceptRequest then asks that manager for a cached copy and wraps it in a
 * WebResourceResponse, or returns null so the WebView loads from the network. The enable checks
 * read flags from the first registered config, and per-URL hit counters in
 * ResourceCacheManager.effects are handed to flushEffects by release. Until registe runs,
 * interceptRequest returns null and getCacheStatus returns NOT_FOUND.
 */
package sg.bigo.webcache

import android.content.Context
import android.webkit.WebResourceResponse
import okhttp3.Dns
import okhttp3.OkHttpClient
import java.io.ByteArrayInputStream
import java.io.File
import app.push.util.PushHelper
import app.logging.Logger
import webcache.cache.CacheOptions
import app.zendalin.WebPreloader
import webcache.cache.ResourceCacheManager
import sg.bigo.webcache.core.basiclib.models.ResEffect
import sg.bigo.webcache.core.cache.NetworkManager
import app.webcache.preload.LocalConfigManager
import app.download.network.NetworkClient
import app.stat.StatReporter

class WebCacher private constructor() {

    /**
     * Assigned only by initCacheManager, so it stays uninitialized until the first registe.
     */
    lateinit var cacheManager: ResourceCacheManager //缓存管理类

    companion object {
        /**
         * The constructor is private, so this lazily created object is the only instance.
         */
        val instance: WebCacher by lazy { WebCacher() }
    }

    @JvmField var debug: Boolean = false

    private var initialized: Boolean = false

    @JvmField var enabled: Boolean = false

    @JvmField var statReporter: StatReporter? = null

    /** Whether posts made in the background are stashed and sent later (WebAppConfig.postReqDelay). */
    @JvmField var delayPost: Boolean = false

    fun setReporter(reporter: StatReporter) {
        statReporter = reporter
    }

    fun enableDelayPost(enabled: Boolean) {
        delayPost = enabled
    }

    @JvmField var statistics: NetworkClient? = null

    @Volatile private var paused: Boolean = false
    @Volatile @JvmField var started: Boolean = false

    internal var appContext: Context? = null

    @JvmField var resourceLoader: OkHttpClient? = null
    @JvmField var storage: Dns? = null

    /**
     * Sizes are in bytes: 20 * 1024 * 1024 = 20,971,520.
     */
    @JvmField var maxDiskCacheSize = 20 * 1024 * 1024
    @JvmField var maxMemoryCacheSize = 4 * 1024 * 1024  // 4M
    /**
     * 7 * 24 * 60 * 60 * 1000 = 604,800,000 milliseconds.
     */
    @JvmField var cacheExpireTime = 7 * 24 * 60 * 60 * 1000L //  7天
    @JvmField var timeout: Int = 5 * 1000

    // 配置列表
    private val configs = LinkedHashMap<Int, WebPreloader>()


    fun registe(context: Context, appId: Int, config: CacheOptions) {

        // Setup is skipped only when enabled, debugMode and verbose are all false; any one of them
        // being true is enough to continue.
        if (!config.enabled && !config.debugMode && !config.verbose) {
            //如果主动关闭，则不进行初始化
            return;
        }

        // runCatching discards any exception from these steps, so started is set to true either
        // way.
        if (!started) {
            runCatching {

                // Must come before initCacheManager, which builds its paths from
                // appContext.filesDir.
                appContext = context

                //CacheManager 的 initCache
                initCacheManager()

                NetworkManager(appContext)

                LocalConfigManager.instance.removeDeletedConfigs();
            }
            started = true
        }

        //预加载器
        if (!this.configs.containsKey(appId)) {
            // Each app id gets one preloader; calling registe again with the same id keeps the
            // first config.
            val wp = WebPreloader()

            synchronized(wp) {
                if (!wp.running) {
                    wp.listener = config
                    wp.preloadHistory(appId)
                    wp.running = true
                }
            }
            // LinkedHashMap keeps insertion order, so the first entry read by the enable checks is
            // the earliest registered app id.
            this.configs.put(appId, wp)
        }


    }

    //是否开启了 本地预加载
    fun isPreloadEnabled(): Boolean {

        if (started && configs.size > 0) {

            // Returns the verbose flag of the first registered config; this is false before any
            // registe.
            val wp = configs.entries.iterator().next().value
            return wp.listener!!.verbose
        }
        return false
    }

    //是否开启了 本地离线包
    fun isCacheEnabled(): Boolean = if (started && configs.size > 0) {
        val wp = configs.entries.iterator().next().value
        wp.listener!!.enabled
    } else {
        false
    }




    /**
     * Returns null whenever the resource should be loaded from the network: empty input, not
     * started, no cached data, or an exception.
     */
    fun interceptRequest(url: String?, resource: String?): android.webkit.WebResourceResponse? {

        //若传入url或resource为空，或者Cacher没有启动，则返回空, 使用服务器资源
        if (url.isNullOrEmpty() || resource.isNullOrEmpty() || !started) {
            return null
        }

        try {
            val srcUrl = PushHelper.stripUrlQuery(url!!)

            with((ResourceCacheManager.effects)) {
                // The counter is created the first time a stripped URL is seen, so after the first
                // request originCount is 1.
                if (!containsKey(srcUrl!!)) {
                    set(srcUrl, ResEffect())
                }
                this[srcUrl]?.let {
                    it.originCount++
                }
            }

            // The status is checked with the full URL, query included; on NOT_FOUND a null
            // findResInfo result ends the lookup.
            var status = cacheManager.getCacheStatus(url!!);
            if (status == ResourceCacheManager.NOT_FOUND) {
                val resInfo = cacheManager.findResInfo(url!!, resource, false)
                if (resInfo == null) {
                    return null
                }
            }


            var resData = cacheManager.getCachedResponse(url, resource);
            if (resData != null) {

                Logger.info("WebCacher", resource + " >> use local cache")
                //构建WebResourceResponse以返回给加载URL请求的WebView。
                val response = WebResourceResponse(
                        resData!!.resMime,
                        resData!!.resEncoding,
                        ByteArrayInputStream(resData!!.resByte))

                // In debug mode, cache hits carry a web_cache: true header.
                if (debug) resData!!.resHeader["web_cache"] = "true";
                response.setResponseHeaders(resData!!.resHeader)

                return response;
            } else {
                //使用线上资源
                Logger.info("WebCacher", resource + " >> will use network resource...")
            }


        } catch (exp: Exception) {
            // The exception is only logged, and control falls through to return null.
            Logger.error("WebCacher", exp.toString())

        }

        return null;
    }

    fun isActive(): Boolean = started && configs.size > 0 && enabled

    fun release() {
        synchronized(this) {
            // The guard avoids an UninitializedPropertyAccessException when release runs before
            // registe.
            if (this::cacheManager.isInitialized) {
                cacheManager.flushEffects()
            }
        }
    }

    /* 离线包是否开启了*/
    fun isWebAppEnabled(): Boolean {
        if (started && configs.size > 0) {
            val wp = configs.entries.iterator().next().value
            return wp.listener!!.debugMode
        }

        return false
    }

    //初始化
    private fun initCacheManager() {
        // Three sibling directories are created under filesDir: zendalin, basiclib and webapp.
        val dataRoot = appContext?.filesDir?.absolutePath;
        val preloadedHtmlCachePath = dataRoot + File.separator + "zendalin";
        val basiclib = dataRoot + File.separator + "basiclib";
        val offlineHtmlCachePath = dataRoot + File.separator + "webapp";
        cacheManager = ResourceCacheManager(appContext, dataRoot, preloadedHtmlCachePath, offlineHtmlCachePath, basiclib);

    }

    /**
     * Returns NOT_FOUND before startup or for an empty URL; otherwise the manager's status is
     * returned.
     */
    fun getCacheStatus(url: String): Int {
        if (!started) return ResourceCacheManager.NOT_FOUND

        return if (url.isEmpty()) {
            ResourceCacheManager.NOT_FOUND
        } else
            cacheManager.getCacheStatus(url);
    }




}
