package sg.bigo.hello.room.impl.controllers.seat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.base.live.room.service.controller.seat.RoomSeatApi;
import app.base.live.room.service.controller.seat.RoomSeatCallback;
import app.ipc.client.ProtoSourceHelper;
import app.logging.Logger;
import app.outline.Outlines;
import app.room.entity.JaldeVik;
import app.room.entity.RoomEntity;
import app.room.module.RoomModuleBase;
import app.room.seat.proto.GetMicSeatsRes;
import app.room.seat.proto.MicOperateReq;
import app.room.seat.proto.MicOperateRes;
import app.sdk.room.call.service.controller.mic.result.JaldeVikOperateRes;

import sg.bigo.svcapi.RequestUICallback;

/**
 * Keeps the mic seats of the room session in step with the server: the seat list pulled at login
 * and pushed on change, the seat operations of this user, and its own mic state.
 */
public class RoomSeatController extends RoomModuleBase implements RoomSeatApi {

    private static final String TAG = "RoomSeatController";
    public final RoomSeatCallback seatHost;
    public final SeatStore seatStore = new SeatStore();

    public RoomSeatController(RoomSeatCallback callback) {
        this.seatHost = callback;
    }

    public boolean checkInRoom() {
        return host.isPreparing();
    }

    /** Sets the mic state of this user's seat; with notify the listeners hear of it. */
    public void updateMute(boolean micOn, boolean notify) {
        // The session keeps this user's uid in seatIndex, as the login seat pull sends it.
        for (JaldeVik seat : host.seats) {
            if (seat.uid != 0 && seat.uid == host.seatIndex) {
                seat.micEnable = micOn;
                if (notify) {
                    seatHost.notifySeatSpeaking(seat.no, micOn);
                }
                return;
            }
        }
    }

    /**
     * Sends a seat operation. Outside a room the result is 28; ops 3 to 10 need owner or admin,
     * else 12; any other op is only logged.
     */
    public void jaldeVikOperate(int seatNo, int op, int targetUid, String clientIp, String deviceId, String securityPacket) {
        RoomEntity room = host.roomEntity;
        Outlines.logResult(TAG, String.format(Locale.ENGLISH, "jaldeVikOperate. seatNo: %d, op: %d, uid: %d",
                seatNo, op, targetUid & 0xffffffffL), checkInRoom());
        if (!checkInRoom()) {
            seatHost.onJaldeVikOperateRes(28, seatNo, op, new JaldeVikOperateRes());
            return;
        }
        if (op < 1 || op > 10) {
            Logger.error(TAG, String.format(Locale.ENGLISH, "jaldeVikOperate. invalid op: %d.", op));
            return;
        }
        if (op > 2 && !room.isSelfOwner() && !room.isSelfAdmin()) {
            Logger.error(TAG, "jaldeVikOperate. no authority. " + op);
            seatHost.onJaldeVikOperateRes(12, seatNo, op, new JaldeVikOperateRes());
            return;
        }
        MicOperateReq req = new MicOperateReq();
        req.roomId = room.roomId;
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.seatNo = (short) seatNo;
        req.op = (short) op;
        req.uid = room.selfUid;
        req.targetUid = targetUid;
        req.version = 3;
        req.extras.put("clientIp", clientIp);
        req.extras.put("deviceid", deviceId);
        req.extras.put("securityPacket", securityPacket);
        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<MicOperateRes>() {
            @Override
            public void onUIResponse(MicOperateRes res) {
                JaldeVikOperateRes result = new JaldeVikOperateRes();
                result.seatNo = res.seatNo;
                result.op = res.op;
                result.targetUid = res.targetUid;
                result.extras.putAll(res.extras);
                // An accepted take (1) or leave (2) changes the seat at once; no seat-list push
                // handler stands in the tree to bring it otherwise.
                if (res.resCode == 0 && (op == 1 || op == 2)) {
                    applyOperate(seatNo, op == 1 ? (targetUid != 0 ? targetUid : room.selfUid) : 0);
                }
                seatHost.onJaldeVikOperateRes(res.resCode, seatNo, op, result);
            }

            @Override
            public void onUITimeout() {
                seatHost.onJaldeVikOperateRes(13, seatNo, op, new JaldeVikOperateRes());
            }
        });
    }

    /** Puts uid (0: nobody) on the seat and reports it as changed. */
    public void applyOperate(int seatNo, int uid) {
        for (JaldeVik seat : host.seats) {
            if (seat.no == seatNo && checkInRoom()) {
                seat.uid = uid;
                seat.occupied = uid != 0;
                List<Integer> changed = new ArrayList<>();
                changed.add(seatNo);
                seatHost.notifySpeakerList(changed);
                return;
            }
        }
    }

    /** Copies a pulled or pushed seat list into the session and reports the seats that changed. */
    public void applySeats(GetMicSeatsRes res) {
        if (res.resCode != 0 || !checkInRoom() || res.roomId != host.roomEntity.roomId) {
            return;
        }
        List<Integer> changed = new ArrayList<>();
        for (JaldeVik seat : host.seats) {
            int uid = seat.no < res.uids.size() ? res.uids.get(seat.no) : 0;
            int flags = seat.no < res.flags.size() ? res.flags.get(seat.no) : 0;
            boolean micEnable = (flags & 1) != 0;
            boolean musicEnable = (flags & 2) != 0;
            boolean locked = (flags & 4) != 0;
            if (seat.uid != uid || seat.micEnable != micEnable || seat.musicEnable != musicEnable || seat.locked != locked) {
                seat.uid = uid;
                seat.occupied = uid != 0;
                seat.micEnable = micEnable;
                seat.musicEnable = musicEnable;
                seat.locked = locked;
                seat.status = (byte) flags;
                changed.add(seat.no);
            }
        }
        seatStore.notifyChanged();
        if (!changed.isEmpty()) {
            seatHost.notifySpeakerList(changed);
        }
    }

    /** Answer to the seat list pulled at login. */
    public static final class SeatsCallback extends RequestUICallback<GetMicSeatsRes> {
        public final RoomSeatController controller;

        public SeatsCallback(RoomSeatController controller) {
            this.controller = controller;
        }

        @Override
        public void onUIResponse(GetMicSeatsRes res) {
            controller.applySeats(res);
        }

        @Override
        public void onUITimeout() {
            Logger.error(TAG, "get mic seats timeout");
        }
    }

    /** The seats of the session as a whole. */
    public final class SeatStore {
        /** Empties every seat, as when leaving the room. */
        public void clear() {
            for (JaldeVik seat : host.seats) {
                seat.uid = 0;
                seat.occupied = false;
                seat.speaking = false;
                seat.micEnable = false;
                seat.musicEnable = false;
                seat.playing = false;
                seat.locked = false;
                seat.status = 0;
            }
        }

        /** Tells the listeners to re-read the seats. */
        public void notifyChanged() {
            seatHost.notifySeatsChanged(0);
        }
    }
}
