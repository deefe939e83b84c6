/*
 * The callback for setting the room gift switch. A timeout hands the caller null. Any response is
 * passed on as it is, and when res is 0 the requested status is first stored in
 * ValroTecConfig.version, so code reading it inside the callback already sees the new value.
 */
package com.yy.huanju.chatroom.commonwitch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.valrotec.ValroTecConfig;
import app.valrotec.proto.SetRoomCommonSwitchRes;
import app.logging.Logger;

import sg.bigo.svcapi.RequestUICallback;

public final class RoomCommonSwitchManager$updateRoomGiftSwitchConfig$1 extends RequestUICallback<SetRoomCommonSwitchRes> {
    public final Function1<SetRoomCommonSwitchRes, Unit> $callback;
    /**
     * The status the caller asked for; it is the value stored on success.
     */
    public final int $giftStatus;

    public RoomCommonSwitchManager$updateRoomGiftSwitchConfig$1(int giftStatus, Function1<? super SetRoomCommonSwitchRes, Unit> callback) {
        this.$giftStatus = giftStatus;
        this.$callback = (Function1<SetRoomCommonSwitchRes, Unit>) callback;
    }

    @Override
    public void onUITimeout() {
        Logger.error("RoomCommonSwitchManager", "updateRoomGiftSwitchConfig timeout");
        // Passes null, as a null response would, so the caller cannot tell a timeout from an empty
        // response.
        this.$callback.invoke(null);
    }

    @Override
    public void onUIResponse(SetRoomCommonSwitchRes res) {
        Logger.info("RoomCommonSwitchManager", "updateRoomGiftSwitchConfig res:" + res);
        // The null check comes first so that reading res.res cannot fail.
        boolean isSuccess = res != null && res.res == 0;
        if (isSuccess) {
            ValroTecConfig.version = this.$giftStatus;
        }
        this.$callback.invoke(res);
    }
}
