/*
 * Marks a request's running job as done on a Multiplexer and releases every job still queued for
 * that request. Both steps happen under the multiplexer's lock.
 */
package app.producer;

import app.release.queue.Log2;
import app.release.queue.Logger;

public final class FinishRequestTask implements Runnable {
    public final Multiplexer owner;
    public final Object request;
    public final NamedJob multiplexer;

    @Override // java.lang.Runnable
    public final void run() {
        Multiplexer multiplexer2 = this.owner;
        Object obj = this.request;
        NamedJob multiplexer3 = this.multiplexer;
        synchronized (multiplexer2) {
            // Removing the request first clears the mark that triggerNext checks. Later enqueues
            // for this request then start immediately instead of queuing.
            multiplexer2.finishedRequests.remove(obj);
            String message = "finishRequest ,multiplexer = " + multiplexer3.getName();
            Logger logger = Log2.sink;
            if (logger != null && logger.isLoggable(3)) {
                Logger logger2 = Log2.sink;
                if (logger2 != null) {
                    String tag = logger2.getTag();
                    logger2.debug((tag == null ? "SVGA" : tag) + "-Multiplex", message);
                }
            }
            // Starts all remaining queued jobs for this request together, not one at a time. For
            // example, two queued jobs both run here.
            multiplexer2.triggerAll(obj);
        }
    }

    public FinishRequestTask(Multiplexer multiplexer2, Object obj, NamedJob multiplexer3) {
        this.owner = multiplexer2;
        this.request = obj;
        this.multiplexer = multiplexer3;
    }
}
