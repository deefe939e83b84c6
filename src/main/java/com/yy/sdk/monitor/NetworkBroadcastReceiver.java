/*
 * Reacts to network broadcasts by copying LoginChecker's availability into
 * BusyMonitorCenter.idleAllowed and, only while the network is available, its active state into
 * idleConfirmed. Each field that changes triggers updateBusy on the center.
 */
package com.yy.sdk.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.AppState;
import app.core.LoginChecker;
import app.logging.Logger;
import app.monitor.BusyMonitorCenter;
import app.util.CommonUtils;

public final class NetworkBroadcastReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (AppState.debug) {
            Logger.e("BusyMonitorCenter", CommonUtils.newBuilderStr("网络是否可用 = ").append(LoginChecker.isNetworkAvailable()).toString());
        }
        // Availability is queried again here instead of reusing the debug log's call, so the
        // logged value and the applied value come from separate checks.
        boolean available = LoginChecker.isNetworkAvailable();
        BusyMonitorCenter center = BusyMonitorCenter.getInstance();
        if (center.idleAllowed != available) {
            center.idleAllowed = available;
            center.updateBusy();
        }
        // When the network is unavailable, idleConfirmed keeps whatever value it had before.
        if (available) {
            boolean active = LoginChecker.isNetworkActive();
            BusyMonitorCenter activeCenter = BusyMonitorCenter.getInstance();
            // Uses the same change check as above, so updateBusy can run twice in one broadcast if
            // both flags flip.
            if (activeCenter.idleConfirmed != active) {
                activeCenter.idleConfirmed = active;
                activeCenter.updateBusy();
            }
        }
    }
}
