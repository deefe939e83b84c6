/*
 * Builds a new OkHttp client on each call, with two-second read and connect timeouts and no
 * response cache, so separate callers share no client.
 */
package sg.bigo.mock

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object ProtoLogHttpClientProvider : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        return (
            OkHttpClient.Builder().apply {
                readTimeout(2, TimeUnit.SECONDS)
                connectTimeout(2, TimeUnit.SECONDS)
                cache(null)
            }
        ).build()
    }
}
