/*
 * Receives the reply to a pull of room welcome text configs on the UI thread and passes the cached
 * room configs to the caller's callback. A zero rescode first replaces both static caches on
 * RoomWelcomeMessageManager. A nonzero rescode or a timeout hands back whatever is already cached.
 * A null response calls nothing.
 */
package com.yy.huanju.chatroom.screenmanage;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.yy.huanju.chatroom.screenmanage.protocol.HelloRoomWelcomeTextConfig;

import java.util.ArrayList;

import app.chatroom.welcome.protocol.PullRoomWelcomeTextConfigRes;
import app.logging.Logger;

import sg.bigo.svcapi.RequestUICallback;

@Metadata
public final class RoomWelcomeMessageManager$pullRoomWelcomeTextConfig$1 extends RequestUICallback<PullRoomWelcomeTextConfigRes> {
    /**
     * Called with the cache reference itself, so changes the caller makes to that list also change
     * RoomWelcomeMessageManager.roomWelcomeConfigs.
     */
    public final /* synthetic */ Function1<ArrayList<HelloRoomWelcomeTextConfig>, Unit> callback;

    public RoomWelcomeMessageManager$pullRoomWelcomeTextConfig$1(Function1<? super ArrayList<HelloRoomWelcomeTextConfig>, Unit> function1) {
        this.callback = (Function1<ArrayList<HelloRoomWelcomeTextConfig>, Unit>) (Function1) function1;
    }

    @Override
    public void onUITimeout() {
        Logger.error("RoomWelcomeMessageManager", "pullRoomWelcomeTextConfig timeout");
        this.callback.invoke(RoomWelcomeMessageManager.roomWelcomeConfigs);
    }

    @Override
    public void onUIResponse(PullRoomWelcomeTextConfigRes pullRoomWelcomeTextConfigRes) {
        Logger.info("RoomWelcomeMessageManager", "pullRoomWelcomeTextConfig res:" + pullRoomWelcomeTextConfigRes);
        // Only a null response skips the callback, so the caller hears nothing in that case.
        if (pullRoomWelcomeTextConfigRes != null) {
            if (pullRoomWelcomeTextConfigRes.rescode == 0) {
                RoomWelcomeMessageManager roomWelcomeMessageManager = RoomWelcomeMessageManager.INSTANCE;
                RoomWelcomeMessageManager.roomWelcomeConfigs = pullRoomWelcomeTextConfigRes.roomWelcomeConfigs;
                RoomWelcomeMessageManager.defaultWelcomeConfigs = pullRoomWelcomeTextConfigRes.defaultWelcomeConfigs;
            }
            this.callback.invoke(RoomWelcomeMessageManager.roomWelcomeConfigs);
        }
    }
}
