/*
 * Static holder for a version counter that starts at -1 and a thread-safe queue of weakly held
 * listeners, so a registered observer does not keep its owner alive.
 */
package app.mainpage.data;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class VersionObserverHub {
    public static long currentVersion;
    public static final VersionObserverHub instance = new VersionObserverHub();
    public static final ConcurrentLinkedQueue<WeakReference<VersionListener>> observers;

    public interface VersionListener {
        void onVersionChanged();
    }

    static {
        currentVersion = -1L;
        observers = new ConcurrentLinkedQueue<>();
    }
}
