/*
 * Receives the reply to an update of room welcome text configs on the UI thread. It keeps the list
 * that was sent and makes that same list the cached roomWelcomeConfigs when the server answers
 * with rescode 0. It then passes the raw response to the caller. A timeout reaches the callback as
 * null, the same as a null response.
 */
package com.yy.huanju.chatroom.screenmanage;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.yy.huanju.chatroom.screenmanage.protocol.HelloRoomWelcomeTextConfig;

import java.util.ArrayList;

import app.chatroom.welcome.protocol.UpdateRoomWelcomeTextConfigRes;
import app.logging.Logger;

import sg.bigo.svcapi.RequestUICallback;

@Metadata
public final class RoomWelcomeMessageManager$updateRoomWelcomeTextConfig$1 extends RequestUICallback<UpdateRoomWelcomeTextConfigRes> {
    /**
     * Stored by reference, not copied, so this exact list object becomes the cache on success.
     */
    public final /* synthetic */ ArrayList<HelloRoomWelcomeTextConfig> configs;
    public final /* synthetic */ Function1<UpdateRoomWelcomeTextConfigRes, Unit> callback;

    public RoomWelcomeMessageManager$updateRoomWelcomeTextConfig$1(ArrayList<HelloRoomWelcomeTextConfig> arrayList, Function1<? super UpdateRoomWelcomeTextConfigRes, Unit> function1) {
        this.configs = arrayList;
        this.callback = (Function1<UpdateRoomWelcomeTextConfigRes, Unit>) function1;
    }

    @Override
    public void onUITimeout() {
        Logger.error("RoomWelcomeMessageManager", "updateRoomWelcomeTextConfig timeout");
        this.callback.invoke(null);
    }

    @Override
    public void onUIResponse(UpdateRoomWelcomeTextConfigRes updateRoomWelcomeTextConfigRes) {
        Logger.info("RoomWelcomeMessageManager", "updateRoomWelcomeTextConfig res:" + updateRoomWelcomeTextConfigRes);
        // Any other outcome leaves the cache as it was, and the default configs are never changed
        // here.
        if (updateRoomWelcomeTextConfigRes != null && updateRoomWelcomeTextConfigRes.rescode == 0) {
            RoomWelcomeMessageManager roomWelcomeMessageManager = RoomWelcomeMessageManager.INSTANCE;
            RoomWelcomeMessageManager.roomWelcomeConfigs = this.configs;
        }
        this.callback.invoke(updateRoomWelcomeTextConfigRes);
    }
}
