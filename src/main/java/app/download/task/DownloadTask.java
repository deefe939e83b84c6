/*
 * A runnable download job that can report whether it is running and can be stopped.
 */
package app.download.task;

public interface DownloadTask extends Runnable {
    boolean isRunning();

    void stop();
}
