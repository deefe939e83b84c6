/*
 * Stops the popup queue by setting the manager's stopped flag; ResumePopupTask and
 * DismissPopupTask set it back to false.
 */
package q.y.a.popup;

import com.yy.huanju.mainpopup.MainPopupManager;

import app.logging.Logger;

public final class SuspendPopupTask implements Runnable {
    public static final SuspendPopupTask instance = new SuspendPopupTask();

    @Override
    public final void run() {
        Logger.e("MainPopupManager", "suspendPopup");
        MainPopupManager.queueStopped = true;
    }
}
