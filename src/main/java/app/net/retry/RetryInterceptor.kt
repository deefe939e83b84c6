/*
 * Retries an OkHttp call up to three more times, with growing pauses, when it gives no response or
 * a response that is neither successful nor a 400. Each attempt goes through
 * proceedWithSslFallback. That method sends a plain HTTP request once more over HTTPS after an
 * SSLException and rethrows other IOExceptions. It turns most other failures into null, which
 * intercept treats as worth retrying.
 */
package app.net.retry

import java.io.IOException
import java.io.InterruptedIOException
import java.util.Locale
import javax.net.ssl.SSLException
import log.util.LogDispatcher
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.http.RealInterceptorChain

// The retry limit is fixed at three attempts; the constructor argument is not used.
class RetryInterceptor(@Suppress("UNUSED_PARAMETER") retryCount: Int) : Interceptor {


    /**
     * Returns null only for throwables other than SSLException, IOException and
     * NullPointerException; those three end in a thrown exception unless the HTTPS resend returns
     * a response.
     */
    fun proceedWithSslFallback(chain: Interceptor.Chain, request: Request): Response? {
        val realChain = chain as RealInterceptorChain
        return try {
            chain.proceed(request)

        } catch (ssl: SSLException) {
            // A failed HTTPS request is not sent again over plain HTTP
            if (request.isHttps) {
                throw ssl
            }
            // Switch a plain HTTP request to HTTPS and send it once more on the same chain
            val urlBuilder = request.url.newBuilder()
            urlBuilder.scheme("https")
            val newRequest = request.newBuilder()
            newRequest.url(urlBuilder.build())
            // An exception from this resend is not caught by the sibling handlers below and leaves
            // the method.
            realChain.proceed(newRequest.build())
        } catch (ioException: IOException) {
            throw ioException
        }
        catch (e: NullPointerException) {
            LogDispatcher.verbose("RetryInterceptor", "Process SSLSessionNPEFix error: $e")
            when {
                // Both branches rethrow the NPE as an IOException, the matching one keeping only
                // its message, so the interceptor stops instead of retrying.
                e.message.isNullOrEmpty() -> throw IOException(e)
                e.message!!.lowercase(Locale.getDefault())
                    .contains("ssl_session.*null".toRegex()) -> throw IOException(e.message!!)

                else -> throw IOException(e)
            }
        }catch (e:Throwable){
            val errorMsg = "Proceed error: " + e + ", tag: " + request.tag()
            null
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        var tryCount = 0
        val request = realChain.request()
        var response:Response? = null

        response = proceedWithSslFallback(chain, request)

        // Retry while there is no response or it failed with a code other than 400
        while (tryCount < 3 && (response == null || !(response.isSuccessful || response.code == 400))) {
            tryCount++
            val delay = tryCount * 1000L
            val debugMsg =
                "Retry to send request " + tryCount + " times with delay " + delay + "ms, response: " + response

            try {
                // Closing the unused response before sleeping frees its body and connection for
                // the next attempt.
                response?.close()
                Thread.sleep(delay)
            } catch (e: InterruptedException) {
                // Restores the interrupt flag and reports the interruption as an IOException,
                // which intercept declares it may throw.
                Thread.currentThread().interrupt()
                throw InterruptedIOException(e.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            response = proceedWithSslFallback(chain, request)
        }

        if (response == null) {

            // A last attempt outside the fallback path, whose exceptions reach the caller instead
            // of turning into null.
            response = realChain.proceed(request)
        }

        return response
    }

}
