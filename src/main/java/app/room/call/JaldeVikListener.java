/*
 * Callback contract for JaldeVik events: a change with a reason code, the seat list, per-seat
 * mute, an invitation, a kick notice and operation results.
 */
package app.room.call;

import java.util.List;

import app.sdk.room.call.service.controller.mic.result.JaldeVikOperateRes;

public interface JaldeVikListener {
    void onJaldeVikChanged(int reason);

    void onJaldeVikList(List<Integer> seats);

    void onJaldeVikMute(int seatNo, boolean mute);

    void onJaldeVikInvited(int inviterUid);

    void onJaldeVikKickNotify(int uid);

    void onJaldeVikOperateRes(int resCode, int requestId, int apiCode, JaldeVikOperateRes result);
}
