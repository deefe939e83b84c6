package com.yy.huanju.chatroom.presenter;

import app.chatroom.msg.ContextHolder;
import base.voice.sdk.proto.gameroom.GameRoomResult;

import sg.bigo.svcapi.RequestUICallback;

/**
 * Game room list callback of the search page, as the other game room callbacks of this presenter:
 * a timeout or a null response falls back to callback.onStart, a result goes to onResult.
 */
public class GameRoomPresenterCallback extends RequestUICallback<GameRoomResult> {
    public final ContextHolder contextHolder;
    public final ContextHolder.Callback callback;

    public GameRoomPresenterCallback(ContextHolder contextHolder, ContextHolder.Callback callback) {
        this.contextHolder = contextHolder;
        this.callback = callback;
    }

    @Override
    public void onUITimeout() {
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    public void onUIResponse(GameRoomResult gameRoomResult) {
        if (callback == null) {
            return;
        }
        if (gameRoomResult != null) {
            callback.onResult(gameRoomResult);
        } else {
            callback.onStart();
        }
    }
}
