/*
 * Ends the boot on the root view's first pre-draw, setting t1 and t2 from that same moment.
 */
package app.boot.plugin;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import sg.bigo.apm.plugins.boot.BootStat;

/**
 * ViewTreeObserver的onPreDraw监听，首次绘制前结束启动统计
 */
public class FirstDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final AbstractBootMonitor monitor;
    public final View rootView;

    public FirstDrawListener(AbstractBootMonitor monitor, View root) {
        super();
        this.monitor = monitor;
        rootView = root;
    }

    @Override public boolean onPreDraw() {
        if (!BootStat.sBootCompleted) {
            // monitor.bootStat is read again before each write, but it is replaced only inside
            // finishBoot, so all three writes go to the same stat.
            BootStat bootStat = monitor.bootStat;
            bootStat.t1 = SystemClock.elapsedRealtime();
            bootStat = monitor.bootStat;
            bootStat.t2 = SystemClock.elapsedRealtime();
            BootStat.sBootCompleted = true;
            bootStat = monitor.bootStat;
            bootStat.endType = 1;
            AbstractBootMonitor.finishBoot(monitor);
        }
        // The listener removes itself even when the boot was already complete, so it runs at most
        // once; returning true lets the draw go ahead.
        rootView.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
