/*
 * Sends cached stat data as HTTP POST requests through a lazily built OkHttp client and reports
 * each outcome to a SendCallback. send picks the PB or YY report URL and may swap its host using
 * the backup host map. It then gzips the payload and, if that worked, AES-encrypts it and marks
 * the URL with encrypt=1, before enqueuing a call tagged with the cache's unique id. cancel finds
 * queued or running calls by that tag and cancels them. sendEnabled filters events by type and by
 * regex sets stored per config key, while the backup host map, user agent and PB URL live in
 * fields that send reads at call time.
 */
package sg.bigo.sdk.stat.sender.http

import android.util.SparseArray
import androidx.annotation.CallSuper
import app.stat.core.log.LogHelper
import k0.a.x.h.http.body.EncryptionConfig
import k0.a.x.h.http.body.crypto.AesCipherHolder
import android.util.Patterns
import k0.a.x.h.util.RegexCache
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Dns
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import sg.bigo.sdk.stat.cache.DataCache
import sg.bigo.sdk.stat.config.Config
import sg.bigo.sdk.stat.exception.HttpResponseException
import sg.bigo.sdk.stat.exception.NoNetworkException
import sg.bigo.sdk.stat.exception.UrlEmptyException
import sg.bigo.sdk.stat.sender.SendCallback
import sg.bigo.sdk.stat.sender.Sender
import sg.bigo.sdk.stat.util.NetworkUtil
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The builder supplies the YY URL at construction and the settings used when the HTTP holder is
 * first created, and it also provides this sender's toString text.
 */
open class HttpSender(private val builder: HttpSender.Builder) : Sender {

    override fun getType(): String =
        "HTTP"

    private var httpHolder: HttpHolder? = null
    private var httpClient: OkHttpClient? = null

    /**
     * Default report URL taken from the builder, used for every pack type unless pbUrl applies.
     */
    internal var yyUrl: String
    /**
     * Report URL for caches whose packType is "PB"; while it is empty, those caches go to yyUrl
     * too.
     */
    internal var pbUrl: String = ""
    private var userAgent: String? = null

    /**
     * Maps an original host name to its replacement host, which may carry ":port"; null turns
     * replacement off.
     */
    private var backupHostJson: JSONObject? = null

    /**
     * Remembers canReplace results keyed by the full host string, port included, so each distinct
     * value is pattern-checked once.
     */
    private val hostMatchCache : ConcurrentHashMap<String, Boolean> = ConcurrentHashMap<String, Boolean>()

    init {
        yyUrl = builder.yyUrl
        // Starts with no backup host map; setBackupHostJson fills it later.
        backupHostJson = parseBackupHostJson(null)
    }

    /**
     * Get OKHttp client.
     */
    fun getHttpClient(): OkHttpClient {
        // Lazily resolves the client: first the cached client, then the holder's client, and only
        // when neither exists a new HttpHolder built from the builder; the result is cached so
        // later calls return it directly.
        var client = httpClient
        if (client == null) {
            client = httpHolder?.client
            if (client == null) {
                val holder = HttpHolder(builder)
                httpHolder = holder
                client = holder.client
            }
            httpClient = client
        }
        return client
    }

    /**
     * Checks whether the given host (optionally followed by ":port") matches the host pattern.
     * Results are cached per host.
     */
    private fun canReplace(host: String): Boolean {
        // An empty host, which is what optString yields for an unmapped host, is never accepted as
        // a replacement.
        if (host.isEmpty()) {
            return false
        }
        if (hostMatchCache.containsKey(host)) {
            return hostMatchCache.get(host)!!
        }
        val pattern = Patterns.DOMAIN_NAME
        val matchHost = try {
            // Only the part before the first colon is checked, so "b.c:8080" is tested as "b.c"
            // but cached under "b.c:8080".
            val colonIndex = host.indexOf(":")
            val realHost = if (colonIndex != -1) {
                host.substring(0, colonIndex)
            } else {
                host
            }
            val match = pattern.matcher(realHost).matches()
            hostMatchCache.put(host, match)
            match
        } catch (e: Throwable) {
            LogHelper.error { "Check canReplace error: $e, host: $host, pattern: ${pattern.pattern()}" }
            false
        }
        return matchHost
    }

    /**
     * 解析一个Map
     */
    private fun parseBackupHostJson(json : String?) : JSONObject? {
        // Null, empty and unparsable text all give null, which disables host replacement in send.
        if (json == null || json.isEmpty()) {
            return null
        }
        val parsed = try {
            JSONObject(json)
        } catch (e: Throwable) {
            LogHelper.error { "Parse backup hostJson error: $e, hostJson: $json" }
            null
        }
        return parsed
    }

    override fun cancel(eventCaches: List<DataCache>) {
        // With nothing to match, the method returns before the client is even created.
        if (eventCaches.isEmpty()) {
            return
        }
        // Calls are matched by their request tag, which send sets to the cache's uniqueId.
        val tags = eventCaches.map(DataCache::uniqueId)
        val httpClient = getHttpClient()
        val dispatcher = httpClient.dispatcher
        // Errors while walking or cancelling the dispatcher's calls are logged, not rethrown.
        try {
            for (call in dispatcher.queuedCalls()) {
                if (call.request().tag() in tags) {
                    call.cancel()
                }
            }
            for (call in dispatcher.runningCalls()) {
                if (call.request().tag() in tags) {
                    call.cancel()
                }
            }
            LogHelper.info {
                StringBuilder().apply {
                    append("HTTP").append(" Sender ")
                    append("Canceled ").append(tags.size).append(" requests")
                    append(", queued: ").append(dispatcher.queuedCallsCount())
                    append(", running: ").append(dispatcher.runningCallsCount())
                }.toString()
            }
        } catch (e: Throwable) {
            LogHelper.error {
                StringBuilder().apply {
                    append("HTTP").append(" Sender ")
                    append("Canceled ").append(tags.size).append(" requests error: ")
                    append(e)
                }.toString()
            }
        }
    }

    override fun send(config: Config, dataCache: DataCache, callback: SendCallback) {
        // The cached connectivity flag is only a fast path; when it reports offline, the active
        // network is queried again before the send fails with NoNetworkException.
        if (!NetworkUtil.networkConnected) {
            val activeNetworkInfo = NetworkUtil.INSTANCE.getActiveNetworkInfo(NetworkUtil.appContext, true)
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                callback.onFailed(type, dataCache, -1, NoNetworkException("Network unavailable"))
                return
            }
        }
        // PB caches use pbUrl only when it is set; every other case, including PB with an empty
        // pbUrl, uses yyUrl.
        val originUrl = if (dataCache.packType == "PB" && pbUrl.length > 0) {
            pbUrl
        } else {
            yyUrl
        }
        val hostJson = backupHostJson
        var toFixedUrl = originUrl
        if (originUrl.isNotEmpty() && hostJson != null) {
            try {
                val host = URI(originUrl).host
                val newHost = hostJson.optString(host)
                if (canReplace(newHost)) {
                    toFixedUrl = originUrl.replace(host, newHost)
                }
            } catch (e: Throwable) {
                // Any failure here keeps the original URL.
                LogHelper.error { "Check toFixedUrl error: $e, url:$originUrl, hostJson: $hostJson" }
            }
        }
        val url = toFixedUrl
        // When both URLs are unset there is nowhere to post, so the cache fails at once without a
        // request.
        if (url.isEmpty()) {
            callback.onFailed(type, dataCache, -1, UrlEmptyException("Url is empty, original url: $originUrl, fixed url: $url"))
            return
        }

        if (dataCache.isMaxPriority) {
            LogHelper.debug { "HTTP Sending MAX_P: $dataCache" }
        } else {
            LogHelper.verbose { "HTTP Sending: $dataCache to $url" }
        }
        // begin to encrypt/compress data
        val aesCipherHolder = EncryptionConfig.aesCipher
        var finalData = dataCache.data
        val uid = dataCache.uniqueId()
        val ua = userAgent
        // The tag is the cache's uniqueId so that cancel can find this call later.
        val builder = Request.Builder().tag(uid)
        //start GZIP
        var gzipData: ByteArray? = null
        // If compression throws an IOException, gzipData stays null, and the raw bytes are sent
        // with no Content-Encoding header and no encryption.
        try {
            val out = ByteArrayOutputStream()
            GZIPOutputStream(out).use { it.write(finalData) }
            val result = out.toByteArray()
            gzipData = result
        } catch (e: IOException) {
            //ignore
        }
        if (gzipData != null) {
            //GZIP
            builder.addHeader("Content-Encoding", "gzip")
        }
        if (gzipData != null) {
            finalData = gzipData
        }
        // end GZIP
        //add content length
        builder.addHeader("data-len", finalData.size.toString())
        if (ua != null) {
            builder.addHeader("User-Agent", ua)
        }
        // start AES encrypt
        var encryptedData: ByteArray? = null
        // Encryption runs only on gzipped data.
        if (gzipData != null) {
            try {
                val cipher = aesCipherHolder.cipher
                // The cipher is created and initialised once and kept in the shared holder; later
                // sends reuse it, since doFinal returns a Cipher to its initialised state.
                if (cipher == null) {
                    // init, the IV is a copy of the key
                    val newCipher = AesCipherHolder.threadLocalCipher.get()
                    aesCipherHolder.cipher = newCipher
                    val key = aesCipherHolder.key
                    val secretKeySpec = SecretKeySpec(key, "AES")
                    val vir = ByteArray(key!!.size)
                    System.arraycopy(key, 0, vir, 0, key.size)
                    newCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, IvParameterSpec(vir))
                }

                // zero-pad to a multiple of the AES block size
                val encData = if ((gzipData.size % 16) != 0) {
                    val encRealData = ByteArray(gzipData.size + 16 - (gzipData.size % 16))
                    System.arraycopy(gzipData, 0, encRealData, 0, gzipData.size)
                    encRealData
                } else {
                    gzipData
                }

                encryptedData = aesCipherHolder.cipher!!.doFinal(encData)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        url.let {
            // The encrypt=1 query parameter is added only for an encrypted body; a URL that OkHttp
            // cannot parse is passed on unchanged.
            if (it.isNotEmpty() && encryptedData != null) {
                val urlHost = it.toHttpUrlOrNull()
                if (urlHost != null) {
                    val urlBuilder = urlHost.newBuilder()
                    urlBuilder.addQueryParameter("encrypt", "1")
                    builder.url(urlBuilder.build().toString())
                } else {
                    builder.url(it)
                }
            } else {
                builder.url(it)
            }
        }
        // end AES encrypt

        // final data post, will encrypt and gzip default.
        builder.method(
                "POST",
                RequestBody.create(EncryptionConfig.textPlainType, encryptedData ?: finalData)
        )
        // The request posts the encrypted bytes when there are any, otherwise finalData, which
        // holds the gzipped or raw bytes.
        val request = builder.build()
        val httpClient = getHttpClient()
        val call = httpClient.newCall(request)
        // enqueue returns at once, and the outcome reaches callback later on an OkHttp dispatcher
        // thread.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Transport errors end here, including a call cancelled through cancel().
                callback.onFailed(type, dataCache, -1, e)
            }
            override fun onResponse(call: Call, response: Response) {
                val responseCode = response.code
                val responseMessage = response.message
                // The response is closed right away because only its code and message are used.
                response.close()
                // Both 200 and 400 count as success, with the posted body length as the byte
                // count; any other code fails with the status message.
                if (responseCode == 200 || responseCode == 400) {
                    val bytes = request.body
                    callback.onSuccess(type, dataCache, -1, bytes?.contentLength() ?: 0)
                } else {
                    callback.onFailed(type, dataCache, -1, HttpResponseException(responseMessage))
                }
            }
        })
    }

    @CallSuper
    override fun sendEnabled(eventType: Int, configs: SparseArray<Set<String>?>?, configKey: Int, eventId: String): Boolean {
        // Types 0 and 1 and any unlisted type are always sent, 3 and 6 never are, and type 2
        // depends on the filter set stored under configKey.
        return when (eventType) {
            0, 1 -> true
            2 -> {
                // The inner returns are non-local: type 2 is blocked when the key has a filter set
                // and the event id is empty or matches any filter regex; otherwise execution falls
                // through to true.
                configs?.let {
                    it[configKey]?.let {
                        //这里block的含义，block true为过滤，并不上报，block false，则不过滤，为上报
                        when {
                            eventId.isEmpty() -> return false  // an empty event id is treated as blocked
                            eventId.isNotEmpty() -> {
                                for (filter in it) {
                                    val block = RegexCache.matches(eventId, filter)
                                    if (block) {
                                        return false
                                    }
                                }
                            }
                        }
                        true
                    }
                }
                //there is no config, or no filter matched
                true
            }
            3, 6 -> false
            else -> true
        }
    }

    override fun toString(): String {
        return builder.toString()
    }

    /**
     * HttpSender copies yyUrl at construction and passes the whole builder to HttpHolder when it
     * first builds the client.
     */
    class Builder {
        var yyUrl: String = ""
        var httpDns: Dns? = null
        var backupAddressIps: Array<String>? = null

        override fun toString(): String {
            return "HttpSender(YYUrl=$yyUrl, PBUrl=, Interceptors=null, MaxRetryTimes=3, EventListener=null, " +
                    "HttpDns=$httpDns, BackupAddressIp=$backupAddressIps, BackupHostJson=null)"
        }
    }

    /** Replaces the backup host map with the one parsed from [json]; null or bad json clears it. */
    fun setBackupHostJson(json: String?) {
        // send reads this field once per call, so a change affects only sends that start
        // afterwards.
        backupHostJson = parseBackupHostJson(json)
    }

    /** The User-Agent header sent with each request from now on. */
    fun setUserAgent(ua: String?) {
        userAgent = ua
    }
}
