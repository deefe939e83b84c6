package app.base.frame.perf.monitor;

/**
 * Listener told when the media monitor has new stats (MiscUtils.notifyStatsListener).
 */
public interface MonitorStatsListener {
    void onStat();
}
