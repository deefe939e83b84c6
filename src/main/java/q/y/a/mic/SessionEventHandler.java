/*
 * Acts as an AppHost. It answers connection checks through the linkd service and forwards every
 * event to a shared stats reporter. For event type 15, it also counts low capture read values in
 * the room session manager.
 */
package q.y.a.mic;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.HashMap;

import app.apm.util.AppUtils2;
import app.sdk.room.call.ext.AppHost;

import app.room.session.RoomSessionManager;
import app.core.client.mic.session.SessionTasks;
import app.threading.SdkHelper;
import app.login.YYGlobals;
import app.proto.pcs.ILinkdService;
import app.player.hls.StatsReporter;

public class SessionEventHandler implements AppHost {
    public final SessionState sessionState;

    public SessionEventHandler(SessionState sessionState) {
        this.sessionState = sessionState;
    }

    public boolean isConnected() {
        // Returns false both when no linkd service is available and when the remote call throws.
        try {
            ILinkdService serverRemoteManager = YYGlobals.getLinkdService();
            if (serverRemoteManager != null) {
                return serverRemoteManager.isConnected();
            }
            return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void onEvent(int evType, Object data) {
        // The reporter is created on the first event and reused for later events through the
        // static SdkHelper.clientHandle.
        if (SdkHelper.clientHandle == null) {
            SdkHelper.clientHandle = new StatsReporter();
        }
        SdkHelper.clientHandle.onEvent(evType, data);
        RoomSessionManager sessionManager = RoomSessionManager.getInstance();
        if (evType == 15) {
            // For this event type, data must be a HashMap whose capReadCount value is a String.
            String capReadCount = (String) ((HashMap) data).get("capReadCount");
            if (!TextUtils.isEmpty(capReadCount)) {
                try {
                    int count = Integer.parseInt(capReadCount);
                    // Three low reads in a row trigger the task, any other value resets the streak.
                    if (count > 0 && count < 2700) {
                        if (++sessionManager.lowCapReadTimes >= 3) {
                            AppUtils2.post(SessionTasks.lowCaptureTask);
                            sessionManager.lowCapReadTimes = 0;
                        }
                    } else {
                        sessionManager.lowCapReadTimes = 0;
                    }
                } catch (Exception e) {
                    // A malformed count is ignored.
                }
            }
        }
    }
}
