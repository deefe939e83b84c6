/*
 * Answers the native library's questions about the network by reading the app's network helper. It
 * maps numeric network types to the library's enum and reports whether the network is available.
 * It also gives the Wi-Fi SSID and the operator name.
 */
package app.branelor

import android.content.Context
import android.net.wifi.WifiManager
import app.core.AppState
import app.net.info.NetworkUtils2 as NetworkListener
import app.core.LoginChecker
import app.guard.device.WifiGuard
import sg.bigo.nerv.NetworkStatus
import sg.bigo.nerv.NetworkType

class NetworkStatusImpl : NetworkStatus() {

    // network type codes: 1 wifi, 2 2G, 3 3G, 4 4G
    override fun networkType(): NetworkType {
        // Any code outside 1 to 4, such as 0 or 5G, is reported as N_NONE.
        return when (NetworkListener.getNetworkType()) {
            1 -> {
                NetworkType.N_WIFI
            }
            2 -> {
                NetworkType.N_2G
            }
            3 -> {
                NetworkType.N_3G
            }
            4 -> {
                NetworkType.N_4G
            }
            else -> {
                NetworkType.N_NONE
            }
        }
    }

    override fun isNetworkAvailable(): Boolean {
        return NetworkListener.isNetworkAvailable()
    }

    override fun getWifiSSID(): String {
        var ssid: String? = null
        // The SSID is read only when the current network is Wi-Fi and the privacy flag is true.
        // Otherwise the system Wi-Fi service is never touched.
        if (NetworkListener.getNetworkType() == 1 && LoginChecker.privacyAllowed.get()) {
            try {
                val wm = AppState.getContext()
                    .applicationContext
                    .getSystemService(Context.WIFI_SERVICE) as WifiManager
                val connectionInfo = wm.connectionInfo
                if (connectionInfo != null) {
                    ssid = WifiGuard.getSsid(connectionInfo)
                }
            } catch (t: Throwable) {

            }
        }
        // When the conditions fail, the lookup throws, or no connection info exists, ssid is still
        // null here and an empty string is returned.
        return ssid ?: ""
    }

    /**
     * The operator string is returned as the helper gives it, with no null or empty handling here.
     */
    override fun operatorType(): String = NetworkListener.getNetworkOperator(AppState.getContext())
}
