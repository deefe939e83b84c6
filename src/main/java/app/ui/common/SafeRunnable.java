/*
 * Runs a wrapped task, catching and printing anything it throws instead of passing it on; delay is
 * only stored for callers.
 */
package app.ui.common;

/**
 * 安全的Runnable类
 */
public class SafeRunnable implements Runnable {

    public Runnable task;

    /**
     * 延时时间
     */
    public long delay;

    public SafeRunnable(Runnable task, long delay) {
        this.task = task;
        this.delay = delay;
    }

    @Override
    public void run() {
        try {
            if (task != null) {
                task.run();
                // Cleared only after a successful run, so later run calls do nothing; a task that
                // throws stays set.
                task = null;
            }
        } catch (Throwable e) {
            // NoClassDefFoundError is swallowed silently
            if (!(e instanceof NoClassDefFoundError)) {
                e.printStackTrace();
            }
        }
    }
}
