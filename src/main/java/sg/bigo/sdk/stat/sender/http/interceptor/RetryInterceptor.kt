/*
 * Resends a failing HTTP request through the OkHttp chain. intercept tries once, then up to three
 * more times with growing pauses while there is no response or its code is neither 2xx nor 400. If
 * every attempt gives null, it calls proceed once more without a guard, so the real exception
 * reaches the caller. proceedOrNull makes each attempt: after an I/O or SSL error it re-sends once
 * as https, and it turns other throwables, except NullPointerException, into null.
 */
package sg.bigo.sdk.stat.sender.http.interceptor

import app.stat.core.log.LogHelper
import java.io.IOException
import java.io.InterruptedIOException
import java.util.Locale
import javax.net.ssl.SSLException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.http.RealInterceptorChain

class RetryInterceptor(timeout: Int) : Interceptor {


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val handledChain = chain as RealInterceptorChain
        val request = handledChain.request()
        // Exceptions thrown from proceedOrNull, such as a failure of its https re-send, leave
        // intercept at once and skip the remaining retries.
        var response = proceedOrNull(chain, request)
        for (retryCount in 0 until 3) {
            // A 400 stops retrying just like any 2xx. A 500 or a 304, which is outside 200..299,
            // leads to another attempt.
            if (response == null || !(response.isSuccessful || response.code == 400)) {
                // Try again after (retryCount + 1) * 1000 ms
                val delay = (retryCount + 1) * 1000L
                LogHelper.debug {
                    "Retry to send request ${retryCount + 1} times with delay ${delay}ms, response: $response"
                }
                try {
                    if (response != null) {
                        // The failed response is closed before it is replaced, so its body and
                        // connection are released.
                        response.close()
                    }
                    // Waits are 1000, 2000 and 3000 ms. If the sleep is interrupted, the interrupt
                    // is kept and the retries stop with an InterruptedIOException.
                    Thread.sleep(delay)
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    throw InterruptedIOException("Retry interrupted")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                response = proceedOrNull(chain, request)
            } else {
                break
            }
        }

        try {
            val result = response ?: handledChain.proceed(request)
            val code = result?.code
            // Any code other than 200 is logged, including successes such as 204 and a final 500.
            if (code != 200) {
                LogHelper.warn {
                    "Response from server: ${serverAddress(chain)}, code: $code, response: $response"
                }
            }
            return result
        } catch (e: Throwable) {
            LogHelper.warn {
                "Response from server: ${serverAddress(chain)}, error: $e"
            }
            throw e
        }
    }

    @Throws(IOException::class)
    fun proceedOrNull(chain: Interceptor.Chain, request: Request): Response? {
        val handledChain = chain as RealInterceptorChain
        try {
            return handledChain.proceed(request)
        } catch (e: SSLException) {
            // SSLException is an IOException, so both branches resend once, switched to https. A
            // request that is already https is sent again unchanged, and an error from this second
            // call propagates.
            return handledChain.proceed(rewriteScheme(request))
        } catch (e: IOException) {
            return handledChain.proceed(rewriteScheme(request))
        } catch (e: NullPointerException) {
            // An NPE around the SSL session is reported as an IOException
            LogHelper.warn {
                "Process SSLSessionNPEFix error: $e, serverIP: ${serverAddress(chain)}"
            }

            val message = e.message
            // Every NPE is turned into an IOException, so it leaves intercept as an I/O failure.
            // When the lowercased message matches ssl_session.*null, e.g. "ssl_session == null",
            // only its text is kept.
            if (message.isNullOrEmpty()) {
                throw IOException(e)
            }

            val handledMessage = message.lowercase(Locale.getDefault())
            if (handledMessage.contains(Regex("ssl_session.*null"))) {
                throw IOException(message)
            }

            throw IOException(e)
        } catch (e: Throwable) {
            LogHelper.debug {
                "Proceed error: $e, tag: ${request.tag()}, serverIP: ${serverAddress(chain)}"
            }
            return null
        }
    }

    fun rewriteScheme(request: Request): Request {
        if (request.isHttps) {
            return request
        }
        val url = request.url.newBuilder().run {
            scheme("https")
        }.build()
        return request.newBuilder().run {
            url(url)
        }.build()
    }

    private fun serverAddress(chain: Interceptor.Chain): String {
        val handledChain = chain as RealInterceptorChain
        return handledChain.connection()?.route()?.socketAddress?.toString() ?: "unknown"
    }

}
