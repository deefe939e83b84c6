/*
 * Static holder whose class initializer registers a NetworkStateListener callback and a receiver
 * for connectivity and wifi-state broadcasts. The receiver clears cachedNetworkInfo on each such
 * broadcast, so later readers must fetch fresh network info. Registration runs once, when the
 * class is first loaded, and a failure is only logged, which leaves the cache with no
 * invalidation.
 */
package sg.bigo.web.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.WifiManager;

import java.lang.ref.SoftReference;

import app.AppUtils;

import app.core.AppState;
import app.core.BroadcastUtils;
import app.network.NetworkStateListener;
import app.report.LoggerHolder;

public final class NetworkUtils {
    public static final NetworkUtils instance = new NetworkUtils();
    /**
     * Soft reference, so the cached info can also be reclaimed under memory pressure; null means
     * nothing is cached.
     */
    public static SoftReference<NetworkInfo> cachedNetworkInfo;

    // Drops the cached network info on every connectivity or wifi change
    public static final BroadcastReceiver receiver =
        new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                cachedNetworkInfo = null;
            }
        };

    static {
        try {
            ConnectivityManager connectivityMgr = (ConnectivityManager) AppState.getSystemService("connectivity");
            ConnectivityManager.NetworkCallback cb = new NetworkStateListener();
            connectivityMgr.registerNetworkCallback(new NetworkRequest.Builder().build(), cb);
            IntentFilter filter = new IntentFilter();
            AppUtils.addAction(filter, ConnectivityManager.CONNECTIVITY_ACTION);
            AppUtils.addAction(filter, WifiManager.WIFI_STATE_CHANGED_ACTION);
            AppUtils.addAction(filter, WifiManager.NETWORK_STATE_CHANGED_ACTION);
            BroadcastUtils.register(receiver, filter);
        } catch (Throwable ex) {
            LoggerHolder.logger.error("NetworkUtils", "registerListener failed: " + ex.getMessage(), null);
        }
    }
}
