/*
 * Base for monitoring events. The constructor stamps the time since boot and caches getTitle(),
 * which runs before subclass fields are initialized, so overrides must not read them.
 */
package sg.bigo.apm.base;

import android.os.SystemClock;

import java.io.Serializable;

public abstract class MonitorEvent implements Serializable {

    public long timestamp;

    public String title;

    public boolean isJavaCrashed;

    public boolean isNativeCrashed;

    public abstract String getTitle();

    public MonitorEvent() {
        timestamp = SystemClock.elapsedRealtime();
        this.title = getTitle();
    }
}
