/*
 * Runnable that reports a caller-supplied event map under a fixed event id; the map is stored as
 * given, so later changes show.
 */
package app.stats.events;

import app.livestats.StatisManager;

import java.util.Map;

public final class EventReportTask implements Runnable {
    public final Map events;

    public EventReportTask(Map map) {
        this.events = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StatisManager.instance.reportEvent("0300005", this.events);
    }
}
