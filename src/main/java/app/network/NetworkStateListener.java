/*
 * Network callback that clears NetworkUtils' cached network info whenever a network becomes
 * available or is lost.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

import sg.bigo.web.utils.NetworkUtils;

/**
 * 网络可用或断开时清除 NetworkUtils 中缓存的网络信息
 */
public final class NetworkStateListener extends ConnectivityManager.NetworkCallback {

    @Override
    public void onAvailable(Network network) {
        NetworkUtils.cachedNetworkInfo = null;
    }

    @Override
    public void onLost(Network network) {
        NetworkUtils.cachedNetworkInfo = null;
    }
}
