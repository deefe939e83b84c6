/*
 * Flushes the persisted cached events of channel 1 and then channel 2. It reads each list from
 * storage and wraps every entry as a common event through the reporter. The events go out as one
 * non-immediate general batch, and storage is cleared only when sendGeneralStats reports success.
 */
package app.stats.report;

import java.util.ArrayList;
import java.util.List;

import sg.bigo.sdk.blivestat.info.BigoCommonEvent;
import sg.bigo.sdk.blivestat.info.eventstat.CacheEvent;

public class CacheEventFlushTask implements Runnable {
    public final EventReporter reporter;

    public CacheEventFlushTask(EventReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
        // loadCache reads from storage, not from the in-memory list, and never returns null, so
        // the loop is safe when nothing is saved.
        List<CacheEvent> channel1 = EventCache2.InstanceHolder.instance.loadCache(reporter.appContext, 1);
        List<BigoCommonEvent> commonEvents = new ArrayList<>();
        for (CacheEvent cacheEvent : channel1) {
            commonEvents.add(reporter.createCommonEvent(cacheEvent.eventId, cacheEvent.events));
        }
        // An empty list skips the send; on a failed send the cache stays, so the events are tried
        // again on the next flush.
        if (!commonEvents.isEmpty() && reporter.sendGeneralStats(commonEvents, false, 1)) {
            EventCache2.InstanceHolder.instance.clearCache(reporter.appContext, 1);
        }

        // Channel 2 runs even when channel 1 failed or was empty.
        List<CacheEvent> channel2 = EventCache2.InstanceHolder.instance.loadCache(reporter.appContext, 2);
        List<BigoCommonEvent> commonEvents2 = new ArrayList<>();
        for (CacheEvent cacheEvent : channel2) {
            commonEvents2.add(reporter.createCommonEvent(cacheEvent.eventId, cacheEvent.events));
        }
        if (!commonEvents2.isEmpty() && reporter.sendGeneralStats(commonEvents2, false, 2)) {
            EventCache2.InstanceHolder.instance.clearCache(reporter.appContext, 2);
        }
    }
}
