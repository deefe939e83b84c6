/*
 * Sends GET and POST requests through one shared OkHttp client and reports each outcome to a
 * NetworkCallback. download picks get or post from a type string. Each builds a Request, enqueues
 * it and hands the reply to GetCallback or PostCallback, which read headers through toHeaderMap.
 * Setup errors report -100, transport errors -200 and non-2xx replies -300.
 */
package sg.bigo.webcache.download.delegate

import app.download.DownloadTask
import app.download.network.NetworkCallback
import app.download.network.NetworkClient
import okhttp3.Dns
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import sg.bigo.webcache.WebCacher
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object OkHttpNetAccess : NetworkClient {

    // Uses the client configured on WebCacher, otherwise builds a default one
    private val okHttpClient: OkHttpClient by lazy {
        // Built on first use, so WebCacher.instance must hold its resourceLoader and storage by
        // then; later changes to them are not seen.
        WebCacher.instance.resourceLoader ?: OkHttpClient.Builder()
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .dns(WebCacher.instance.storage ?: Dns.SYSTEM)
                .build()
    }

    override fun download(type: String, task: DownloadTask, callback: NetworkCallback?) {
        // Type strings match exactly and are case-sensitive; any other value returns without
        // calling the callback.
        when (type) {
            "Get" -> task.taskData.apply { get(url, headers ?: emptyMap(), extraHeaders ?: emptyMap(), callback) }
            "Post" -> task.taskData.apply { post(url, body ?: "{}", extraHeaders ?: emptyMap(), callback) }
            else -> {}
        }
    }

    fun get(url: String, params: Map<String, String>?, header: Map<String, String>?, callback: NetworkCallback?) {
        try {
            // A string without an http or https scheme, such as "example.com/a", parses to null
            // and ends here with -100.
            val urlBuilder = url.toHttpUrlOrNull()?.newBuilder()
            if (urlBuilder == null) {
                callback?.onFailure(-100, "Transform url fail")
                return
            }

            params?.forEach { (key, value) ->
                urlBuilder.addQueryParameter(key, value)
            }

            val request = Request.Builder()
                    .url(urlBuilder.build().toString())
                    .headers(header.acceptHeaders())
                    .build()

            okHttpClient.newCall(request).enqueue(GetCallback(url, params, header, callback))
        } catch (t: Throwable) {
            callback?.onFailure(-100, "$t")
        }
    }

    override fun post(url: String, body: String?, header: Map<String, String>?, callback: NetworkCallback?) {
        try {
            // A null body is sent as "{}". An unparsable url makes Request.Builder.url throw,
            // which the catch reports as -100.
            val media = RequestBody.create("application/json".toMediaTypeOrNull(), body ?: "{}")
            val headers = header.acceptHeaders()

            val request = Request.Builder()
                    .url(url)
                    .method("POST", media)
                    .headers(headers)
                    .build()

            okHttpClient.newCall(request).enqueue(PostCallback(body, header, url, callback))
        } catch (t: Throwable) {
            callback?.onFailure(-100, "$t")
        }
    }

    private fun Map<String, String>?.acceptHeaders(): Headers {
        // A null map yields empty Headers. An illegal character in a name or value throws, and
        // both callers report that as -100.
        val builder = Headers.Builder()
        this?.forEach { (key, value) ->
            builder.add(key, value)
        }
        return builder.build()
    }

    // Keeps only the first value of each header
    fun Headers.toHeaderMap(): Map<String, String> {
        // The callbacks reach this through OkHttpNetAccess.run; two Set-Cookie values "a" then "b"
        // give one entry holding "a".
        val map = LinkedHashMap<String, String>()
        toMultimap().forEach { (key, values) ->
            values[0]?.let { map[key] = it }
        }
        return map
    }
}
