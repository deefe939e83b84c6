/*
 * Main-thread task that resolves the conflict without a dialog; requestConflict uses it when the
 * handler says it cannot be interrupted.
 */
package app.dalrorex;

public class ConflictRetryRunnable implements Runnable {

    public final DalroRexManager manager;

    public ConflictRetryRunnable(DalroRexManager manager) {
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public void run() {
        DalroRexManager.resolveConflict(this.manager);
    }
}
