/*
 * The callback for reading the room gift switch. A response with res 0 stores its status in
 * ValroTecConfig.version and hands that status on. Otherwise the status already stored is handed
 * on, so the caller always gets an Integer.
 */
package com.yy.huanju.chatroom.commonwitch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.valrotec.ValroTecConfig;
import app.valrotec.proto.GetRoomCommonSwitchRes;
import app.logging.Logger;

import sg.bigo.svcapi.RequestUICallback;

/**
 * Reports the gift switch status to the callback, falling back to the cached
 * ValroTecConfig.version on timeout or error.
 */
public final class RoomCommonSwitchManager$pullRoomGiftSwitchConfig$1 extends RequestUICallback<GetRoomCommonSwitchRes> {
    public final Function1<Integer, Unit> $callback;

    public RoomCommonSwitchManager$pullRoomGiftSwitchConfig$1(Function1<? super Integer, Unit> callback) {
        // The unchecked cast only narrows the wildcard type; this class invokes the function only
        // with Integer values.
        this.$callback = (Function1<Integer, Unit>) callback;
    }

    @Override
    public void onUITimeout() {
        Logger.error("RoomCommonSwitchManager", "pullRoomGiftSwitchConfig timeout");
        this.$callback.invoke(Integer.valueOf(ValroTecConfig.version));
    }

    @Override
    public void onUIResponse(GetRoomCommonSwitchRes res) {
        Logger.info("RoomCommonSwitchManager", "pullRoomGiftSwitchConfig res:" + res);
        if (res == null) {
            return;
        }
        // Only res 0 overwrites the stored status, so a failed pull keeps the last known value.
        if (res.res == 0) {
            ValroTecConfig.version = res.status;
            this.$callback.invoke(Integer.valueOf(res.status));
            return;
        }
        this.$callback.invoke(Integer.valueOf(ValroTecConfig.version));
    }
}
