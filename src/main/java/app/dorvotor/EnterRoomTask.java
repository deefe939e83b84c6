/*
 * Enters the room named by a match notification. With a network and a connected link, it shows
 * progress and stores a new DorvoTorEnterRoomCallback on the DorvoTorDataSource singleton. It then
 * builds EnterRoomInfo with the matched room id and entry type 29, and asks RoomSessionManager to
 * enter the room. The callback later hides the progress and reports the result. Without
 * connectivity, it shows a toast and may turn on auto-connect.
 */
package app.dorvotor;

import app.dorvotor.proto2.GameDorvotorMatchedNotify;
import app.logging.Logger;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;
import app.threading.SdkHelper;
import app.net.info.NetworkUtils2;
import app.core.AppState;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.dorvotor.DorvoTorDataSource;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public final class EnterRoomTask implements Runnable {
    public final DorvoTorDataSource.DorvoTorStateMachine listener;
    public final GameDorvotorMatchedNotify request;
    public final long timestamp;
    public final int type;

    public EnterRoomTask(DorvoTorDataSource.DorvoTorStateMachine stateHandler, GameDorvotorMatchedNotify gameDorvotorMatchedNotify, int type, long timestamp) {
        this.listener = stateHandler;
        this.request = gameDorvotorMatchedNotify;
        this.type = type;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DorvoTorDataSource.DorvoTorStateMachine stateHandler = this.listener;
        GameDorvotorMatchedNotify notify = this.request;
        int gameIndex = this.type;
        long startTime = this.timestamp;
        DorvoTorDataSource source = DorvoTorDataSource.getInstance();
        long roomId = notify.matchedRoomId;
        AppState.getContext();
        boolean networkAvailable = NetworkUtils2.isNetworkAvailable();
        EnterRoomInfo enterRoomInfo = null;
        if (networkAvailable && SdkHelper.isLinkdConnected()) {
            if (AppState.getTopActivity() instanceof BaseActivity) {
                ((BaseActivity) AppState.getTopActivity()).showProgress(R.string.a35);
            }
            // The callback is kept strongly in source.roomEnterListener and weakly in the builder.
            // Without the strong field it could be collected before the room answers.
            DorvoTorEnterRoomCallback callback = (DorvoTorEnterRoomCallback) (source.roomEnterListener = new DorvoTorEnterRoomCallback(source, gameIndex, startTime));
            EnterRoomInfo builder = new EnterRoomInfo(null);
            builder.roomId = roomId;
            builder.listenerRef = new WeakReference<>(callback);
            builder.entryType = 29;
            // A notify whose matchedRoomId is 0 fails this check, since only roomId is set here.
            // The error is logged and enterRoomInfo stays null.
            if (builder.roomInfo == null && builder.roomId == 0L && builder.uid == 0) {
                Logger.error("EnterRoomInfo", "build: room info or room id or uid must have one");
            } else {
                enterRoomInfo = builder;
            }
            RoomSessionManager.getInstance().enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal);
        } else {
            HelloToast.showResToastAt(R.string.n_, 0);
            // Network is checked again, so auto-connect turns on only for a logged-in user whose
            // network is up while the link is down.
            if (SdkHelper.isLoggedIn()) {
                AppState.getContext();
                if (NetworkUtils2.isNetworkAvailable()) {
                    SdkHelper.setAutoConnect(true);
                }
            }
        }
    }
}
