package sg.bigo.mock

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class MockServerDelegate(
    mockServerUrl: String,
    port: Int
) {
    /**
     * The client is built only on first access, not when the delegate is constructed.
     */
    val okHttpClient by lazy {
        OkHttpClient(
            OkHttpClient.Builder().apply {
                // Both timeouts are 2 seconds, so a mock server that cannot be reached fails fast.
                h(2, TimeUnit.SECONDS)
                d(2, TimeUnit.SECONDS)
                c(null)
            }
        )
    }
}
