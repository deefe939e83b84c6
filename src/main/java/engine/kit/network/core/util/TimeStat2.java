package engine.kit.network.core.util;

import android.os.SystemClock;
import android.util.SparseArray;

/**
 * When each step of the LBS login and pin-code check last started (elapsed realtime), by step
 * number as LbsManager gives it (login 5, pin check 4).
 */
public final class TimeStat2 {
    public static final TimeStat2 INSTANCE = new TimeStat2();

    public final SparseArray<Long> loginSteps = new SparseArray<>();
    public final SparseArray<Long> pinCheckSteps = new SparseArray<>();

    private TimeStat2() {
    }

    public synchronized void recordLogin(int step) {
        loginSteps.put(step, SystemClock.elapsedRealtime());
    }

    public synchronized void recordPinCheck(int step) {
        pinCheckSteps.put(step, SystemClock.elapsedRealtime());
    }
}
