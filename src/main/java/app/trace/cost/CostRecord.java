/*
 * Holds an immutable set of cost values (a base uptime plus uptime, GC, IO, lock and thread costs)
 * and sums them in totalCost, where which values count depends on the Android API level.
 */
package app.trace.cost;

import android.os.Build;

public final class CostRecord {
    public final long uptimeBase;
    public final long uptimeCost;

    public final long gcCost;
    public final long ioCost;

    public final long lockCost;

    public final long threadCost;

    public CostRecord(long uptimeBase, long uptimeCost, long gcCost, long ioCost, long lockCost, long threadCost,
                      long reserved1, long reserved2) {
        this.uptimeBase = uptimeBase;
        this.uptimeCost = uptimeCost;
        this.gcCost = gcCost;
        this.ioCost = ioCost;
        this.lockCost = lockCost;
        this.threadCost = threadCost;
    }

    /**
     * On API 26 and up, only uptimeBase and uptimeCost are summed; below that, IO, lock, GC and
     * thread costs are added as well. Example: values 10, 5, GC 1, IO 2, lock 3, thread 4 give 15
     * on API 26 and 25 on API 25. The long addition wraps on overflow.
     */
    public final long totalCost() {
        if (Build.VERSION.SDK_INT >= 26) {
            return uptimeBase + uptimeCost;
        } else {
            return uptimeBase + uptimeCost + ioCost + lockCost + gcCost + threadCost;
        }
    }

    /**
     * Example: defaults 0x18 zeroes ioCost and lockCost. Bits 0x01 to 0x04 are never tested, so
     * uptimeBase, uptimeCost and gcCost are always kept as passed.
     */
    public CostRecord(long uptimeBase, long uptimeCost, long gcCost, long ioCost, long lockCost, long threadCost,
                      long reserved1, long reserved2, int defaults) {
        // each set bit in defaults replaces the matching argument, from the fourth on, with 0
        this(uptimeBase, uptimeCost, gcCost, (defaults & 8) != 0 ? 0L : ioCost, (defaults & 0x10) != 0 ? 0L : lockCost,
                (defaults & 0x20) != 0 ? 0L : threadCost, (defaults & 0x40) != 0 ? 0L : reserved1,
                (defaults & 0x80) != 0 ? 0L : reserved2);
    }

    /** The first three values; the other five are 0. */
    public CostRecord(long uptimeBase, long uptimeCost, long gcCost) {
        this(uptimeBase, uptimeCost, gcCost, 0L, 0L, 0L, 0L, 0L);
    }
}
