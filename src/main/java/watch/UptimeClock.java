package watch;

/**
 * A clock used to timestamp retained references.
 */
public interface UptimeClock {
    /**
     * Current uptime in milliseconds.
     */
    public long uptimeMillis();
}
