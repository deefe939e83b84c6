/*
 * Routes a popup state change to a manager action using the state's ordinal. Ordinal 0 posts a
 * resume and ordinal 3 posts a suspend. Ordinal 4 either closes the popup on screen or purges a
 * pending one by id. Every other ordinal does nothing.
 */
package q.y.a.popup;

import com.yy.huanju.mainpopup.MainPopupManager;
import com.yy.huanju.mainpopup.common.PopupState;

import app.popup.queue.MainPopup;
import app.apm.util.AppUtils2;
import app.core.MainThreadHandler;

public final class PopupStateTask implements Runnable {
    public final int popupId;
    public final PopupState state;

    @Override
    public final void run() {
        // dispatch on the declaration order of PopupState
        int ordinal = state.ordinal();
        if (ordinal != 0) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    MainPopup currentPopup = MainPopupManager.currentPopup;
                    // A close for the popup on screen advances the queue; any other id is removed
                    // from the pending list instead.
                    boolean samePopup = currentPopup != null && popupId == currentPopup.getId();
                    if (samePopup) {
                        AppUtils2.runOnMainThread(DismissPopupTask.instance);
                    } else {
                        AppUtils2.runOnMainThread(new RemovePopupTask(popupId));
                    }
                }
            } else {
                // Resume and suspend are posted through the main-thread handler, while ordinal 4
                // goes through runOnMainThread.
                MainThreadHandler.handler.post(SuspendPopupTask.instance);
            }
        } else {
            MainThreadHandler.handler.post(ResumePopupTask.instance);
        }
    }

    public PopupStateTask(PopupState state, int popupId) {
        this.state = state;
        this.popupId = popupId;
    }
}
