package rx.internal.util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import rx.exceptions.CompositeException;

/**
 * Enum with no constants, used only as a holder of static helpers that cannot be instantiated.
 */
public enum ExceptionsUtils {
    ;
    /**
     * Identity-compared sentinel; it is never thrown, only stored to mark a closed location.
     */
    private static final Throwable TERMINATED = new Throwable(
      "Terminated"
    );
    /**
     * Add a new {@link Throwable} to an {@link AtomicReference} of a {@link Throwable}
     * or a composite of {@link Throwable}s.
     * @param location the target location to add
     * @param e the exception to add to the location
     * @return true if the add was successful, false if the addition was rejected because
     * the {@code location} already contains the special {@link #TERMINATED} instance
     */
    public static boolean addThrowable(AtomicReference<Throwable> location, Throwable e) {
        // Retry until the compare-and-set wins; a concurrent change just causes another read and
        // rebuild.
        for (;;) {
            Throwable current = location.get();
            // Once terminated the location accepts nothing more; the error is dropped and the
            // caller sees false.
            if (current == TERMINATED) {
                return false;
            }

            Throwable update;
            if (current == null) {
                update = e;
            } else if (current instanceof CompositeException) {
                // The composite's list is copied rather than mutated, since other threads may
                // still hold the old composite.
                List<Throwable> list = new ArrayList<Throwable>(((CompositeException) current).getExceptions());
                list.add(e);
                update = new CompositeException(list);
            } else {
                update = new CompositeException(current, e);
            }

            if (location.compareAndSet(current, update)) {
                return true;
            }
        }
    }
    /**
     * Checks if the Throwable provided is the special terminal {@link #TERMINATED} instance.
     * @param t the Throwable to check
     * @return true if the Throwable is the special terminal Throwable
     */
    public static boolean isTerminated(Throwable t) {
        return t == TERMINATED;
    }
    /**
     * Checks if the AtomicReference contains the special terminal {@link #TERMINATED} instance.
     * @param location the AtomicReference to check
     * @return true if the AtomicReference contains the special terminal Throwable, false otherwise
     */
    public static boolean isTerminated(AtomicReference<Throwable> location) {
        return isTerminated(location.get());
    }
    /**
     * Atomically terminates the AtomicReference by swapping in the
     * {@link #TERMINATED} instance and returns the previous contents.
     * @param location the target location holding the current Throwable (or {@link #TERMINATED}).
     * @return the throwable previously held, or {@link #TERMINATED} if it was already terminated
     */
    public static Throwable terminate(AtomicReference<Throwable> location) {
        // Skipping getAndSet when already terminated avoids a needless write; either way the
        // result is the previous value.
        Throwable current = location.get();
        if (current != TERMINATED) {
            return location.getAndSet(TERMINATED);
        }
        return current;
    }
}
