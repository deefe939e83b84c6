/*
 * Cancel button of the conflict dialog. It lets the current handler close its page, hides the
 * alert, and cancels the conflict so the callback receives onCancel.
 */
package app.dalrorex;

import kotlin.jvm.functions.Function0;

public final class ConflictNegativeAction implements Function0 {
    public final ConflictAlertRunnable owner;

    public ConflictNegativeAction(ConflictAlertRunnable conflictAlertRunnable) {
        this.owner = conflictAlertRunnable;
    }

    @Override
    public final Object invoke() {
        DalroRexManager dalroRexManager = owner.manager;
        if (dalroRexManager.currentHandler != null) {
            owner.manager.currentHandler.closeConflictPage();
        }
        if (owner.manager.activity != null) {
            owner.manager.activity.hideAlert();
        }
        // This call is unconditional, so the timeout is removed and the state is reset even when
        // handler or activity is already null.
        owner.manager.cancelConflict();
        return null;
    }

}
