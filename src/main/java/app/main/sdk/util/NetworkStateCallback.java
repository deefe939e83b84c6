package app.main.sdk.util;

import android.net.ConnectivityManager;
import android.net.Network;

import com.yy.sdk.util.NetWorkStateCache;

/**
 * Clears the cached network state of a NetWorkStateCache when a network comes up or goes away, as
 * its connectivity broadcast receiver does, so the next read queries the system again.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    private final NetWorkStateCache cache;

    public NetworkStateCallback(NetWorkStateCache cache) {
        this.cache = cache;
    }

    @Override
    public void onAvailable(Network network) {
        cache.resetNetWorkInfo2();
    }

    @Override
    public void onLost(Network network) {
        cache.resetNetWorkInfo2();
    }
}
