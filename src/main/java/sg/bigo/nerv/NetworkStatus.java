/*
 * Abstract query interface handed to Lbs.init, reporting network availability, the Wi-Fi SSID, the
 * NetworkType and an operator string.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public abstract class NetworkStatus {
    public abstract boolean isNetworkAvailable();

    /**
     *
     * @return wifi的ssid
     */
    public abstract String getWifiSSID();

    public abstract NetworkType networkType();

    public abstract String operatorType();
}
