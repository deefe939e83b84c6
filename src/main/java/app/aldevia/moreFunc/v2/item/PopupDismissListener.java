/*
 * Removes the given runnable from the main-thread handler when the popup closes. A timed task
 * still pending, such as the auto-dismiss posted by RalvoLorPopupRunnable, therefore does not run
 * after the popup has already closed.
 */
package app.aldevia.moreFunc.v2.item;

import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

import app.core.MainThreadHandler;

import com.yy.huanju.component.moreFunc.v2.view.center.RalvoLorItem;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final Runnable runnable;

    @Override
    public final void onDismiss() {
        Runnable runnable = this.runnable;
        int ZERO = RalvoLorItem.ZERO;
        Intrinsics.checkNotNullParameter(runnable, "$runnable");
        // Removing a task that is no longer queued has no effect, so this is harmless when the
        // timer already fired.
        MainThreadHandler.handler.removeCallbacks(runnable);
    }

    public PopupDismissListener(Runnable runnable) {
        this.runnable = runnable;
    }
}
