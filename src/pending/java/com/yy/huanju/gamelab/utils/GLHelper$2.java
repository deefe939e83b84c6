package com.yy.huanju.gamelab.utils;

import shared.common.app.game.callback.GameQueryCallback;
import shared.common.sdk.protocol.gamelab.GameQueryResponse;

import sg.bigo.svcapi.RequestUICallback;

/**
 * Passes a game-query result to the captured callback, which may be null.
 */
public class GLHelper$2 extends RequestUICallback<GameQueryResponse> {
    public final GameQueryCallback val$callback;

    public GLHelper$2(GameQueryCallback callback) {
        this.val$callback = callback;
    }

    /**
     * The result is passed on regardless of response code.
     */
    @Override
    public void onUIResponse(GameQueryResponse response) {
        GameQueryCallback callback = this.val$callback;
        if (callback != null) {
            callback.onResult(response.result);
        }
    }

    /**
     * On timeout the callback is never called, so callers must not wait on it.
     */
    @Override
    public void onUITimeout() {
    }
}
