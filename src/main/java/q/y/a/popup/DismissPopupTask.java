/*
 * Handles the current popup closing: it clears the stopped flag and the current popup, then asks
 * the manager to show the next pending one.
 */
package q.y.a.popup;

import com.yy.huanju.mainpopup.MainPopupManager;

import app.logging.Logger;

public final class DismissPopupTask implements Runnable {
    public static final DismissPopupTask instance = new DismissPopupTask();

    @Override
    public final void run() {
        Logger.e("MainPopupManager", "popUpDismiss");
        MainPopupManager.queueStopped = false;
        MainPopupManager.currentPopup = null;
        MainPopupManager.instance.showNextPopup();
    }
}
