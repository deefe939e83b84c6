/*
 * Keeps one shared cache of the active NetworkInfo, the network type and the operator name, each
 * held through a SoftReference. The collector may clear these under memory pressure, and then each
 * getter queries the system again. netOptLock guards all three caches and watcher registration. A
 * broadcast receiver and a network callback, registered together, call resetNetWorkInfo2 so the
 * next reads fetch fresh values. markForeground2 turns the watchers on or off, and the
 * AtomicBoolean records whether they are registered.
 */
package com.yy.sdk.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import androidx.annotation.GuardedBy;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.concurrent.atomic.AtomicBoolean;

import solrilin.AppUtils;
import app.main.sdk.util.NetworkStateCallback;
import app.core.AppState;
import app.logging.Logger;
import app.net.info.NetworkUtils2;

public class NetWorkStateCache {

    /**
     * The holder class is loaded on first use of INSTANCE, so the singleton is created lazily and
     * only once by the class loader.
     */
    public static class InstanceHolder {
        public static final NetWorkStateCache INSTANCE = new NetWorkStateCache();
    }

    /**
     * Registered in registerNetWatcher2 for connectivity and two Wi-Fi actions; any of them
     * empties all three caches.
     */
    public BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            resetNetWorkInfo2();
        }
    };

    /**
     * Passed this cache, and registered and unregistered along with networkChangeReceiver.
     */
    public ConnectivityManager.NetworkCallback networkCallback = new NetworkStateCallback(this);

    public Reference<String> mCachedOperator;
    public final Object netOptLock = new Object();

    /**
     * Holds only info that was connected when queried.
     */
    public Reference<NetworkInfo> cachedNetworkInfo;

    public Reference<String> cachedSimInfo;
    public final Object simLock = new Object();

    public Reference<Integer> cachedNetworkType;
    public final AtomicBoolean netWatcherRegistered = new AtomicBoolean(false);

    private NetWorkStateCache() {
    }

    // Begin network state cache
    public NetworkInfo getNetworkInfo() {
        synchronized (netOptLock) {
            return getActiveNetworkInfoInternal2();
        }
    }

    @GuardedBy("netOptLock")
    public final NetworkInfo getActiveNetworkInfoInternal2() {
        NetworkInfo networkInfo =
                cachedNetworkInfo != null
                        ? cachedNetworkInfo.get()
                        : null;
        // A cached value is reused only while it reports connected or connecting; otherwise the
        // system is asked again.
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return networkInfo;
        }
        try {
            // Any exception from the lookup or the query gives null, so callers such as
            // isConnected see no network instead of an error.
            final ConnectivityManager connectivityManager = ((ConnectivityManager) AppState.getSystemService2("connectivity"));
            networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            Logger.warn("NetWorkStateCache", "failed to getCurrentActiveNetworkInfo");
            networkInfo = null;
        }
        // Results that are only connecting are returned but not cached. A network still coming up
        // is therefore queried again on every call until it reports connected.
        if (networkInfo != null && networkInfo.isConnected()) {
            cachedNetworkInfo = new SoftReference(networkInfo);
            Logger.info("NetWorkStateCache", "getActiveNetworkInfoInternal(): cache state");
        }
        return networkInfo;
    }

    public int getNetworkType() {
        synchronized (netOptLock) {
            // Unlike NetworkInfo, the type is reused without any connectivity check, until
            // resetNetWorkInfo2 runs or the collector clears it.
            Integer netType = cachedNetworkType == null ? null : cachedNetworkType.get();
            if (netType != null) {
                return netType;
            }

            Context context = AppState.getContext();
            Logger.warn(NetworkUtils2.TAG, "sg.bigo.svcapi.util.Utils#getMyNetworkType(Context) is deprecated, use sg.bigo.common.NetworkUtils#getNetworkType instead.");
            netType = NetworkUtils2.getNetworkType(context);
            cachedNetworkType = new SoftReference(netType);

            return netType;
        }
    }

    public String getNetworkOperator() {
        synchronized (netOptLock) {
            Object mCachedOperator = this.mCachedOperator == null ? null : this.mCachedOperator.get();
            if (mCachedOperator != null) {
                return (String) mCachedOperator;
            }
            // If this returns null, the SoftReference holds null. The next call then sees null and
            // queries again, so a missing operator is never cached.
            mCachedOperator = NetworkUtils2.getNetworkOperator(AppState.getContext());
            this.mCachedOperator = new SoftReference(mCachedOperator);
            return (String) mCachedOperator;
        }
    }

    public boolean isConnected() {
        synchronized (netOptLock) {
            // Goes through the same cache path, so a cached connected info answers without a
            // system call; connecting also counts as true here.
            final NetworkInfo networkInfoInternal2 = getActiveNetworkInfoInternal2();
            return networkInfoInternal2 != null && networkInfoInternal2.isConnectedOrConnecting();
        }
    }

    public void markForeground2(boolean bForEnough) {
        Logger.info("NetWorkStateCache", "markForeground(): foreground=" + bForEnough +
                ", mRegisterNetWatcher=" + netWatcherRegistered.get());
        // Caches are dropped first so values read in the old state are not reused. The register
        // and unregister calls take netOptLock again, which works because Java monitors are
        // reentrant.
        synchronized (netOptLock) {
            resetNetWorkInfo2();
            if (bForEnough) {
                registerNetWatcher2(AppState.getContext());
            } else {
                unregisterNetWatcher2(AppState.getContext());
            }
        }
    }

    public final void registerNetWatcher2(Context appContext) {
        Logger.info("NetWorkStateCache", "registerNetWatcher() " + netWatcherRegistered.get());
        // This early return reads the flag outside the lock; the flag is set only after the
        // receiver is registered, so a concurrent second call can pass this check too and is
        // stopped by the check repeated under the lock.
        if (netWatcherRegistered.get()) {
            return;
        }
        // Second check under the lock, as the comment above explains.
        synchronized (netOptLock) {
            if (netWatcherRegistered.get()) {
                return;
            }
            try {
                IntentFilter connFilter = new IntentFilter();
                app.AppUtils.addAction(connFilter, "android.net.conn.CONNECTIVITY_CHANGE");
                app.AppUtils.addAction(connFilter, "android.net.wifi.WIFI_STATE_CHANGED");
                app.AppUtils.addAction(connFilter, "android.net.wifi.STATE_CHANGE");
                // Broadcasts arrive on the daemon handler, so resetNetWorkInfo2 runs there and
                // takes netOptLock.
                appContext.registerReceiver(networkChangeReceiver, connFilter, null, AppUtils.getDaemonHandler());
                try {
                    final ConnectivityManager connectivityManager = (ConnectivityManager) AppState.getSystemService2("connectivity");
                    if (connectivityManager != null) {
                        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
                    }
                } catch (Exception e) {
                    // A failed callback registration is only logged. The flag below is still set,
                    // so the watcher counts as registered with just the receiver.
                    Logger.error("NetWorkStateCache", "failed to registerNetworkCallback", e);
                }
                // Set only after registerReceiver succeeds; if that call throws, the flag stays
                // false and a later call tries again.
                netWatcherRegistered.set(true);
                Logger.info("NetWorkStateCache", "finished to registerNetWatcher");
            } catch (Exception e2) {
                Logger.error("NetWorkStateCache", "failed to registerNetWatcher", e2);
            }
        }
    }

    /**
     * SIM info is not touched here; only the SIM receiver clears it.
     */
    public final void resetNetWorkInfo2() {
        synchronized (netOptLock) {
            Logger.info("NetWorkStateCache", "resetNetWorkInfo()");
            final Reference<NetworkInfo> cachedNetworkInfo = this.cachedNetworkInfo;
            if (cachedNetworkInfo != null) {
                cachedNetworkInfo.clear();
                this.cachedNetworkInfo = null;
            }
            if (this.mCachedOperator != null) {
                this.mCachedOperator.clear();
                this.mCachedOperator = null;
            }
            if (this.cachedNetworkType != null) {
                this.cachedNetworkType.clear();
                this.cachedNetworkType = null;
            }
        }
    }

    public final void unregisterNetWatcher2(Context appContext) {
        Logger.info("NetWorkStateCache", "unregisterNetWatcher() " + netWatcherRegistered.get());
        // The flag is read without the lock, and nothing rechecks it inside the lock.
        if (!netWatcherRegistered.get()) {
            return;
        }
        synchronized (netOptLock) {
            try {
                // If this throws, the catch at 361 logs it and the flag stays true.
                appContext.unregisterReceiver(networkChangeReceiver);
                try {
                    final ConnectivityManager connectivityManager = (ConnectivityManager) AppState.getSystemService2("connectivity");
                    if (connectivityManager != null) {
                        connectivityManager.unregisterNetworkCallback(networkCallback);
                    }
                } catch (Exception e) {
                    Logger.error("NetWorkStateCache", "failed to unregisterNetworkCallback", e);
                }
                // Cleared even when the callback could not be unregistered, so only the receiver's
                // state is tracked reliably.
                netWatcherRegistered.set(false);
            } catch (Exception e2) {
                Logger.error("NetWorkStateCache", "failed to unregisterNetWatcher", e2);
            }
        }
    }

    /** The same instance under the holder name half of the callers use. */
    public static class Holder {
        public static final NetWorkStateCache INSTANCE = InstanceHolder.INSTANCE;
    }
}
