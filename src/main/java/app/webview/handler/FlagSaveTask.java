/*
 * Applies a parental-control flag from the page on the main thread. It stores the flag and posts a
 * TeenagerStateChangeEvent. When the flag turns on, it leaves the current room; when it turns off,
 * it schedules a teenager-status check one second later.
 */
package app.webview.handler;

import com.draravik.MyApplication;
import com.yy.huanju.mainpage.model.RealNameAuthFetcher;
import com.yy.huanju.sharepreference.SharePrefManager;

import sg.bigo.hello.room.impl.utils.LogoutReason;
import app.core.MainThreadHandler;
import app.mainpage.events.TeenagerStateChangeEvent;
import app.room.session.RoomSessionManager;

public class FlagSaveTask implements Runnable {
    public final int flag;

    public FlagSaveTask(SetFlagJsHandler setFlagJsHandler, int i) {
        this.flag = i;
    }

    @Override
    public void run() {
        // Only 1 means open; 0 or any other value is treated as closed.
        boolean open = this.flag == 1;
        SharePrefManager.setParentsCtrlOpen(MyApplication.appContext, open);
        TeenagerStateChangeEvent teenagerStateChangeEvent = new TeenagerStateChangeEvent(open);
        org.greenrobot.eventbus.EventBus.getDefault().post(teenagerStateChangeEvent);
        if (open && RoomSessionManager.getInstance().isInRoom()) {
            RoomSessionManager.getInstance().logoutRoom(LogoutReason.Normal);
        }
        if (!open) {
            RealNameAuthFetcher.Companion companion = RealNameAuthFetcher.Companion;
            Runnable runnable = () -> companion.userIsTeenager();
            MainThreadHandler.mainHandler.postDelayed(runnable, 1000L);
        }
    }
}
