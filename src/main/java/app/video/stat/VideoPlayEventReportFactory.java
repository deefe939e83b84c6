/*
 * Supplies the player statistics framework with a new VideoPlayEventReport on every create call.
 */
package app.video.stat;

import app.player.stat.PlayerStatTracker;
import app.player.stat.StatFactory;

public class VideoPlayEventReportFactory implements StatFactory {
    @Override
    public PlayerStatTracker create() {
        return new VideoPlayEventReport();
    }
}
