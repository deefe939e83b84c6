/*
 * Applies a deferred schedule request. Only when the shower is idle (state 0) does it post the
 * wrapped runnable after the delay and mark it pending (state 1); otherwise the request is
 * dropped.
 */
package app.guide2;

public final class DelayedPost implements Runnable {

    public final GuideManager.DelayedShower shower;
    public final long delay;

    public DelayedPost(GuideManager.DelayedShower shower, long delay) {
        this.shower = shower;
        this.delay = delay;
    }

    @Override
    public void run() {
        GuideManager.DelayedShower showerCpy = shower;
        long delayCpy = delay;
        if (showerCpy.state == 0) {
            showerCpy.handler.removeCallbacks(showerCpy.wrappedRunnable);
            showerCpy.handler.postDelayed(showerCpy.wrappedRunnable, delayCpy);
            showerCpy.state = 1;
        }
    }
}
