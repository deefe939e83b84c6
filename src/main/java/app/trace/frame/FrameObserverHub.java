/*
 * Base for frame sources. Subclasses implement start and stop and call the dispatch methods to fan
 * each event out to every observer in insertion order. The set ignores duplicates, so an observer
 * added twice is still called once per event.
 */
package app.trace.frame;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class FrameObserverHub {
    /**
     * The iterators are fail-fast, so adding or removing an observer from inside a callback throws
     * ConcurrentModificationException.
     */
    public final Set<FrameObserver> observers = new LinkedHashSet<>();

    public abstract void start();

    public abstract void stop();

    public final void dispatchPaused(boolean paused) {
        Iterator<FrameObserver> iterator = observers.iterator();
        while (iterator.hasNext()) {
            iterator.next().setPaused(paused);
        }
    }

    public final void dispatchFrameBegin() {
        Iterator<FrameObserver> iterator = observers.iterator();
        while (iterator.hasNext()) {
            iterator.next().onFrameBegin();
        }
    }

    public final void dispatchFrameEnd(FrameStat frameStat) {
        Intrinsics.checkParameterIsNotNull(frameStat, "frameStat");
        Iterator<FrameObserver> iterator = observers.iterator();
        while (iterator.hasNext()) {
            iterator.next().onFrameEnd(frameStat);
        }
    }
}
