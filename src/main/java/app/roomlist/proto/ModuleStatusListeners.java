/*
 * Holds a process-wide set of Listener2 callbacks that can be added or removed from any thread.
 * Intrinsics rejects null listeners, and a listener added twice is kept once.
 */
package app.roomlist.proto;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CopyOnWriteArraySet;

@kotlin.Metadata
public final class ModuleStatusListeners {
    public static final ModuleStatusListeners INSTANCE = new ModuleStatusListeners();
    /**
     * Copy-on-write, so iteration works on a snapshot and tolerates changes made during it.
     */
    public static CopyOnWriteArraySet<Listener2> listeners = new CopyOnWriteArraySet<>();

    @kotlin.Metadata
    public interface Listener2 {
        void onChanged();
    }

    public static final void addListener(Listener2 listener2) {
        Intrinsics.checkNotNullParameter(listener2, "listener");
        listeners.add(listener2);
    }

    public static final void removeListener(Listener2 listener2) {
        Intrinsics.checkNotNullParameter(listener2, "listener");
        listeners.remove(listener2);
    }
}
