/*
 * Produces PlayerStatTracker instances; CoreStatFactory returns trackers with no-op callbacks.
 */
package app.player.stat;

public interface StatFactory {
    PlayerStatTracker create();
}
