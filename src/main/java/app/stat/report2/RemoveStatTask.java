/*
 * Drops the funnel stat under key (keyType, keyId) from StatHelper.funnelStats without reporting
 * it.
 */
package app.stat.report2;

public class RemoveStatTask implements Runnable {
    public final StatHelper statHelper;
    public final int keyType;
    public final long keyId;

    public RemoveStatTask(StatHelper statHelper, int keyType, long keyId) {
        this.statHelper = statHelper;
        this.keyType = keyType;
        this.keyId = keyId;
    }

    @Override
    public void run() {
        // Pair equality compares both elements with equals, so a fresh Pair matches a stored key
        // holding equal values.
        androidx.core.util.Pair<Integer, Long> key = new androidx.core.util.Pair<Integer, Long>(keyType, keyId);
        statHelper.funnelStats.remove(key);
    }
}
