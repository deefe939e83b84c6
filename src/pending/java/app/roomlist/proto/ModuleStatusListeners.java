package app.roomlist.proto;

import b0.s.b.o_2;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds listeners in a static set shared by the whole process.
 */
@b0.c
public final class ModuleStatusListeners {
    public static final ModuleStatusListeners INSTANCE = null;
    /**
     * CopyOnWriteArraySet lets callers iterate while others add or remove, and it drops duplicate
     * listeners.
     */
    public static CopyOnWriteArraySet<Listener2> listeners = new CopyOnWriteArraySet<>();

    @b0.c
    public interface Listener2 {
        void onChanged();
    }

    public static final void addListener(Listener2 listener2) {
        o_2.f(listener2, "listener");
        listeners.add(listener2);
    }

    public static final void removeListener(Listener2 listener2) {
        o_2.f(listener2, "listener");
        listeners.remove(listener2);
    }
}
