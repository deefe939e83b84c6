/*
 * Receives the outcome of the room entry that EnterRoomTask starts. On room info it hides the top
 * activity's progress and picks a stat event from the match status. It then reports the game name,
 * room owner and id, match id, elapsed match time and whether any game config entry held several
 * values. On a room state callback it shows a fixed toast and hides the progress. gameIndex and
 * startTime are captured when the task runs.
 */
package app.dorvotor;

import android.os.SystemClock;

import app.dorvotor.info.DorvoTorInfo;
import app.dorvotor.match.DorvoTorStatReport;
import app.room.session.RoomSessionManager;

import app.apm.util.AppUtils2;
import app.core.AppState;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.dorvotor.DorvoTorDataSource;
import com.yy.huanju.dorvotor.config.data.GameConfigDataManager;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.module.chatroom.RoomInfo;

import dora.voice.changer.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class DorvoTorEnterRoomCallback implements RoomSessionManager.RoomEnterCallback {
    public final DorvoTorDataSource dataSource;
    public final int gameIndex;
    /**
     * This must be a SystemClock.elapsedRealtime reading, because matchTime is computed by
     * subtracting it from that same clock.
     */
    public final long startTime;

    public DorvoTorEnterRoomCallback(DorvoTorDataSource dorvoTorDataSource, int gameIndex, long startTime) {
        this.dataSource = dorvoTorDataSource;
        this.gameIndex = gameIndex;
        this.startTime = startTime;
    }

    @Override // app.room.session.RoomSessionManager.RoomEnterCallback
    public void onRoomInfo(RoomInfo roomInfo) {
        boolean hasPlayers;
        boolean multiSelected = false;
        // EnterRoomTask showed the progress under the same BaseActivity check, so this hide pairs
        // with that show.
        if (AppState.getTopActivity() instanceof BaseActivity) {
            ((BaseActivity) AppState.getTopActivity()).hideProgress();
        }
        DorvoTorInfo dorvoTorInfo = this.dataSource.dorvoTorInfo;
        // The event comes from the status: 2 gives 27, 3 gives 28, and 1, any other value or no
        // info at all keeps 26.
        int action = 26;
        if (dorvoTorInfo != null) {
            byte matchType = dorvoTorInfo.status;
            if (matchType != 1) {
                if (matchType != 2) {
                    if (matchType == 3) {
                        action = 28;
                    }
                } else {
                    action = 27;
                }
            }
            // hasPlayers is false both for an empty player collection and for missing info; it
            // gates the multi-selection scan and the -1 result below.
            hasPlayers = !AppUtils2.isCollectionEmpty(dorvoTorInfo.players);
            if (hasPlayers) {
                // gameConfig is used without a null check, so it must be set whenever players are
                // present.
                Collection<List<String>> values = this.dataSource.dorvoTorInfo.gameConfig.values();
                if (!values.isEmpty()) {
                    Iterator<List<String>> iterator = values.iterator();
                    while (iterator.hasNext()) {
                        List<String> list = iterator.next();
                        // a config entry with more than one value means several options were selected
                        if (list != null && list.size() > 1) {
                            multiSelected = true;
                            break;
                        }
                    }
                }
            }
        } else {
            hasPlayers = false;
        }
        DorvoTorStatReport dorvoTorStatReport = new DorvoTorStatReport(action, null);
        dorvoTorStatReport.gameName = GameConfigDataManager.getInstance().getGameName(this.gameIndex);
        // The mask widens ownerUid as unsigned, so a negative int uid such as -1 reports as
        // 4294967295 instead of staying negative.
        dorvoTorStatReport.roomUid = roomInfo.ownerUid & 4294967295L;
        dorvoTorStatReport.roomId = roomInfo.roomId;
        DorvoTorInfo currentInfo = this.dataSource.dorvoTorInfo;
        // A report id of 0 means there was no match info when the room answered.
        dorvoTorStatReport.dorvoTorId = currentInfo == null ? 0 : currentInfo.dorvoTorId;
        dorvoTorStatReport.matchTime = SystemClock.elapsedRealtime() - this.startTime;
        // The result is -1 when there are no players or no info. Otherwise it is 1 if some config
        // entry held more than one value (for example ["a","b"]), and 0 if none did.
        int overSelect = -1;
        if (hasPlayers) {
            if (multiSelected) {
                overSelect = 1;
            } else {
                overSelect = 0;
            }
        }
        dorvoTorStatReport.isOverSelect = overSelect;
        dorvoTorStatReport.report();
    }

    @Override // app.room.session.RoomSessionManager.RoomEnterCallback
    public void onRoomState(int code) {
        // The code argument is ignored; every state callback gets the same toast and the same hide
        // of the progress.
        HelloToast.showResToastAt(R.string.pi, 0);
        if (AppState.getTopActivity() instanceof BaseActivity) {
            ((BaseActivity) AppState.getTopActivity()).hideProgress();
        }
    }
}
