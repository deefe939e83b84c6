/*
 * Serves the Flutter method channel's "fetch" call by sending HTTP requests through OkHttp and
 * returning the results to Dart. onMethodCall reads the url, method, type, data, file and client
 * arguments, then sends the call to get2, post (JSON or form body) or uploadFile. Each of these
 * picks an OkHttp client from HttpPlugin's shared state and queues the call to run asynchronously.
 * The callback classes turn a Response into an HttpResponse, or pass an IOException to a failure
 * lambda, and those lambdas post the reply to the main thread. HttpPlugin.client must be set
 * before any fetch.
 */
package sg.bigo.mobile.android.flutter.http

import app.flutter.http.HttpPlugin
import app.flutter.http.HttpResponse
import app.flutter.http.ResultReplyRunnable as SuccessReply
import app.apm.util.AppUtils2
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull

open class MethodCallHandlerImpl() : MethodChannel.MethodCallHandler {

    // The details argument is not forwarded; the error is always reported without details.
    fun replyError(
        result: MethodChannel.Result,
        code: String,
        message: String?,
        details: Any?
    ) {
        // OkHttp delivers callbacks on its own worker threads, but a MethodChannel.Result must be
        // answered on the platform main thread, so the reply is posted there instead of being
        // called directly.
        AppUtils2.runOnMainThread(ErrorReply(result, code, message, null))
    }

    companion object {
        /**
         * Wraps the response in the imported ResultReplyRunnable and posts it to the main thread,
         * for the same threading reason as replyError.
         */
        private fun replySuccess(
            impl: MethodCallHandlerImpl,
            result: MethodChannel.Result,
            response: HttpResponse?
        ) {
            AppUtils2.runOnMainThread(SuccessReply(result, response))
        }
    }

    /**
     * Runnable that carries one error reply, so the result.error call can run later on the main
     * thread.
     */
    private class ErrorReply(
        private val result: MethodChannel.Result,
        private val code: String,
        private val message: String?,
        private val details: Any?
    ) : Runnable {
        override fun run() {
            result.error(code, message, details)
        }
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "fetch" -> {
                val args: Map<String, Any?> = (call.arguments as? Map<String, Any?>) ?: return
                // A missing url, method, type or clientType becomes an empty string. For example,
                // a call with no "method" falls to the else branch and is answered with
                // notImplemented.
                val url = args["url"] as String? ?: ""
                val method = args["method"] as String? ?: ""
                val type = args["type"] as String? ?: ""
                val data = args["data"]
                // fileName and filePath are only read by the "file" upload branch, which requires
                // both to be present because it applies !! to them.
                val fileName = args["fileName"] as String?
                val filePath = args["filePath"] as String?
                val client = args["clientType"] as String? ?: ""
                when (method) {
                    "POST" -> {
                        // Only "json" and "file" have their own branches, and both return early.
                        // Any other type, including a missing one, falls through to the
                        // form-encoded post below.
                        when (type) {
                            "json" -> {
                                post(url, client, data, HttpRequestType.JSON,
                                    { res: HttpResponse ->
                                        replySuccess(
                                            this,
                                            result,
                                            res
                                        )
                                    },
                                    { e: IOException ->
                                        replyError(
                                            result,
                                            e.javaClass.simpleName,
                                            e.toString(),
                                            null
                                        )
                                    })
                                // Returns so the form-body post after the inner when does not also
                                // run for the same call.
                                return
                            }
                            "file" -> {
                                uploadFile(url, client, fileName!!, filePath!!,
                                    { res: HttpResponse ->
                                        replySuccess(
                                            this,
                                            result, res
                                        )
                                    },
                                    { e: IOException ->
                                        replyError(
                                            result,
                                            e.javaClass.simpleName,
                                            e.toString(),
                                            null
                                        )
                                    })
                                return
                            }
                        }
                        // Default POST encoding: for example, a type of "form" or an empty type
                        // sends data as an application/x-www-form-urlencoded body.
                        post(url, client, data, HttpRequestType.FORMBODY,
                            { res: HttpResponse -> replySuccess(this, result, res) },
                            { e: IOException ->
                                replyError(
                                    result,
                                    e.javaClass.simpleName,
                                    e.toString(),
                                    null
                                )
                            })
                        return
                    }
                    "GET" -> get2(url, client,
                        { res: HttpResponse -> replySuccess(this, result, res) },
                        { e: IOException ->
                            replyError(
                                result,
                                e.javaClass.simpleName,
                                e.toString(),
                                null
                            )
                        })
                    else -> result.notImplemented()
                }
            }
            else -> result.notImplemented()
        }
    }


    fun get2(
        url: String,
        clientType: String,
        success: (HttpResponse) -> Unit,
        failure: (IOException) -> Unit
    ) {
        // The request is only built here. Nothing is sent until enqueue hands it to the chosen
        // client's dispatcher.
        val request: Request = Request.Builder()
            .get()
            .url(url)
            .build()
        // Falls back to the default client when no custom client is registered for the type.
        val client =
            if (HttpPlugin.client == null) throw Exception("FlutterHttpPlugin has not been setup yet.")
            else if (clientType.trim()
                    .isEmpty()
            ) HttpPlugin.client!! else HttpPlugin.clientsByName!![clientType] ?: HttpPlugin.client!!
        // enqueue returns at once. The outcome reaches Dart only through the GetCallback lambdas,
        // so onMethodCall never blocks on the network.
        client.newCall(request)
            .enqueue(GetCallback(failure, success))
    }

    fun post(
        url: String,
        clientType: String,
        data: Any?,
        requestType: HttpRequestType,
        success: (HttpResponse) -> Unit,
        failure: (IOException) -> Unit
    ) {
        val body: RequestBody
        if (requestType == HttpRequestType.FORMBODY) {
            val builder = FormBody.Builder()
            if (data != null) {
                // For form posts, data must be a map whose keys and values are strings. Each entry
                // becomes one form field, and a null data value sends an empty form.
                for ((key, value) in data as HashMap<String, String>) {
                    builder.add(key, value)
                }
            }
            body = builder.build()
        } else {
            // For JSON posts, data must already be an encoded JSON string. It is sent as-is with a
            // UTF-8 JSON content type and is not serialized here.
            body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), data as String)
        }
        val request: Request = Request.Builder().url(url).post(body).build()
        // Same client choice as in get2: an empty or blank clientType uses the default client, and
        // an unknown name also falls back to it. When HttpPlugin.client is set, clientsByName is
        // assumed to be non-null.
        val client =
            if (HttpPlugin.client == null) throw Exception("FlutterHttpPlugin has not been setup yet.")
            else if (clientType.trim()
                    .isEmpty()
            ) HttpPlugin.client!! else HttpPlugin.clientsByName!![clientType] ?: HttpPlugin.client!!
        client.newCall(request)
            .enqueue(PostCallback(failure, success))
    }

    fun uploadFile(
        url: String,
        clientType: String,
        fileName: String,
        filePath: String,
        success: (HttpResponse) -> Unit,
        failure: (IOException) -> Unit
    ) {
        // A fresh random boundary separates the multipart parts, so the delimiter is unlikely to
        // appear inside the file bytes.
        val boundary = UUID.randomUUID().toString()
        val builder = MultipartBody.Builder(boundary).setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                fileName,
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), File(filePath))
            )
        val body = builder.build()
        val request: Request = Request.Builder().url(url).post(body).build()
        val client =
            if (HttpPlugin.client == null) throw Exception("FlutterHttpPlugin has not been setup yet.")
            else if (clientType.trim()
                    .isEmpty()
            ) HttpPlugin.client!! else HttpPlugin.clientsByName!![clientType] ?: HttpPlugin.client!!
        client.newCall(request)
            .enqueue(UploadCallback(failure, success))
    }

    /**
     * Adapts OkHttp's Callback to the two lambdas. onFailure covers transport errors such as
     * timeouts or refused connections.
     */
    class GetCallback(
        private val failure: (IOException) -> Unit,
        private val success: (HttpResponse) -> Unit
    ) :
        Callback {
        override fun onFailure(call: Call, e: IOException) {
            failure(e)
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            val result = HttpResponse()
            // Any HTTP status, including 4xx and 5xx, is passed to success with its code. Only
            // transport failures reach the failure lambda.
            result.statusCode = response.code
            // bytes() reads the whole body into memory and closes it. A response without a body
            // leaves stream null.
            result.stream = response.body?.bytes()
            // toMultimap keeps repeated headers as lists and lowercases the header names.
            result.headers = response.headers.toMultimap()
            success(result)
        }
    }

    /**
     * Builds the HttpResponse for form and JSON posts in the same way as GetCallback: status code,
     * full body bytes and header multimap.
     */
    class PostCallback(
        private val failure: (IOException) -> Unit,
        private val success: (HttpResponse) -> Unit
    ) :
        Callback {
        override fun onFailure(call: Call, e: IOException) {
            failure(e)
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            val result = HttpResponse()
            result.statusCode = response.code
            result.stream = response.body?.bytes()
            result.headers = response.headers.toMultimap()
            success(result)
        }
    }

    /**
     * Handles the result of a multipart upload. A file read error during body writing arrives here
     * as onFailure, and any server reply, whatever its status, goes to success.
     */
    class UploadCallback(
        private val failure: (IOException) -> Unit,
        private val success: (HttpResponse) -> Unit
    ) :
        Callback {
        override fun onFailure(call: Call, e: IOException) {
            failure(e)
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            val result = HttpResponse()
            result.statusCode = response.code
            // The server's reply body is read fully into memory here.
            result.stream = response.body?.bytes()
            result.headers = response.headers.toMultimap()
            success(result)
        }
    }
}
