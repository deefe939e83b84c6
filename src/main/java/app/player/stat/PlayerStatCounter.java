/*
 * Plain holder of stall, retry and error counters with one shared INSTANCE; the counters start at
 * zero and lastEventMs at -1.
 */
package app.player.stat;

public class PlayerStatCounter {
    public int stuckTimes;
    public int stuckMs;
    public int retries;
    public int errors;
    public long lastEventMs;
    public static final PlayerStatCounter INSTANCE = new PlayerStatCounter();

    public PlayerStatCounter() {
        this.stuckTimes = 0;
        this.stuckMs = 0;
        this.retries = 0;
        this.errors = 0;
        this.lastEventMs = -1L;
    }
}
