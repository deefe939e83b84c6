/*
 * Process-wide singleton holding the match state of the current room: whether a match is running,
 * when it started, and a waiting count guarded by a sequence number. The state changes from three
 * paths. matchCallback reacts to match start, result and cancel by reporting stats, posting chat
 * messages and calling the single StatusListener. pushCallback applies GameDorvotorNotify pushes.
 * requestMatchStatus pulls the status from the server and can feed DorvoTorDataSource's state
 * machine. matchStartTime and matchElapsedOffset are set when a match starts or a pull says one is
 * running, and set to 0 when it ends or is cancelled; DorvoTorComponent reads them to time a
 * cancelled match.
 */
package com.yy.huanju.component.dorvotor;

import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.yy.huanju.chatroom.presenter.CRIMCtrl;
import com.yy.huanju.dorvotor.DorvoTorDataSource;
import com.yy.huanju.dorvotor.config.data.GameConfigDataManager;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import solrilin.AppUtils;
import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.chatroom.gift.GameDorvotorNotify;
import app.chatroom.gift.CheckDorvoTorRoomNameReq;
import app.chatroom.gift.GameDorvotorStatusPullRes;
import app.chatroom.msg.ChatRoomManager;
import q.y.a.t1.dorvotor2.DorvoTorMsgInfo;
import app.dorvotor.info.DorvoTorInfo;
import app.dorvotor.info.StatusPullObject;
import app.dorvotor.callback.DorvotorUiListener;
import app.dorvotor.match.DorvoTorStatReport;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.RoomSessionManager;
import app.media.transfer.TimeFormatUtil;
import app.util.CommonUtils;
import app.core.AppState;
import app.core.MainThreadHandler;
import app.ipc.client.ProtoSourceHelper;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;

import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestUICallback;

public class DorvoTorController {

    /**
     * Set to true by every pull outcome except the one-time retry path; while false, the first
     * owner-room response may trigger that retry.
     */
    public boolean statusFetched = false;

    public boolean isMatching = false;

    /**
     * Compared with the room id of pushes and pull responses, and sent as the room id in
     * requestMatchStatus.
     */
    public long dorvoTorId;

    /**
     * elapsedRealtime in milliseconds when matching began locally; 0 means no match is being
     * timed.
     */
    public long matchStartTime = 0L;

    /**
     * Milliseconds already spent matching before matchStartTime, taken from a status pull; 0 when
     * the match started on this device.
     */
    public long matchElapsedOffset = 0L;

    /**
     * This class only increments it, so the stale-id retry in requestMatchStatus runs at most once
     * while it stays above 0.
     */
    public int retryCount = 0;

    private DorvoTorController() {
    }

    /**
     * The holder class is initialised on first access to INSTANCE, which gives lazy, single
     * creation through JVM class initialisation.
     */
    public static final class SingletonHolder {
        public static final DorvoTorController INSTANCE = new DorvoTorController();
    }




    public interface StatusListener {


        void onGetMatchStatusFail();

        void onGetMatchStatus(boolean matching);

        void onStartMatch();

        void onStopMatch(int ret, @Nullable String message);

        void onTagInit();
    }



    /**
     * A single listener; the match callbacks copy it into a local before the null check and the
     * call.
     */
    public StatusListener listener;


    /**
     * Set from notify.gameId on pushes and from res.gameTypeId on pulls, only when the sequence
     * check passes.
     */
    public int waitingCount = 0;

    /**
     * Pushes and pulls update waitingCount only when their transId is greater than this value;
     * each accepted update raises it to that transId.
     */
    public long lastSeqNo = -1;

    public PushCallBack<GameDorvotorNotify> pushCallback = new PushCallBack<GameDorvotorNotify>() {
        @Override
        public void onPush(GameDorvotorNotify notify) {
            // Pushes for other rooms are dropped, and so are old or repeated ones. Example: with
            // lastSeqNo 5, a push with transId 5 is ignored and one with 6 is applied.
            if (notify.roomId == dorvoTorId && notify.transId > lastSeqNo) {
                waitingCount = notify.gameId;
                lastSeqNo = notify.transId;
            }

        }
    };

    public DorvotorUiListener matchCallback = new DorvotorUiListener() {
        @Override
        public void onMatched() {


        }

        @Override
        public void onStart() {

        }

        @Override
        public void onStop() {

        }

        @Override
        public void onSwitchChanged(boolean manual) {
            // Marks the match as running first, then reports, posts a system message with the
            // game's timeout and calls the listener; the extra tip item is added only for a manual
            // switch.
            isMatching = true;
            DorvoTorInfo info = DorvoTorDataSource.getInstance().dorvoTorInfo;
            RoomSession session = RoomSessionManager.getInstance().getCurrentRoom();

            // report

            DorvoTorStatReport report = new DorvoTorStatReport(12, null);
            report.gameName = info == null ? "" : GameConfigDataManager.getInstance()
                    .getGameName(info.gameTypeId);
            report.gameTeamPlayers = info == null ? 0 : (int) info.personNum;
            report.dorvoTorId = info == null ? 0 : info.dorvoTorId;
            report.roomUsers = session == null ? 0 : ((RoomEntity) session).getRoomUserCount();
            report.roomMicUsers = JaldeVikManager.getInstance().getOccupiedCount();
            report.report();

            // Timeout in seconds for the current game id with type 1, formatted into minutes for
            // the message text.
            int matchTimeoutSeconds = GameConfigDataManager.getInstance()
                    .getTimeout(DorvoTorDataSource.getInstance().gameId, 1);

            String total = AppState.getContext().getString(R.string.bve);
            String timeout = TimeFormatUtil.formatMinutes(matchTimeoutSeconds);
            String msg = AppUtils.formatString(total, timeout);
            ChatRoomManager.getInstance().imCtrl.addSystemMessage(msg, 0, 2);

            StatusListener listener = DorvoTorController.this.listener;
            if (listener != null) {
                listener.onStartMatch();
            }

            if (manual) {
                CRIMCtrl imCtrl = ChatRoomManager.getInstance().imCtrl;
                String tip = AppState.getContext().getString(R.string.xh);
                if (!TextUtils.isEmpty(tip)) {
                    ChatRoomTxtMsgItem item = new ChatRoomTxtMsgItem(9);
                    item.msg = new SpannableStringBuilder().append(tip);
                    item.uid = 0;
                    item.nickname = "";
                    imCtrl.addMessage(item);
                }
            }

            // The clock starts after the listener call, with a zero offset, because the match
            // began on this device.
            matchStartTime = SystemClock.elapsedRealtime();
            matchElapsedOffset = 0;

        }

        @Override
        public void onDorvotorInfo(int ret, @Nullable String message, int type, int gameId,
                                 @Nullable String options, @Nullable String multipleOptions) {
            // Every result ends the match; the switch only chooses the chat or toast feedback.
            isMatching = false;


            switch (ret) {
                case 0:
                // Codes 0 and 100 both send the result report and post the same notice.
                case 100:

                    RoomSession session = RoomSessionManager.getInstance().getCurrentRoom();
                    DorvoTorInfo info = DorvoTorDataSource.getInstance().dorvoTorInfo;



                    DorvoTorStatReport report = new DorvoTorStatReport(17, null);
                    report.gameName = GameConfigDataManager.getInstance().getGameName(gameId);
                    report.gameTeamPlayers = info == null ? 0 : (int) info.personNum;
                    report.dorvoTorId = info != null ? info.dorvoTorId : 0;
                    report.roomUsers = session == null ? -1 : ((RoomEntity) session).getRoomUserCount();
                    report.roomMicUsers = JaldeVikManager.getInstance().getOccupiedCount();
                    report.report();
                    ChatRoomManager.getInstance().imCtrl
                            .addNoticeMessage(AppState.getContext().getString(R.string.i8));


                    break;
                case 1:
                    ChatRoomManager.getInstance().imCtrl
                            .addNoticeMessage(AppState.getContext().getString(R.string.a_x));
                    break;
                case 2:
                    // The server message is shown as a type 8 chat item, with the parsed options
                    // attached as extra; nothing is added when the message is empty.
                    if (!TextUtils.isEmpty(message)) {
                        CRIMCtrl imCtrl = ChatRoomManager.getInstance().imCtrl;
                        DorvoTorMsgInfo msgInfo = new DorvoTorMsgInfo(imCtrl.parseAndroidConfig(options),
                                imCtrl.parseAndroidConfig(multipleOptions));
                        ChatRoomTxtMsgItem item = new ChatRoomTxtMsgItem(8);
                        item.msg = new SpannableStringBuilder().append(message);
                        item.uid = 0;
                        item.nickname = "";
                        item.extra = msgInfo;
                        imCtrl.addMessage(item);
                    }
                    break;
                case 3:
                    ChatRoomManager.getInstance().imCtrl.addNoticeMessage(AppState.getContext().getString(R.string.a_y));
                    break;
                case 4:
                    // This notice is posted only when no enabled free seat remains.
                    if (JaldeVikManager.getInstance().getEnabledFreeSeatCount() == 0) {
                        ChatRoomManager.getInstance().imCtrl
                                .addNoticeMessage(AppState.getContext().getString(R.string.a_v));
                    }
                    break;
                case 5:
                    ChatRoomManager.getInstance().imCtrl
                            .addNoticeMessage(AppState.getContext().getString(R.string.a_w));
                    break;
                case 9:
                    if (!TextUtils.isEmpty(message)) {
                        HelloToast.showTextToastAt(message, 1);
                    }
                    break;
                // Any other code is formatted into a toast, so unknown results still reach the
                // user.
                default:
                    HelloToast.showTextToastAt(AppUtils.formatString(AppState.getContext().getString(R.string.a_z), ret), 1);
                    break;


            }

            StatusListener listener = DorvoTorController.this.listener;
            if (listener != null) {
                listener.onStopMatch(ret, message);
            }
            // Timing is cleared after the listener call, so the listener still sees the values of
            // the match that just ended.
            matchStartTime = 0;
            matchElapsedOffset = 0;

        }

        @Override
        public void onCancel() {
            // A cancel is reported like a start, then reaches listeners as onStopMatch with code
            // 101 and no message.
            isMatching = false;
            RoomSession session = RoomSessionManager.getInstance().getCurrentRoom();
            DorvoTorInfo info = DorvoTorDataSource.getInstance().dorvoTorInfo;

            DorvoTorStatReport report = new DorvoTorStatReport(12, null);
            report.gameName = info == null ? "" : GameConfigDataManager.getInstance()
                    .getGameName(info.gameTypeId);
            report.gameTeamPlayers = info == null ? 0 : (int) info.personNum;
            report.dorvoTorId = info == null ? 0 : info.dorvoTorId;
            report.roomUsers = session != null ? ((RoomEntity) session).getRoomUserCount() : 0;
            report.roomMicUsers = JaldeVikManager.getInstance().getOccupiedCount();
            report.report();

            StatusListener listener = DorvoTorController.this.listener;
            if (listener != null) {
                // Listeners get the fixed code 101 for a cancel; matchStartTime is reset after
                // them.
                listener.onStopMatch(101, null);
            }
            matchStartTime = 0;
            matchElapsedOffset = 0;
        }
    };




    /**
     * Sends a status pull for dorvoTorId with a fresh sequence id; the result comes back through
     * onUIResponse or onUITimeout.
     */
    public final void requestMatchStatus() {
        CheckDorvoTorRoomNameReq req = new CheckDorvoTorRoomNameReq();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.roomId = dorvoTorId;

        ProtoSourceHelper.getInstance().send(req,
                new RequestUICallback<GameDorvotorStatusPullRes>() {
                    @Override
                    public void onUIResponse(final GameDorvotorStatusPullRes res) {
                        // A null response or any code other than 200 counts as fetched but failed:
                        // matching is cleared and the listener is told.
                        if (res == null || res.resCode != 200) {
                            statusFetched = true;
                            isMatching = false;
                            if (listener != null) {
                                listener.onGetMatchStatusFail();
                            }
                            return;
                        }



                        DorvoTorInfo dorvoTorInfo = DorvoTorDataSource.getInstance().dorvoTorInfo;
                        RoomSession session = RoomSessionManager.getInstance().getCurrentRoom();
                        // Only responses for this room, when the user owns the current room, reach
                        // the state machine: message 15 when inDorvotor is 1, otherwise 16.
                        if(res.roomId == dorvoTorId
                                && session != null && ((RoomEntity) session).isSelfOwner()) {

                            DorvoTorDataSource source = DorvoTorDataSource.getInstance();
                            StatusPullObject pullObject = new StatusPullObject(
                                    res.dorvotorType, res.dorvotorId,
                                    res.inDorvotor == 1,
                                    res.multipleGameOptions,
                                    res.gameTypeId,
                                    res.elapsedTime, res.personNum);
                            source.stateMachine.sendMessage(
                                    source.stateMachine.obtainMessage(res.inDorvotor == 1 ? 15 : 16, pullObject));
                        }

                        // On the first fetch in an owner's room of type 28, a dorvotorId different
                        // from the local one is treated as stale, and the pull is retried once
                        // after 1 s.
                        if(!statusFetched
                                && retryCount == 0
                                && RoomSessionManager.getInstance().currentRoomType == 28) {

                            // 我的房间
                            if (session != null && ((RoomEntity) session).isSelfOwner()) {

                                // Example: local id 7 and server id 9 start a retry 1000 ms later;
                                // retryCount is then 1, so the next response skips this block and
                                // is applied.
                                if (dorvoTorInfo != null && res.dorvotorId != dorvoTorInfo.dorvoTorId) {
                                    CommonUtils.logBuilderIntI(CommonUtils.newBuilderStr("get gang up id fail when match my room : ")
                                            .append(res.dorvotorId)
                                            .append(" ; "), dorvoTorInfo.dorvoTorId, "DorvoTorController");
                                    retryCount++;
                                    MainThreadHandler.handler.postDelayed(
                                            () -> requestMatchStatus(), 1000L);
                                    return;
                                }
                            }
                        }

                        // Matching is true only when the response is for this room and inDorvotor
                        // is 1.
                        statusFetched = true;
                        isMatching = res.roomId == dorvoTorId &&
                                res.inDorvotor == 1;
                        if (listener != null) {
                            listener.onGetMatchStatus(isMatching);
                        }

                        if (isMatching) {
                            matchStartTime = SystemClock.elapsedRealtime();
                            // elapsedTime is scaled by 1000 to milliseconds, so 30 gives an offset
                            // of 30000.
                            matchElapsedOffset = res.elapsedTime * 1000;
                        }

                        // Uses the same sequence rule as pushes, so a pull never overwrites a
                        // newer pushed count.
                        if (res.transId > lastSeqNo) {
                            waitingCount = res.gameTypeId;
                            lastSeqNo = res.transId;
                        }

                    }

                    @Override
                    public void onUITimeout() {
                        // A timeout is handled like a failed response.
                        statusFetched = true;
                        isMatching = false;
                        if (listener != null) {
                            listener.onGetMatchStatusFail();
                        }

                    }
                });


    }


}
