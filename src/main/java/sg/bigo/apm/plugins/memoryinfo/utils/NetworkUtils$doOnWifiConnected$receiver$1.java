/*
 * Runs a supplied Runnable once a Wi-Fi state-change broadcast reports a connected network, then
 * unregisters itself from the application context, so the action fires at most once for each
 * registration.
 */
package sg.bigo.apm.plugins.memoryinfo.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import kotlin.jvm.internal.Intrinsics;

import app.core.AppState;

public final class NetworkUtils$doOnWifiConnected$receiver$1 extends BroadcastReceiver {
    public final Runnable $action;

    public NetworkUtils$doOnWifiConnected$receiver$1(Runnable $action) {
        this.$action = $action;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && Intrinsics.areEqual(intent.getAction(), "android.net.wifi.STATE_CHANGE")) {
            NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
            // Broadcasts without network info, or reporting a network that is not connected, are
            // ignored and the receiver stays registered for the next change.
            if (networkInfo != null && networkInfo.isConnected()) {
                this.$action.run();
                AppState.getContext().unregisterReceiver(this);
            }
        }
    }
}
