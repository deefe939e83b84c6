/*
 * Restarts popup display once nothing blocks it. While the priority set still has entries, it logs
 * the size and returns. Otherwise, and only when the top activity is a MainActivity, it clears the
 * stopped flag and either shows the current popup again or advances to the next pending one.
 */
package q.y.a.popup;

import android.app.Activity;

import com.draravik.MainActivity;
import com.yy.huanju.mainpopup.MainPopupManager;

import app.logging.Logger;
import app.popup.queue.MainPopup;
import app.popup.queue.PopupPriorityGroup;
import app.util.CommonUtils;
import app.core.AppState;

public final class ResumePopupTask implements Runnable {
    public static final ResumePopupTask instance = new ResumePopupTask();

    @Override
    public final void run() {
        MainActivity activity;
        final String TAG = "MainPopupManager";
        // Any entry left in the set blocks resuming; right after a reset, for example, all eleven
        // remain, so this logs size 11 and returns.
        if (PopupPriorityGroup.priorities.size() > 0) {
            Logger.e(TAG, CommonUtils.newStringBuilder("resumePopup -> size: ").append(PopupPriorityGroup.priorities.size()).toString());
            return;
        }
        Activity currentActivity = AppState.getTopActivity();
        if (currentActivity instanceof MainActivity) {
            activity = (MainActivity) currentActivity;
        } else {
            activity = null;
        }
        MainActivity realActivity = activity;
        // popups are only resumed on top of the main activity
        if (realActivity != null) {
            final MainPopup localPopup = MainPopupManager.currentPopup;
            Logger.e(TAG, CommonUtils.newStringBuilder("resumePopup -> p: ").append(MainPopupManager.currentPopup).toString());
            MainPopupManager.queueStopped = false;
            // With nothing on screen the queue moves on; an interrupted popup is shown again on
            // the main activity.
            if (localPopup == null) {
                MainPopupManager.instance.showNextPopup();
            } else {
                localPopup.show(realActivity);
            }
        }
    }
}
