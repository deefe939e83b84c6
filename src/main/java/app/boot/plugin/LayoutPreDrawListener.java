/*
 * Stamps t1 on the first pre-draw of the decor layout, then unregisters itself so later frames
 * leave t1 unchanged.
 */
package app.boot.plugin;

import android.os.SystemClock;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class LayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final AbstractBootMonitor monitor;
    public final FrameLayout layout;

    public LayoutPreDrawListener(AbstractBootMonitor monitor, FrameLayout layout) {
        super();
        this.monitor = monitor;
        this.layout = layout;
    }

    @Override public boolean onPreDraw() {
        monitor.bootStat.t1 = SystemClock.elapsedRealtime();
        // Returning true never cancels the pending draw.
        layout.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
