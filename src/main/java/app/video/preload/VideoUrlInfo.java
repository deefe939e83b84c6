/*
 * Holds one video's preload settings and timing results; doPreloadNext stamps preloadStartTime,
 * and updatePreloadState turns that stamp into a duration or resets it.
 */
package app.video.preload;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class VideoUrlInfo {
    public Map<Integer, String> extraMap = new HashMap<Integer, String>();
    /**
     * only a video that can play is queued for preload.
     * <p>
     * default is true
     */
    public boolean canPlay = true;

    // statics, for easy get
    public long preloadStartTime = -1;
    public boolean finished = false;
    /**
     * -1 means not measured; -2 means the preload was marked finished without a positive start
     * time.
     */
    public int preloadDurationMs = -1;

    /**
     * With true the elapsed time is stored, so a start of 10000 and a current time of 10750 give
     * 750; with false, timing is reset but finished keeps its value.
     */
    public void updatePreloadState(boolean start) {
        if (start) {
            finished = true;
            if (preloadStartTime > 0) {
                preloadDurationMs = (int) (SystemClock.elapsedRealtime() - preloadStartTime);
            } else {
                preloadDurationMs = -2;
            }
        } else {
            preloadStartTime = -1;
            preloadDurationMs = -1;
        }
    }

    @Override
    public String toString() {
        return "VideoURLInfo{"
                + "videoURL="
                + null
                + ", longVideo="
                + false
                + ", canPlay="
                + canPlay
                + ", extraMap="
                + extraMap
                + super.toString()
                + ", playerDirectMap="
                + null;
    }
}
