/*
 * Records a wall-clock time and an elapsed-realtime value when the object is constructed.
 */
package anonymous.dating.tracking;

import android.os.SystemClock;

public final class ElapsedTimer {
    public long startWallTime = System.currentTimeMillis();
    public long startElapsedTime = SystemClock.elapsedRealtime();

    public final int getElapsedSeconds() {
        // Adds the realtime elapsed since construction to the starting wall time, then divides the
        // milliseconds by 1000. Example: a start wall time of 1000000 with 5000 elapsed gives
        // 1005.
        return (int) ((SystemClock.elapsedRealtime() - this.startElapsedTime + this.startWallTime) / 1000);
    }
}
