/*
 * Holds timing settings and an enabled flag for storage checks.
 */
package app.storage.trie;

import app.apm.core.AppMonitor;

import sg.bigo.apm.Mode;

public final class CacheConfig2 {
    public final boolean enabled;
    public final long maxAgeMillis;
    public final long ttlMillis;

    public CacheConfig2(long ttlMillis, long maxAgeMillis, boolean enabled) {
        this.ttlMillis = ttlMillis;
        this.maxAgeMillis = maxAgeMillis;
        this.enabled = enabled;
    }

    public final long getExpiryMillis() {
        AppMonitor.Companion companion = AppMonitor.Companion;
        // When the monitor is initialised and in RELEASE mode, the expiry is raised to at least
        // one hour (3600000 ms): 600000 becomes 3600000, while 7200000 stays as it is. In all
        // other cases maxAgeMillis is returned unchanged.
        return (companion.isInitialized() && companion.getInstance().config.mode == Mode.RELEASE) ? this.maxAgeMillis < 3600000 ? 3600000L : this.maxAgeMillis : this.maxAgeMillis;
    }

    /** The delay before the first storage check: the first constructor value. */
    public final long getInitialDelayMillis() {
        return this.ttlMillis;
    }
}
