/*
 * Receives a broadcast that carries a linkd busy status and passes it to the shared
 * BusyMonitorCenter as its external-busy flag. It asks the center to recompute only when that flag
 * changes, and in debug builds it logs the action, the raw status and the derived flag.
 */
package com.yy.sdk.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.AppState;
import app.monitor.BusyMonitorCenter;
import app.util.CommonUtils;

public class MonitorLinkd extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // Only an extra of exactly 1 counts as busy. A missing extra defaults to 0 and reads as
        // not busy, and so does any other value such as 2.
        boolean isBusy = true;
        int intExtra = intent.getIntExtra("key_linkd_busy_stat", 0);
        if (intExtra != 1) {
            isBusy = false;
        }
        BusyMonitorCenter center = BusyMonitorCenter.getInstance();
        // Comparing first skips a redundant updateBusy call when the same status is broadcast
        // again.
        if (center.externalBusy != isBusy) {
            center.externalBusy = isBusy;
            center.updateBusy();
        }
        if (AppState.debug) {
            StringBuilder builder = CommonUtils.newBuilderStr("action:");
            builder.append(intent.getAction());
            builder.append(", linkd stat:");
            builder.append(intExtra);
            builder.append(", is busy:");
            CommonUtils.logBuilderBool(builder, isBusy, "BusyMonitorCenter");
        }
    }
}
