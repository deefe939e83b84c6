/*
 * A weak reference to a watched object that also carries its map key, a description and the uptime
 * when watching began. Because it is registered with a queue, the collector enqueues it once the
 * object has been freed.
 */
package app.leak.watch;

import android.os.SystemClock;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WatchedReference extends WeakReference<Object> {
    public final String key;
    public final String description;
    public final long watchTime;

    public WatchedReference(Object referent, String key, String description, String name, ReferenceQueue<Object> queue) {
        super(referent, queue);
        long watchTime = SystemClock.uptimeMillis();
        this.key = key;
        this.description = description;
        this.watchTime = watchTime;
    }
}
