/*
 * Runs a command now or after a delay in milliseconds.
 */
package app.branelor.wrapper;

public interface TaskExecutor {
    void execute(Runnable command);
    void executeDelayed(Runnable command, long delayMs);
}
