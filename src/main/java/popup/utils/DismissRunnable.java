/*
 * Dismisses the popup it was built with; it is meant to be posted to a handler so the popup closes
 * later.
 */
package popup.utils;

import android.widget.PopupWindow;

public final class DismissRunnable implements Runnable {
    public final PopupWindow popupWindow;

    public DismissRunnable(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PopupWindow popupWindow = this.popupWindow;
        popupWindow.dismiss();
    }
}
