/*
 * Concrete message service behind the Binder stub. The constructor hands the same listener set to
 * a broadcast manager and an official message manager. syncOfficialMsg copies the official uids
 * into a list and can arm a welcome message with a 12-second timeout. It then sends one sync
 * request with the last known message id for each uid. setIsFirstRegist only records a flag on the
 * official manager.
 */
package app.msg.emoji;

import android.content.Context;
import android.os.SystemClock;

import com.yy.sdk.config2.AppConfig;
import app.log.Log2;
import app.logging.Logger;
import q.y.c.s.official.OfficialMsgSyncReq;
import app.util.CommonUtils;
import solrilin.DeviceUtils;

import com.yy.sdk.module.msg.BroadcastMsgManager;
import com.yy.sdk.module.msg.OfficialMsgManager;
import com.yy.sdk.module.msg.OfficialMsgManager$3;

import java.util.ArrayList;

import net.renvatec.listener.LinkdListenerSet;

import k0.a.x.e.message.MainMessageController;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public class MsgManagerImpl extends MsgManager.Stub {

    public ContextHolder.Callback callback;
    public OfficialMsgManager officialManager;
    public BroadcastMsgListener broadcastListener;

    public MsgManagerImpl(Context context, LinkdListenerSet mListener, AppConfig mConfig, MainMessageController mConHandle) {
        // The broadcast manager is created with this object and the listener set but is not stored
        // in a field.
        new BroadcastMsgManager(mListener, this);
        officialManager = new OfficialMsgManager(context, mListener, mConfig, this, mConHandle);
        ContextHolder.Callback pc = new ContextHolder.Callback() {
        };
        this.callback = pc;
    }

    public void syncOfficialMsg(int[] officiaUids, boolean showWelcome, String welcomeMsg) {
        // A null or empty array only logs and sends nothing.
        if (officiaUids != null && officiaUids.length != 0) {
            ArrayList<Integer> uids = new ArrayList<>();
            int index = 0;

            // addIntToList appends the value and returns the next index
            for(int size = officiaUids.length; index < size; index = CommonUtils.addIntToList(officiaUids[index], uids, index, 1)) {
                // Example: for {10, 20} the index goes 0, 1, 2 and the list ends as [10, 20].
                ;
            }

            if(showWelcome) {
                OfficialMsgManager om = this.officialManager;
                // The pending flag and text are set before the timer is scheduled; a null
                // welcomeMsg keeps the text already stored.
                om.welcomePending = true;
                if(welcomeMsg != null) {
                    om.welcomeMsg = welcomeMsg;
                }

                // Runs welcomeRunnable on the IO executor after 12000 ms and keeps the handle in
                // timeoutTask.
                om.timeoutTask = AppExecutors.getInstance().schedule(TaskType.IO, 12000L, om.welcomeRunnable);
            }

            OfficialMsgManager om = this.officialManager;
            if (uids.size() == 0) {
                Logger.log("OfficalMsgManager", "syncOfficialMsg return for uids null.");
            } else {
                OfficialMsgSyncReq req = new OfficialMsgSyncReq();
                req.appId = om.uidProvider.getAppId();
                req.myUid = om.uidProvider.getUid();
                // The sequence id is the uptime in milliseconds, truncated to an int.
                req.seqId = (int) SystemClock.elapsedRealtime();
                for (int i = 0; i < uids.size(); i++) {
                    int officialUid = uids.get(i).intValue();
                    int lastMsgId = om.getLastMsgId(officialUid);
                    // Each entry maps an official uid to the last message id stored for it.
                    req.myMsgInfo.put(officialUid, lastMsgId);
                    Log2.d("OfficalMsgManager",
                            "#syncOfficialMsg officialUid = " + officialUid + ", lastOfficialMsgId = " + lastMsgId);
                }
                // The language code and version 1 close the request, as in the other official
                // message protos.
                req.lang = DeviceUtils.getLanguageCode();
                req.version = 1;
                // The uid list is stored on the manager before the request is sent.
                om.pendingWelcomeUids = uids;
                // The reply (OfficialMsgSyncRes, uri 522269) comes back to the callback.
                om.pushManager.sendCallback(req, new OfficialMsgManager$3(om));
            }
            return;
        }

        Logger.log("MsgManager", "syncOfficialMsg: official uid is null");
    }

    public void setIsFirstRegist(boolean isFirstRegist) {
        OfficialMsgManager om = this.officialManager;
        Logger.log("OfficalMsgManager", "setIsFirstRegist firstRegist(" + isFirstRegist + ")");
        om.pendingWelcomeFlag = isFirstRegist;
    }
}
