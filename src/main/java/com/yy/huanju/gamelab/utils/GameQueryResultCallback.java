/*
 * Passes the result of a game-over response to the GameQueryCallback supplied at construction, and
 * drops it when that callback is null. A timeout does nothing, so the callback hears nothing in
 * that case.
 */
package com.yy.huanju.gamelab.utils;

import com.yy.huanju.gamelab.model.proto.GameOverResponse;

import sg.bigo.svcapi.RequestUICallback;

public class GameQueryResultCallback extends RequestUICallback<GameOverResponse> {
    public final GameQueryCallback val$callback;

    public GameQueryResultCallback(GameQueryCallback callback) {
        this.val$callback = callback;
    }

    @Override
    public void onUIResponse(GameOverResponse response) {
        GameQueryCallback callback = this.val$callback;
        if (callback != null) {
            callback.onResult(response.result);
        }
    }

    @Override
    public void onUITimeout() {
    }
}
