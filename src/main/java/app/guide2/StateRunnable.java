/*
 * Runs the dispatcher for a DelayedShower. It marks the shower's state 2 during the run and 0
 * afterwards, so DelayedPost accepts new schedules again.
 */
package app.guide2;

public final class StateRunnable implements Runnable {
    public final GuideManager.DelayedShower shower;
    public final Runnable runnable;

    public StateRunnable(GuideManager.DelayedShower shower, Runnable runnable) {
        this.shower = shower;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        GuideManager.DelayedShower showerCpy = shower;
        Runnable runnableCpy = runnable;
        showerCpy.state = 2;
        runnableCpy.run();
        showerCpy.state = 0;
    }
}
