/*
 * Registers two broadcast receivers when run: one for connectivity changes, dispatched on the
 * daemon handler, and a MonitorLinkd receiver for the busy-stat action, protected by the app's
 * permission name.
 */
package app.monitor;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import com.yy.sdk.monitor.MonitorLinkd;
import com.yy.sdk.monitor.NetworkBroadcastReceiver;

import java.util.Set;

import solrilin.AppUtils;
import app.core.BroadcastUtils;

public final class MonitorInitTask implements Runnable {
    public static final MonitorInitTask INSTANCE = new MonitorInitTask();

    @Override // java.lang.Runnable
    public final void run() {
        BroadcastUtils.registerWithPermission(new NetworkBroadcastReceiver(), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"), null, AppUtils.getDaemonHandler());
        MonitorLinkd linkd = new MonitorLinkd();
        IntentFilter intentFilter = new IntentFilter("dora.voice.changer.action.LINKD_BUSY_STAT");
        Set<BroadcastReceiver> receivers = BroadcastUtils.mReceivers;
        // The receiver is recorded in the shared mReceivers set before registering, and skipped if
        // that set already contains it.
        if (!receivers.contains(linkd)) {
            receivers.add(linkd);
            BroadcastUtils.getSafeContext().registerReceiver(linkd, intentFilter, BroadcastUtils.permissionName, null);
        }
    }
}
