/*
 * Dismisses and removes every pending popup whose id matches; the popup currently on screen is not
 * touched here.
 */
package q.y.a.popup;

import com.yy.huanju.mainpopup.MainPopupManager;

import app.popup.queue.MainPopup;

import java.util.Iterator;

public final class RemovePopupTask implements Runnable {
    public final int popupId;

    @Override
    public final void run() {
        Iterator<MainPopup> iterator = MainPopupManager.pendingPopups.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            MainPopup popup = (MainPopup) element;
            if (popup.getId() == popupId) {
                popup.dismiss();
                // Removing through the iterator lets the loop go on over the remaining entries, so
                // every popup with a duplicate id is dropped.
                iterator.remove();
            }
        }
    }

    public RemovePopupTask(int popupId) {
        this.popupId = popupId;
    }
}
