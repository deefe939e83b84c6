/*
 * Flattens the outcome of one upload attempt into a string map and reports it to StatisManager
 * under the event id "0503001".
 */
package app.audio.upload.report;

import java.util.HashMap;

import app.livestats.StatisManager;

public final class RennoRexReport {

    public static final void report(boolean success, String musicId, String url, int resCode, long startTs, long stopTs, int channelCount, int samplesPerSec, int bytesPerSample, boolean isBtnDone, int score) {
        HashMap<String, String> map = new HashMap<>();
        // success is encoded as "1" or "0", while isBtnDone below goes through String.valueOf and
        // becomes "true" or "false".
        map.put("taskRes", success ? "1" : "0");
        map.put("taskId", musicId);
        map.put("url", url);
        // Every report from this method carries the fixed description "rennoRex".
        map.put("fileDescription", "rennoRex");
        map.put("resCode", String.valueOf(resCode));
        map.put("startTs", String.valueOf(startTs));
        map.put("stopTs", String.valueOf(stopTs));
        map.put("channelCount", String.valueOf(channelCount));
        map.put("samplesPerSec", String.valueOf(samplesPerSec));
        map.put("bytesPerSample", String.valueOf(bytesPerSample));
        map.put("isBtnDone", String.valueOf(isBtnDone));
        map.put("score", String.valueOf(score));
        StatisManager.InstanceHolder.instance.reportEvent("0503001", map);
    }
}
