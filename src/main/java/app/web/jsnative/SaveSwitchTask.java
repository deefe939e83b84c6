/*
 * Runnable that applies the parents-control switch set on the page. It saves the new state in
 * shared preferences and posts a TeenagerStateChangeEvent. When switching off, it also schedules
 * TeenagerRefreshTask on the main handler one second later. It then replies success through the
 * owner's callbackSuccess.
 */
package app.web.jsnative;

import com.draravik.MyApplication;
import com.yy.huanju.sharepreference.SharePrefManager;

import org.greenrobot.eventbus.EventBus;

import app.core.MainThreadHandler;
import app.jsbridge.EventListener;
import app.mainpage.events.TeenagerStateChangeEvent;

public final class SaveSwitchTask implements Runnable {
    /**
     * Method object whose callbackSuccess sends the reply.
     */
    public final UpdateParentsMonitorMethod owner;
    /**
     * Requested switch state; only 1 means on.
     */
    public final int switchState;
    public final EventListener callback;

    @Override
    public final void run() {
        final JsNativeMethodBase method = this.owner;
        final int state = this.switchState;
        final EventListener eventListener = this.callback;

        // Only 1 turns control on; 0, 2 or -1 all count as off.
        final boolean open = state == 1;
        SharePrefManager.setParentsCtrlOpen(MyApplication.instance, open);
        EventBus.getDefault().post(new TeenagerStateChangeEvent(open));
        if (!open) {
            // Runs one second later on the main handler, after callbackSuccess below has already
            // replied.
            MainThreadHandler.mainHandler.postDelayed(TeenagerRefreshTask.INSTANCE, 1000L);
        }
        method.callbackSuccess(eventListener);
    }

    public SaveSwitchTask(UpdateParentsMonitorMethod owner, int switchState, EventListener callback) {
        this.owner = owner;
        this.switchState = switchState;
        this.callback = callback;
    }
}
