/*
 * Kotlin Function0 that takes the user to their own room for a game. It hides the activity's
 * alert, then enters the room recorded in RoomCreateResultHolder or, if none is recorded, creates
 * one. It ends by sending a DorvoTorStatReport with action 25 and windowAction 1, the same action
 * ConfigDialogAction sends with windowAction 0. The report is sent on every path, including when
 * no room is created or entered.
 */
package app.dorvotor.match;

import com.yy.huanju.dalrorex.ConflictType;
import com.yy.huanju.dorvotor.config.data.GameConfigDataManager;
import com.yy.huanju.dorvotor.utils.MatchHelper;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.module.chatroom.RoomInfo;

import app.callbacks.RennoRexUtils;
import app.logging.Logger;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomCreateResultHolder;
import app.room.session.RoomSessionManager;

import sg.bigo.hello.room.impl.utils.LogoutReason;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public final class MyRoomCreateAction implements kotlin.jvm.functions.Function0 {
    public final MatchHelper matchHelper;
    public final int gameTypeId;
    public final String roomName;

    public MyRoomCreateAction(MatchHelper matchHelper, int gameTypeId, String roomName) {
        this.matchHelper = matchHelper;
        this.gameTypeId = gameTypeId;
        this.roomName = roomName;
    }

    @Override
    public final Object invoke() {
        MatchHelper tmp = matchHelper;
        int gameTypeId = this.gameTypeId;
        String roomName = this.roomName;

        // Looked up before any room work, so the final report has the name whichever branch runs.
        String gameName = GameConfigDataManager.getInstance().getGameName(gameTypeId);

        // The alert is hidden only while the activity is still alive.
        if (tmp.activityRef.get() != null) {
            tmp.activityRef.get().hideAlert();
        }

        RoomCreateResultHolder roomCreateResult = RoomCreateResultHolder.Holder.INSTANCE;

        if (!roomCreateResult.hasRoom) {
            // A roomState of -1 only shows a resource toast; no room is created.
            if (roomCreateResult.roomState == -1) {
                HelloToast.showResToastAt(dora.voice.changer.R.string.hc, 0);
            } else {
                // A null name is only logged, and no room is created.
                if (roomName == null) {
                    Logger.e("MyRoomManager", "create room but room name is null");
                } else {
                    Logger.e("MyRoomManager", "auto create my room ");
                    // The current room is left first, and pendingLoginMode is set before
                    // createRoom is called.
                    RoomSessionManager.getInstance().logoutRoom(LogoutReason.Normal);
                    RoomSessionManager.getInstance().pendingLoginMode = 1;
                    // Names over 10 chars are cut: "My Weekend Game Room" (20 chars) becomes "My
                    // Weekend", while names of 10 or fewer pass unchanged.
                    RoomSessionManager.getInstance().createRoom(ConflictType.TYPE_ROOM, 27,
                        RennoRexUtils.getMyUid(),
                        (roomName.length() > 10) ? roomName.substring(0, 10)
                            : roomName, 1, true);
                }
            }

        } else {
            RoomInfo roomInfo = roomCreateResult.currentRoom;
            // roomId and uid are not set here, so the check below sees only what this constructor
            // gave them.
            EnterRoomInfo enterRoomInfo = new EnterRoomInfo(null);
            enterRoomInfo.roomInfo = roomInfo;
            enterRoomInfo.mode = 1;
            enterRoomInfo.entryType = 26;
            enterRoomInfo.source = "0100002";
            // Without a room info, room id or uid there is nothing to enter.
            if (roomInfo == null && enterRoomInfo.roomId == 0L && enterRoomInfo.uid == 0) {
                Logger.w("EnterRoomInfo", "build: room info or room id or uid must have one");
                enterRoomInfo = null;
            }
            // enterRoom receives null when the check above fails.
            RoomSessionManager.getInstance().enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal);
        }
        DorvoTorStatReport report = new DorvoTorStatReport(25);
        report.windowAction = 1;
        report.gameName = gameName;
        report.report();
        return null;
    }
}
