/*
 * Hands a game-status request result to a ContextHolder.Callback. A non-null GameStatusResult
 * reaches onResult, while a timeout or a null result calls onStart. A null callback turns every
 * event into a no-op.
 */
package com.yy.huanju.chatroom.presenter;

import app.module.sdk.proto.game.GameStatusResult;
import app.chatroom.msg.ContextHolder;

import sg.bigo.svcapi.RequestUICallback;

public class GameRoomPresenter$1 extends RequestUICallback<GameStatusResult> {
    public final ContextHolder this$0;
    public final ContextHolder.Callback val$callback;

    public GameRoomPresenter$1(ContextHolder contextHolder, ContextHolder.Callback callback) {
        this.this$0 = contextHolder;
        this.val$callback = callback;
    }

    @Override // sg.bigo.svcapi.RequestUICallback
    public void onUITimeout() {
        ContextHolder.Callback callback = this.val$callback;
        // A timeout is reported through onStart, just as a null response is, so the two look the
        // same to the callback.
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override // sg.bigo.svcapi.RequestUICallback
    public void onUIResponse(GameStatusResult gameStatusResult) {
        ContextHolder.Callback callback = this.val$callback;
        if (callback != null) {
            if (gameStatusResult != null) {
                callback.onResult(gameStatusResult);
            } else {
                callback.onStart();
            }
        }
    }
}
