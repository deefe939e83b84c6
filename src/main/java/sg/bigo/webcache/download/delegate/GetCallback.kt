/*
 * Converts OkHttp's asynchronous result of a GET started by OkHttpNetAccess.get into
 * NetworkCallback calls, and does nothing when the callback is null.
 */
package sg.bigo.webcache.download.delegate

import app.download.network.NetworkCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class GetCallback(
    private val url: String,
    private val params: Map<String, String>?,
    private val headers: Map<String, String>?,
    private val callback: NetworkCallback?) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        callback?.onFailure(-200, "$e")
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            // Any status outside 200..299 gives -300, carrying the error body as text, or a fixed
            // message when there is no body.
            callback?.onFailure(-300, response.body?.string() ?: "Http response code != 200")
        } else {
            // The body stream is passed on unread for the receiver to consume.
            callback?.onSuccess(response.code, OkHttpNetAccess.run { response.headers.toHeaderMap() }, response.body?.byteStream())
        }
    }
}
