/*
 * Ends the boot with end type 1 when the boot tag view reports a draw, stamping t2 first.
 */
package app.boot.plugin;

import android.os.SystemClock;

import sg.bigo.apm.plugins.boot.BootStat;
import sg.bigo.apm.plugins.boot.BootTagView;

public class BootTagDrawListener implements BootTagView.OnDrawListener {
    public final AbstractBootMonitor monitor;

    public BootTagDrawListener(AbstractBootMonitor monitor) {
        super();
        this.monitor = monitor;
    }

    @Override public void onDraw() {
        // The static flag makes only the first draw count; later draws do nothing.
        if (!BootStat.sBootCompleted) {
            monitor.bootStat.t2 = SystemClock.elapsedRealtime();
            BootStat.sBootCompleted = true;
            monitor.bootStat.endType = 1;
            AbstractBootMonitor.finishBoot(monitor);
        }
    }
}
