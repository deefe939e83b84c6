/*
 * Task that calls ensureStatStarted with its stored login flag, so that call runs on whichever
 * thread executes the task.
 */
package net.selsatia.stat;

public class StartStatTask implements Runnable {
    public final NetStatReporter reporter;
    public final boolean isOnLogin;

    public StartStatTask(NetStatReporter reporter, boolean isOnLogin) {
        this.reporter = reporter;
        this.isOnLogin = isOnLogin;
    }

    @Override
    public void run() {
        reporter.ensureStatStarted(isOnLogin);
    }
}
