/*
 * Supplies an OkHttp client, built on first access, with two-second read and connect timeouts and
 * no response cache.
 */
package sg.bigo.mock

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class MockServerDelegate(
    mockServerUrl: String,
    port: Int
) {
    val okHttpClient by lazy {
        (
            OkHttpClient.Builder().apply {
                readTimeout(2, TimeUnit.SECONDS)
                connectTimeout(2, TimeUnit.SECONDS)
                cache(null)
            }
        ).build()
    }
}
