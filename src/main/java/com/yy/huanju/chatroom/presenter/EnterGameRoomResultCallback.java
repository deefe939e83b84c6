/*
 * Turns a UI-thread request result for entering a game room into calls on a
 * ContextHolder.Callback. A non-null EnterRoomResult goes to onResult; a timeout or a null result
 * calls onStart. With a null callback every event is dropped.
 */
package com.yy.huanju.chatroom.presenter;

import app.report3.protocol.EnterRoomResult;
import app.chatroom.msg.ContextHolder;

import sg.bigo.svcapi.RequestUICallback;

public class EnterGameRoomResultCallback extends RequestUICallback<EnterRoomResult> {
    public final ContextHolder this$0;
    public final ContextHolder.Callback val$callback;

    public EnterGameRoomResultCallback(ContextHolder contextHolder, ContextHolder.Callback callback) {
        this.this$0 = contextHolder;
        this.val$callback = callback;
    }

    @Override // sg.bigo.svcapi.RequestUICallback
    public void onUITimeout() {
        ContextHolder.Callback callback = this.val$callback;
        // Timeouts take the same path as a null response, so the callback cannot tell the two
        // apart.
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override // sg.bigo.svcapi.RequestUICallback
    public void onUIResponse(EnterRoomResult enterRoomResult) {
        ContextHolder.Callback callback = this.val$callback;
        if (callback != null) {
            if (enterRoomResult != null) {
                callback.onResult(enterRoomResult);
            } else {
                callback.onStart();
            }
        }
    }
}
