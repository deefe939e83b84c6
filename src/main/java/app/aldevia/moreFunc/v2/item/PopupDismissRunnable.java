/*
 * Holds one PopupWindow and dismisses it when run, after a null check on the held window.
 */
package app.aldevia.moreFunc.v2.item;

import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.moreFunc.v2.view.center.RalvoLorItem;

/**
 * Delayed task that closes the popup; used for the timed auto-dismiss in RalvoLorPopupRunnable.
 */
public final class PopupDismissRunnable implements Runnable {
    public final PopupWindow popupWindow;

    public PopupDismissRunnable(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void run() {
        PopupWindow popupWindow = this.popupWindow;
        int ZERO = RalvoLorItem.ZERO;
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
        // Dismissing also calls the window's OnDismissListener, which for RalvoLorPopupRunnable
        // removes this task from the handler.
        popupWindow.dismiss();
    }
}
