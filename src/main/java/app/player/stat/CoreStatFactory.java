/*
 * Factory that discards the helper it is given and builds trackers whose network and player-event
 * callbacks do nothing.
 */
package app.player.stat;

import sg.bigo.live.bigostat.info.stat.SDKVideoPlayerStatHelperCore;

public class CoreStatFactory implements StatFactory {
    public CoreStatFactory(SDKVideoPlayerStatHelperCore helper) {
    }

    @Override
    public PlayerStatTracker create() {
        return new PlayerStatTracker() {
            @Override
            public void onPlayerEvent(int a) {}
            @Override
            public void onNetChanged(int a) {}
        };
    }
}
