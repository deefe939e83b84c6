/*
 * Routes downloads and POST requests through a delegate client, chosen lazily as the WebCacher
 * statistics object or OkHttpNetAccess when that is null, and retries any delegate failure once
 * with OkHttpNetAccess. Successful downloads are streamed by saveStream into a file under the
 * task's download path before the caller's callback hears of them. When delayPost is set and the
 * app is not resumed, post stashes requests in pendingRequests instead of sending them.
 * ForegroundResender, registered when the singleton is built, drains that queue on foreground and
 * hands each request to an executor as a ResendTask, which calls post again. Numbered DelegateStat
 * events are reported only while statistics is non-null.
 */
package sg.bigo.webcache.download.delegate

import app.core.AppState
import lib.base.app.lifecycle.ForegroundCallback
import app.download.DownloadTask
import app.download.network.NetworkClient as NetAccessDelegate
import app.download.network.NetworkCallback
import app.download.network.PostDelay
import app.stat.DelegateStat
import webcache.cache.CacheLog
import app.fileutil.FileUtils
import sg.bigo.core.task.AppExecutors
import sg.bigo.webcache.WebCacher
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.concurrent.ConcurrentLinkedQueue

class NetworkManager private constructor() : NetAccessDelegate {
    companion object {
        /**
         * Built on first access, which also runs init, so the foreground callback is registered
         * once per singleton.
         */
        val instance: NetworkManager by lazy { NetworkManager() }

        /**
         * Checked afresh at every report, while delegateNetAccess captures the statistics object
         * only once.
         */
        fun isDelegateEnabled() = null != WebCacher.instance.statistics

        fun readStreamToString(inputStream: InputStream): String {
            return BufferedReader(InputStreamReader(inputStream)).use { reader ->
                val content = StringBuilder()
                // lineSequence strips line terminators, so "a\nb" becomes "ab".
                reader.lineSequence().forEach { content.append(it) }
                content.toString()
            }
        }
    }

    private val okHttpAccess = OkHttpNetAccess
    /**
     * Resolved on first use and never re-read; if statistics is null then, delegate and fallback
     * are the same OkHttpNetAccess object, so a failure is retried on the same client.
     */
    private val delegateNetAccess: NetAccessDelegate by lazy { WebCacher.instance.statistics ?: OkHttpNetAccess }
    private val pendingRequests = ConcurrentLinkedQueue<PostDelay>()

    init {
        AppState.registerLifecycleCallbacks(ForegroundResender(this))
    }

    private fun saveStream(
        code: Int, task: DownloadTask,
        headers: Map<String, String>?, stream: InputStream?,
        callback: NetworkCallback?
    ) {
        // A 10,000-byte body is written in chunks of 4096, 4096 and 1808 bytes.
        val byteArray = ByteArray(4096)
        var fos: FileOutputStream? = null
        try {
            val targetFile = File(task.taskData.downloadPath, task.taskData.filename)
            // A directory at the target path would block file creation, so it is removed first.
            if (FileUtils.isDirectoryPath(targetFile.absolutePath)) {
                FileUtils.deleteFile(targetFile.absolutePath)
            }
            // Creation is tried twice. If both attempts fail, the callback gets onFailure and the
            // method returns.
            if (!FileUtils.createFile(targetFile.absolutePath) && !FileUtils.createFile(targetFile.absolutePath)) {
                callback?.onFailure(-100, "Cannot create file ${targetFile.absolutePath}")
                return
            }
            fos = targetFile.outputStream()
            var len = 0
            while (true) {
                // A null body becomes an IOException so it reaches the same catch and
                // onFailure(-100) path as a read error.
                if (stream != null) {
                    len = stream.read(byteArray)
                    if (len == -1) {
                        fos.flush()
                        callback?.onSuccess(code, headers, stream)
                        break
                    }
                } else {
                    throw IOException("Response body is null")
                }
                // Only len bytes are written, since the last read usually fills the buffer
                // partially.
                fos.write(byteArray, 0, len)
            }
        } catch (e: Exception) {
            callback?.onFailure(-100, e.toString())
            CacheLog.e(e.toString())
        } finally {
            // Runs after success, failure and the early return alike.
            try {
                fos?.close()
                stream?.close()
            } catch (e: IOException) {
                callback?.onFailure(-100, e.toString())
                CacheLog.e(e.toString())
            }
        }
    }

    /**
     * Download resource at url, if failed, retry with default OKHttp lib.
     */
    override fun download(type: String, task: DownloadTask, callback: NetworkCallback?) {
        // Event 207 marks the attempt, 208 delegate success and 209 delegate failure with its code
        // and message.
        if (isDelegateEnabled()) {
            DelegateStat(207, hashMapOf(
                "type" to type,
                "url" to task.taskData.url
            )).report()
        }
        delegateNetAccess.download(type, task, object : NetworkCallback {
            override fun onSuccess(code: Int, headers: Map<String, String>?, stream: InputStream?) {
                if (isDelegateEnabled()) {
                    DelegateStat(208, hashMapOf(
                        "type" to type,
                        "url" to task.taskData.url
                    )).report()
                }
                // Both successful paths end in saveStream, so the caller's callback depends on the
                // file write, not only on the network result.
                saveStream(code, task, headers, stream, callback)
            }

            override fun onFailure(code: Int, message: String?) {
                if (isDelegateEnabled()) {
                    DelegateStat(209, hashMapOf(
                        "type" to type,
                        "url" to task.taskData.url,
                        "err_code" to code.toString(),
                        "err_message" to (message ?: "")
                    )).report()
                }
                CacheLog.e("[Download]Delegate download ${task.taskData.url} err, retry with okhttp")
                // The caller sees failure only when this second attempt also fails, and then gets
                // OkHttp's code rather than the delegate's.
                okHttpAccess.download(type, task, object : NetworkCallback {
                    override fun onSuccess(code: Int, headers: Map<String, String>?, stream: InputStream?) {
                        saveStream(code, task, headers, stream, callback)
                    }

                    override fun onFailure(code: Int, message: String?) {
                        callback?.onFailure(code, message ?: "")
                    }
                })
            }
        })
    }

    /**
     * Doing post request to url, if failed, retry with default OKHttp lib.
     * If in background, save this request and redo when back to foreground.
     */
    override fun post(url: String, body: String?, header: Map<String, String>?, callback: NetworkCallback?) {
        // When enabled and in background, the request is queued instead of sent.
        if (WebCacher.instance.delayPost && !AppState.resumed) {
            // If stashing fails, the request is sent right away instead
            runCatching {
                if (isDelegateEnabled()) {
                    DelegateStat(210, hashMapOf(
                        "url" to url
                    )).report()
                }
                CacheLog.i("[NetManager]Is background, stash req to url: $url")
                pendingRequests.add(PostDelay(url, body, header, callback))
                // Non-local return from post, since runCatching is inline; nothing below runs for
                // a stashed request.
                return
            }
        }

        // Events 201, 202 and 203 mirror the download events for a post's attempt, success and
        // failure.
        if (isDelegateEnabled()) {
            DelegateStat(201, hashMapOf(
                "url" to url
            )).report()
        }
        delegateNetAccess.post(url, body, header, object : NetworkCallback {
            override fun onSuccess(code: Int, headers: Map<String, String>?, stream: InputStream?) {
                if (isDelegateEnabled()) {
                    DelegateStat(202, hashMapOf(
                        "url" to url
                    )).report()
                }
                callback?.onSuccess(code, headers, stream)
            }

            override fun onFailure(code: Int, message: String?) {
                if (isDelegateEnabled()) {
                    DelegateStat(203, hashMapOf(
                        "url" to url,
                        "err_code" to code.toString(),
                        "err_message" to (message ?: "")
                    )).report()
                }
                CacheLog.e("[Post]Delegate request $url got err, retry with okhttp")
                // The caller's callback is passed straight through, so the fallback's result
                // reaches it with no stats or further retry.
                okHttpAccess.post(url, body, header, callback)
            }
        })
    }

    private class ResendTask(
        private val request: PostDelay,
        private val resender: ForegroundResender
    ) : Runnable {
        /**
         * Takes the full post path again, so if the app is not resumed and delayPost is set, the
         * request is stashed once more.
         */
        override fun run() {
            resender.manager.post(request.url, request.body, request.header, request.callback)
        }
    }

    private class ForegroundResender(
        val manager: NetworkManager
    ) : ForegroundCallback() {
        override fun onForeground() {
            // An exception ends the drain early; requests not yet polled stay queued for the next
            // foreground event.
            runCatching {
                while (manager.pendingRequests.isNotEmpty()) {
                    manager.pendingRequests.poll()?.let { request ->
                        if (isDelegateEnabled()) {
                            DelegateStat(211, hashMapOf(
                                "url" to request.url
                            )).report()
                        }
                        CacheLog.i("[NetManager]To foreground, req resend: ${request.url}")
                        // Each resend runs on the executor rather than inline in the lifecycle
                        // callback.
                        AppExecutors.getInstance().getExecutor().submit(ResendTask(request, this))
                    }
                }
            }
        }
    }
}
