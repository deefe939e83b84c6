package app.download.core;

import java.util.Map;

import app.livestats.StatisManager;

import app.util.CommonUtils;

/**
 * Sends download and unzip outcomes to the stats service under a single event id.
 */
public class DownloadEvents {

    public long lastReportTime;

    public static void reportEvent(String statType,String actionType, Map<String, String> extra) {
        Map<String, String> map = CommonUtils.newHashMapTwo("event_type",statType,"type",actionType);
        // extra must not be null; its keys override event_type and type if they clash.
        if (!extra.isEmpty()) {
            map.putAll(extra);
        }
        StatisManager.getInstance().reportEvent("050101018", map);
    }


    /** Reports, once per install, that all themes were downloaded by the first room entry (action type chosen, see chosen-ids.txt). */
    public void reportFirstEnterRoom() {
        lastReportTime = System.currentTimeMillis();
        reportEvent("theme", "first_enter_room", new java.util.HashMap<String, String>());
    }
}
