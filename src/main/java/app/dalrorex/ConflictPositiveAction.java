/*
 * Confirm button of the conflict dialog. It calls the handler's onRetry, then hides the alert and
 * resolves the conflict on the manager.
 */
package app.dalrorex;

import kotlin.jvm.functions.Function0;

public final class ConflictPositiveAction implements Function0 {
    public final ConflictAlertRunnable owner;

    public ConflictPositiveAction(ConflictAlertRunnable conflictAlertRunnable) {
        this.owner = conflictAlertRunnable;
    }

    @Override
    public final Object invoke() {
        DalroRexManager dalroRexManager = owner.manager;
        if (dalroRexManager.currentHandler != null) {
            owner.manager.currentHandler.onRetry();
        }
        // If activity was already cleared by a timeout or a cancel, nothing is resolved here, so
        // the callback hears nothing from this click.
        if (owner.manager.activity != null) {
            owner.manager.activity.hideAlert();
            DalroRexManager.resolveConflict(owner.manager);
        }
        return null;
    }

}
