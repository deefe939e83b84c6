/*
 * Forwards the result of a game-round request to a ContextHolder.Callback. A non-null
 * GameRoundResult goes to onResult; a null result or a timeout calls onStart. Nothing happens if
 * the callback is null.
 */
package com.yy.huanju.chatroom.presenter;

import app.module.sdk.proto.game.GameRoundResult;
import app.chatroom.msg.ContextHolder;

import sg.bigo.svcapi.RequestUICallback;

public class GameRoomPresenter$3 extends RequestUICallback<GameRoundResult> {
    public final ContextHolder this$0;
    public final ContextHolder.Callback val$callback;

    public GameRoomPresenter$3(ContextHolder contextHolder, ContextHolder.Callback callback) {
        this.this$0 = contextHolder;
        this.val$callback = callback;
    }

    @Override // sg.bigo.svcapi.RequestUICallback
    public void onUITimeout() {
        ContextHolder.Callback callback = this.val$callback;
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override // sg.bigo.svcapi.RequestUICallback
    public void onUIResponse(GameRoundResult gameRoundResult) {
        ContextHolder.Callback callback = this.val$callback;
        if (callback != null) {
            // Only a non-null result counts as success; an empty response falls back to onStart.
            if (gameRoundResult != null) {
                callback.onResult(gameRoundResult);
            } else {
                callback.onStart();
            }
        }
    }
}
