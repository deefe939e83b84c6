/*
 * Deferred step that adds a popup to MainPopupManager's pending list when its judge function
 * approves. It then reports the outcome through the manager's pending callback, if one is set: the
 * popup id on acceptance, or null on rejection, with the popup as the payload in both cases.
 */
package q.y.a.popup;

import com.yy.huanju.appium.AppiumConfig;
import com.yy.huanju.mainpopup.MainPopupManager;

import app.logging.Logger;
import app.popup.queue.MainPopup;
import app.popup.queue.PopupCallback;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class AddPopupTask implements Runnable {
    public final Function0 judge;
    public final MainPopup popup;

    @Override
    public final void run() {
        final String TAG = "MainPopupManager";
        Objects.requireNonNull(AppiumConfig.Companion);
        Logger.e(TAG, "add popup, " + popup);
        // judge must return a Boolean; any other return type fails the cast, and a null fails the
        // unboxing.
        if ((Boolean) judge.invoke()) {
            MainPopupManager.pendingPopups.add(popup);
            PopupCallback pendingQueue = MainPopupManager.pendingQueue;
            if (pendingQueue != null) {
                pendingQueue.onResult(popup.getId(), popup);
            }
        } else {
            PopupCallback pendingQueue = MainPopupManager.pendingQueue;
            if (pendingQueue != null) {
                pendingQueue.onResult(null, popup);
            }
        }
    }

    public AddPopupTask(MainPopup popup, Function0 judge) {
        this.popup = popup;
        this.judge = judge;
    }
}
