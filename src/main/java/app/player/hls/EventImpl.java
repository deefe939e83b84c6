/*
 * Holds the shared engine for the stats-observer role and adds no behavior.
 */
package app.player.hls;

import stats.StatsObserver;

public class EventImpl implements StatsObserver {
    public final SdkServiceImpl engine;

    public EventImpl(SdkServiceImpl engineImpl) {
        engine = engineImpl;
    }
}
