/*
 * Connection kinds returned by NetworkStatus.networkType, from N_NONE through the mobile
 * generations to N_WIFI.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

//网络类型
@Keep
public enum NetworkType {
    N_NONE,
    N_2G,
    N_3G,
    N_4G,
    N_5G,
    N_WIFI
}
