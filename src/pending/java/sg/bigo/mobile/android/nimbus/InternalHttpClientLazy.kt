package sg.bigo.mobile.android.nimbus

import okhttp3.OkHttpClient
import sg.bigo.mobile.android.nimbus.util.log.NimbusLog

class InternalHttpClientLazy(val instance: NimbusConfiguration) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        NimbusLog.debug("Nimbus", "create internalHttpClient by lazy", null)
        // Builds a plain client and passes it through rebuildClient; the !! throws if
        // rebuildClient returns null.
        return instance.rebuildClient(OkHttpClient.Builder().build())!!
    }
}
