/*
 * Sends the outcome of a game-user request to a ContextHolder.Callback. A non-null GameUserResult
 * is handed to onResult; a null result or a timeout calls onStart instead.
 */
package com.yy.huanju.chatroom.presenter;

import app.module.sdk.proto.game.GameUserResult;
import app.chatroom.msg.ContextHolder;

import sg.bigo.svcapi.RequestUICallback;

public class GameUserResultCallback extends RequestUICallback<GameUserResult> {
    public final ContextHolder this$0;
    public final ContextHolder.Callback val$callback;

    public GameUserResultCallback(ContextHolder contextHolder, ContextHolder.Callback callback) {
        this.this$0 = contextHolder;
        this.val$callback = callback;
    }

    @Override // sg.bigo.svcapi.RequestUICallback
    public void onUITimeout() {
        ContextHolder.Callback callback = this.val$callback;
        // A null callback makes both events no-ops, so callers may pass none when they don't need
        // the outcome.
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override // sg.bigo.svcapi.RequestUICallback
    public void onUIResponse(GameUserResult gameUserResult) {
        ContextHolder.Callback callback = this.val$callback;
        if (callback != null) {
            if (gameUserResult != null) {
                callback.onResult(gameUserResult);
            } else {
                callback.onStart();
            }
        }
    }
}
