/*
 * Serializes jobs per request. multiplexers is a FIFO queue of (request, job) pairs, and
 * finishedRequests holds the requests whose job has started but not been finished. triggerNext
 * starts the first queued job for a request only when none is running. triggerAll starts every
 * queued job for a request at once. Both methods synchronize on this instance, the same lock
 * EnqueueTask and FinishRequestTask take, and they call execute2 while still holding it.
 */
package app.producer;

import app.release.queue.Log2;
import app.release.queue.Logger;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Set;

public final class Multiplexer<R> {
    /**
     * Kept in insertion order, because EnqueueTask appends with addLast.
     */
    public final LinkedList<MultiplexTask<R>> multiplexers = new LinkedList<>();
    /**
     * Holds requests whose job triggerNext started and FinishRequestTask has not yet removed.
     */
    public final Set<R> finishedRequests = new LinkedHashSet<>();

    public final synchronized void triggerAll(R r) {
        Iterator<MultiplexTask<R>> it = this.multiplexers.iterator();
        Intrinsics.checkExpressionValueIsNotNull(it, "multiplexers.iterator()");
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkExpressionValueIsNotNull(next, "iterator.next()");
            MultiplexTask multiplexTask = (MultiplexTask) next;
            // Tasks with a null request never match, even when r is null.
            if (multiplexTask.request != null ? multiplexTask.request.equals(r) : false) {
                i++;
                // Removed through the iterator, the only way to drop an entry during this loop
                // without breaking the iteration.
                it.remove();
                multiplexTask.multiplexer.execute2();
            }
        }
        // Logs only when at least one task was started.
        if (i > 0) {
            String message = "triggerAll[" + i + "]";
            Logger logger = Log2.sink;
            if (logger != null && logger.isLoggable(3)) {
                Logger logger2 = Log2.sink;
                if (logger2 != null) {
                    String tag = logger2.getTag();
                    if (tag == null) {
                        tag = "SVGA";
                    }
                    logger2.debug(tag + "-Multiplex", message);
                }
            }
        }
    }

    public final synchronized void triggerNext(R r) {
        // If a job for r is already running, nothing starts; the queued task waits for
        // FinishRequestTask.
        if (!this.finishedRequests.contains(r)) {
            boolean found = false;
            Iterator<MultiplexTask<R>> it = this.multiplexers.iterator();
            int i = 0;
            // Linear search for the index of the first task matching r, leaving i at -1 when none
            // matches. For example, a queue [A, B, A] with r = B gives i = 1.
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                }
                MultiplexTask<R> next = it.next();
                if (next.request != null ? next.request.equals(r) : false) {
                    found = true;
                    break;
                }
                i++;
            }
            if (found) {
                // Marked before execute2 so that further triggerNext calls for r do nothing until
                // the request is finished.
                this.finishedRequests.add(r);
                MultiplexTask<R> remove = this.multiplexers.remove(i);
                Intrinsics.checkExpressionValueIsNotNull(remove, "multiplexers.removeAt(nextIndex)");
                MultiplexTask<R> multiplexTask = remove;
                multiplexTask.multiplexer.execute2();
                String message = "triggerNext ,multiplexer = " + multiplexTask.multiplexer.getName();
                Logger logger = Log2.sink;
                if (logger != null && logger.isLoggable(3)) {
                    Logger logger2 = Log2.sink;
                    if (logger2 != null) {
                        String tag = logger2.getTag();
                        if (tag == null) {
                            tag = "SVGA";
                        }
                        logger2.debug(tag + "-Multiplex", message);
                    }
                }
            }
        }
    }
}
