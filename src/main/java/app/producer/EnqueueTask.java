/*
 * Queues a job on a Multiplexer under the multiplexer's lock, then asks it to start the next job
 * for the same request. The current size of the running set is logged at debug level.
 */
package app.producer;

import app.release.queue.Log2;
import app.release.queue.Logger;

public final class EnqueueTask implements Runnable {
    /**
     * Its monitor is the same lock that FinishRequestTask and the Multiplexer's synchronized
     * methods take.
     */
    public final Multiplexer owner;
    public final Object request;
    public final NamedJob multiplexer;

    @Override // java.lang.Runnable
    public final void run() {
        Multiplexer multiplexer2 = this.owner;
        Object request = this.request;
        NamedJob multiplexer3 = this.multiplexer;
        synchronized (multiplexer2) {
            // The bracketed count is finishedRequests.size(), the set that triggerNext fills when
            // it starts a job. It is not the queue length.
            String message = "enqueue[" + multiplexer2.finishedRequests.size() + "] multiplexer = " + multiplexer3.getName();
            Logger logger = Log2.sink;
            if (logger != null && logger.isLoggable(3)) {
                Logger logger2 = Log2.sink;
                if (logger2 != null) {
                    String tag = logger2.getTag();
                    logger2.debug((tag == null ? "SVGA" : tag) + "-Multiplex", message);
                }
            }
            // The task is appended before triggerNext so that, when no job for this request is
            // running, the one just queued can start at once. Otherwise it waits for
            // FinishRequestTask.
            multiplexer2.multiplexers.addLast(new MultiplexTask<>(request, multiplexer3));
            multiplexer2.triggerNext(request);
        }
    }

    public EnqueueTask(Multiplexer multiplexer2, Object obj, NamedJob multiplexer3) {
        this.owner = multiplexer2;
        this.request = obj;
        this.multiplexer = multiplexer3;
    }
}
