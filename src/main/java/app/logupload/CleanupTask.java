/*
 * A Runnable whose run method does nothing when it is invoked.
 */
package app.logupload;

public class CleanupTask implements Runnable {
    @Override
    public void run() {
    }
}
