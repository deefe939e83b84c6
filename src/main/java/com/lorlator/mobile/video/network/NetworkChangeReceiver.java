/*
 * Relays connectivity broadcasts to registered listeners. Each received intent is read for the
 * "noConnectivity" extra, and every listener that is still reachable is told whether the network
 * is available.
 */
package com.lorlator.mobile.video.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;
import app.core3.NetworkListener;

public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Entries are weak references, so a listener that has been collected reads as null and is
     * skipped rather than called.
     */
    public List<WeakReference<NetworkListener>> listeners = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra defaults to false, so an intent without it is reported as available.
        boolean available = !intent.getBooleanExtra("noConnectivity", false);
        CommonUtils.logWithFlag("[network-change-receiver]set notifyChanged available=", available, "yy-audio");
        synchronized (listeners) {
            for (final WeakReference<NetworkListener> listenerRef : listeners) {
                NetworkListener listener = listenerRef.get();
                if (listener != null) {
                    listener.onNetworkStateChanged(available);
                }
            }
        }
    }
}
