/*
 * Builds a default OkHttpClient and returns the configuration's rebuildClient result for it,
 * logging each creation; the !! throws if rebuildClient returns null.
 */
package sg.bigo.mobile.android.nimbus

import okhttp3.OkHttpClient
import nimbus.client.log.NimbusLog
import nimbus.client.NimbusConfiguration

internal class InternalHttpClientLazy(val instance: NimbusConfiguration) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        NimbusLog.debug("Nimbus", "create internalHttpClient by lazy", null)
        return instance.rebuildClient(OkHttpClient.Builder().build())!!
    }
}
