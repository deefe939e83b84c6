/*
 * Returns the popup system to its starting state. It drops pending popups, dismisses and clears
 * the popup on screen, replaces the pending callback queue, and refills the priority set with the
 * same eleven priorities it is declared with.
 */
package q.y.a.popup;

import com.yy.huanju.mainpopup.MainPopupManager;
import com.yy.huanju.mainpopup.common.PopupPriority;

import app.logging.Logger;
import app.popup.queue.MainPopup;
import app.popup.queue.PopupPriorityGroup;
import app.popup.queue.PopupTaskQueue;

public final class ResetPopupTask implements Runnable {
    public static final ResetPopupTask instance = new ResetPopupTask();

    @Override
    public final void run() {
        Logger.e("MainPopupManager", "reset");
        // Pending popups are dropped here without dismiss being called on them, unlike
        // RemovePopupTask; only the current popup is dismissed.
        MainPopupManager.pendingPopups.clear();
        MainPopup localPopup = MainPopupManager.currentPopup;
        if (localPopup != null) {
            localPopup.dismiss();
        }
        MainPopupManager.currentPopup = null;
        // AddPopupTask reports through whatever pendingQueue holds at that moment, so later
        // results go to this new instance built from createPendingPopup.
        MainPopupManager.pendingQueue = new PopupTaskQueue(MainPopupManager.createPendingPopup);
        // Clearing before re-adding restores exactly the initial eleven entries; as long as any
        // remain, ResumePopupTask returns early.
        PopupPriorityGroup.priorities.clear();
        PopupPriorityGroup.priorities.add(PopupPriority.ABNORMAL_EXIT_QUICK_ENTER_ROOM_GUIDE);
        PopupPriorityGroup.priorities.add(PopupPriority.HANGING_ROOM_SETTING_GUIDE);
        PopupPriorityGroup.priorities.add(PopupPriority.REAL_NAME_AUTH);
        PopupPriorityGroup.priorities.add(PopupPriority.DAILY_SIGN);
        PopupPriorityGroup.priorities.add(PopupPriority.CRASH_GUIDE);
        PopupPriorityGroup.priorities.add(PopupPriority.MIUI_HIDE_MODE);
        PopupPriorityGroup.priorities.add(PopupPriority.FLOAT_PERMISSION);
        PopupPriorityGroup.priorities.add(PopupPriority.ACTIVITY_WEB_DIALOG);
        PopupPriorityGroup.priorities.add(PopupPriority.PRIVACY_DIALOG);
        PopupPriorityGroup.priorities.add(PopupPriority.NEW_USER_RECEPTION);
        PopupPriorityGroup.priorities.add(PopupPriority.DAILY_SIGN_GUIDE);
    }
}
