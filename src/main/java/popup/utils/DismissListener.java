/*
 * When a popup is dismissed, removes the given runnable from the main-thread handler, so a delayed
 * action posted for that popup no longer runs.
 */
package popup.utils;

import android.widget.PopupWindow;

import app.core.MainThreadHandler;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final Runnable runnable;

    public DismissListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        Runnable runnable = this.runnable;
        // Removal matches only this exact Runnable instance, so it must be the same object that
        // was posted.
        MainThreadHandler.MainHandler.removeCallbacks(runnable);
    }
}
