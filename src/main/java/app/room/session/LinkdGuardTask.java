/*
 * Performs one login check posted by LinkdGuard on the main thread. When SdkHelper reports that it
 * is not logged in, it calls fetchConfig; once that completes, it reports the foreground state. In
 * both cases it posts the owner's guardTask again after 30 seconds, so checks repeat until
 * LinkdGuard.onLogout removes the post.
 */
package app.room.session;

import android.os.IBinder;
import android.os.RemoteException;

import app.core.AppState;
import app.logging.Logger;
import app.notification2.LoginCallback;
import app.threading.SdkHelper;

public class LinkdGuardTask implements Runnable {
    public final LinkdGuard owner;

    public LinkdGuardTask(LinkdGuard owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!SdkHelper.isLoggedIn()) {
            Logger.logInfo("InRoomLinkDGuarder", "linkd disconnected ,trigger connect");
            SdkHelper.fetchConfig(new LoginCallback() {
                @Override
                public void onResult(int resCode, String result) {
                    // No-op
                }

                @Override
                public void onCompleted() throws RemoteException {
                    // The flag passed is the negation of AppState.resumed, so it is true while the
                    // app is not resumed.
                    SdkHelper.reportForegroundState("InRoomLinkDGuarder", !AppState.resumed);
                }

                @Override
                public IBinder asBinder() {
                    return null;
                }
            });
        } else {
            Logger.logInfo("InRoomLinkDGuarder", "linkd connected, all is well");
        }
        Logger.logInfo("InRoomLinkDGuarder", "schedule next check");
        // The post goes through owner.guardTask, the same object LinkdGuard cancels, so the logout
        // in onLogout can still stop this chain.
        LinkdGuard.mainHandler.postDelayed(owner.guardTask, 30*1000);
    }
}
