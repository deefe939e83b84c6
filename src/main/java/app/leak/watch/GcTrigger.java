/*
 * Runs registered Runnables after garbage collections, using a chain of sentinel objects whose
 * finalizer runs once a sentinel has been collected. The chain starts when the class is loaded.
 * Each finalize snapshots the listener list into a reused array while holding the list's lock,
 * runs the listeners outside the lock, and then creates the next sentinel so that the chain
 * continues to the following GC.
 */
package app.leak.watch;

import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class GcTrigger {
    static {
        // The sentinel is only weakly reachable, so its finalize() runs after the next GC
        new WeakReference<>(new GcSentinel());
    }
    public static final ArrayList<Runnable> listeners = new ArrayList<>();
    /**
     * Reused snapshot array: toArray returns it when it is large enough, and otherwise returns a
     * new, larger array that replaces it.
     */
    public static Runnable[] temp = new Runnable[1];

    public static final class GcSentinel {
        @Override
        public void finalize() {
            SystemClock.uptimeMillis();
            ArrayList arrayList = GcTrigger.listeners;
            synchronized (GcTrigger.listeners) {
                // Clearing the array first means slots left over from an earlier, longer snapshot
                // cannot run again. The loop below skips the null slots.
                Arrays.fill(GcTrigger.temp, null);
                GcTrigger.temp = (Runnable[]) GcTrigger.listeners.toArray(GcTrigger.temp);
            }
            int i = 0;
            while (true) {
                Runnable[] runnableArr = GcTrigger.temp;
                if (i >= runnableArr.length) {
                    break;
                }
                if (runnableArr[i] != null) {
                    // Listeners run without the lock held, so a listener can unregister itself, as
                    // CheckRetainedTask does.
                    runnableArr[i].run();
                }
                i++;
            }
            new WeakReference(new GcSentinel());
            ArrayList arrayList2 = GcTrigger.listeners;
        }
    }

    public static void register(Runnable runnable) {
        ArrayList<Runnable> arrayList = listeners;
        synchronized (arrayList) {
            arrayList.add(runnable);
        }
    }

    public static void unregister(Runnable runnable) {
        ArrayList<Runnable> arrayList = listeners;
        synchronized (arrayList) {
            arrayList.remove(runnable);
        }
    }
}
