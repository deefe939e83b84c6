/*
 * Mutable record of one frame interval, filled in place by FrameMonitor, with value equality over
 * all three fields.
 */
package app.trace.frame;

import app.util.CommonUtils;

public final class FrameStat {
    /**
     * The uptime at which the measured interval starts; costMs is wall time and cpuCostMs thread
     * CPU time across it.
     */
    public long frameTime;

    public long costMs;
    public long cpuCostMs;

    public FrameStat(long frameTime, long costMs, long cpuCostMs) {
        this.frameTime = frameTime;
        this.costMs = costMs;
        this.cpuCostMs = cpuCostMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof FrameStat ?
                    frameTime == ((FrameStat) other).frameTime &&
                            costMs == ((FrameStat) other).costMs &&
                            cpuCostMs == ((FrameStat) other).cpuCostMs :
                    false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Each long is folded by XOR of its high and low halves, as Long.hashCode does, and the
        // results are combined with 31. The fields are mutable, so changing one after insertion
        // into a hashed collection hides the entry.
        int result = (int) (frameTime ^ frameTime >>> 32);
        result = result * 31 + (int) (costMs ^ costMs >>> 32);
        result = result * 31 + (int) (cpuCostMs ^ cpuCostMs >>> 32);
        return result;
    }

    @Override
    public String toString() {
        return CommonUtils.appendLongStr(CommonUtils.newBuilderStr("FrameStat(frameTime=").append(frameTime).append(", costMs=").append(costMs).append(", cpuCostMs="), cpuCostMs, ")");
    }

}
