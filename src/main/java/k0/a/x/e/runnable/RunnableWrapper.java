/*
 * Runnable that hands its wrapped task to the IM thread through MessageThreads instead of running
 * it where the wrapper is executed.
 */
package k0.a.x.e.runnable;

import app.message.sync.MessageThreads;

public final class RunnableWrapper implements Runnable {
    public final Runnable task;

    public RunnableWrapper(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        MessageThreads.postToImThread(this.task);
    }
}
