/*
 * Runnable that, if run within 5000 ms of its creation time, fills an unset close reason on the
 * shared stat record. It reads the current network type through the manager's context and compares
 * it with the manager's pendingCount and statTag. It sets reason 8 when they point to a change,
 * and otherwise leaves 0.
 */
package k0.a.x.session.stat;

import android.content.Context;
import android.os.SystemClock;

import app.net.info.NetworkUtils2;
import sg.bigo.sdk.network.stat.LinkdConnStatManager;

public class CloseReasonTask implements Runnable {
    public final LinkdConnStatManager manager;
    public final LinkdConnStat stat;
    public final long createdAt;

    public CloseReasonTask(LinkdConnStatManager manager, long createdAt, LinkdConnStat stat) {
        this.manager = manager;
        this.createdAt = createdAt;
        this.stat = stat;
    }

    @Override
    public void run() {
        // createdAt must be taken from SystemClock.elapsedRealtime for this difference to mean
        // anything; for example, created at 10000 and run at 15001 gives 5001, so the task does
        // nothing.
        if (SystemClock.elapsedRealtime() - this.createdAt > 5000) {
            return;
        }
        int tmpInt = NetworkUtils2.getNetworkType(this.manager.context);

        LinkdConnStatManager linkdConnStatManager = this.manager;
        Context application = linkdConnStatManager.context;
        String str = NetworkUtils2.TAG;
        LinkdConnStat linkdConnStat = this.stat;

        int tmpNetType = linkdConnStatManager.pendingCount;
        String tmpStr = linkdConnStatManager.statTag;

        // Only an unset reason (0) is written, so a reason set earlier elsewhere wins.
        if (linkdConnStat.closeReason == 0) {
            linkdConnStat.closeReason = (byte) ((tmpNetType != tmpInt || (tmpStr != null && !tmpStr.equals("unknown"))) ? 8 : 0);
        }
    }
}
