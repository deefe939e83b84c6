/*
 * Posted to the main thread by requestConflict to show the conflict dialog on the manager's
 * activity. The title, message, confirm and cancel texts come from the current handler for the
 * current conflict type. Each button action wraps this runnable so it can reach the manager.
 */
package app.dalrorex;

import com.yy.huanju.commonView.BaseActivity;

public class ConflictAlertRunnable implements Runnable {
    public final DalroRexManager manager;

    public ConflictAlertRunnable(DalroRexManager manager) {
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public void run() {
        // requestConflict sets activity just before posting this runnable, and the value is used
        // here without a null check.
        BaseActivity baseActivity = this.manager.activity;
        ConflictHandler conflictHandler = this.manager.currentHandler;
        // currentHandler is read again for each text. If a reset has cleared it, the text falls
        // back to 0 or an empty message.
        int titleRes = conflictHandler != null ? conflictHandler.getTitleRes(manager.conflictType) : 0;
        ConflictHandler conflictHandler2 = manager.currentHandler;
        String message = conflictHandler2 != null ? conflictHandler2.getMessage(manager.conflictType) : "";
        ConflictHandler conflictHandler3 = manager.currentHandler;
        int positiveTextRes = conflictHandler3 != null ? conflictHandler3.getConfirmTextRes(manager.conflictType) : 0;
        ConflictHandler conflictHandler4 = manager.currentHandler;
        baseActivity.showAlert(titleRes, message,positiveTextRes,conflictHandler4 != null ? conflictHandler4.getCancelTextRes(manager.conflictType) : 0,
                new ConflictPositiveAction(this), new ConflictNegativeAction(this));
    }
}
