/*
 * Shows a delayed resource toast for selected user-stream result codes: 28 and 41 share one
 * message, 89 shows another, and any other code shows nothing.
 */
package com.yy.huanju.component.roomAttr;

import app.room.session.RoomSessionListener;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

/**
 * 房态通知回调
 */
public final class RoomUserCallback extends RoomSessionListener {

    @Override
    public void onUserStreams(int code, int[] uids) {
        if (code != 28 && code != 41) {
            if (code == 89) {
                HelloToast.showResToastDelayedDefault(R.string.i1, 0, 0L, 4);
            }
        } else {
            HelloToast.showResToastDelayedDefault(R.string.ny, 0, 0L, 4);
        }
    }
}
