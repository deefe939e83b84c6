/*
 * Runnable that takes the ObjectWatcher's lock, calls its c() and then looks up the
 * KeyedWeakReference stored under its key in b. If a reference is found, it is stamped with the
 * uptime from d, and every RetainedListener in a is called.
 */
package watch;

import leakcanary.KeyedWeakReference;
import leakcanary.ObjectWatcher;

public final class RetainedCheck implements Runnable {

    public final ObjectWatcher watcher;
    public final String key;

    public RetainedCheck(ObjectWatcher watcher, String key) {
        this.watcher = watcher;
        this.key = key;
    }

    @Override public final void run() {
        ObjectWatcher objectWatcher = watcher;

        String key = this.key;
        synchronized (objectWatcher) {
            objectWatcher.c();
            KeyedWeakReference ref = objectWatcher.b.get(key);
            // With no reference for the key, nothing is stamped and no listener runs.
            if (ref != null) {
                ref.setRetainedUptimeMillis(objectWatcher.d.uptimeMillis());
                for (RetainedListener listener : objectWatcher.a) {
                    listener.onRetained();
                }
            }
        }
    }
}
