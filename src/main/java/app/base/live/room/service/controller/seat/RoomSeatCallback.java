package app.base.live.room.service.controller.seat;

import java.util.List;

import app.sdk.room.call.service.controller.mic.result.JaldeVikOperateRes;

/**
 * What the seat controller reports back to the room service.
 */
public interface RoomSeatCallback {
    /** The seat data of the session changed; listeners re-read it. */
    void notifySeatsChanged(int reason);

    /** These seats changed. */
    void notifySpeakerList(List<Integer> seatNos);

    void notifySeatSpeaking(int seatNo, boolean speaking);

    void onJaldeVikOperateRes(int resCode, int seatNo, int op, JaldeVikOperateRes result);
}
