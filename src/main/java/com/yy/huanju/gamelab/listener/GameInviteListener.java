package com.yy.huanju.gamelab.listener;

import com.yy.huanju.gamelab.model.proto.GameLabCheckUserStateNotify;
import com.yy.huanju.gamelab.model.proto.GameLabInviteNotify;

/** Hears game-lab invite messages and their changes from GLDataSource. */
public interface GameInviteListener {
    void onGLInviteNotify(GameLabInviteNotify notify);

    void onGLCheckUserStateNotify(GameLabCheckUserStateNotify notify);

    void onUpdateMessageState(long msgId, int state);

    /** resCode 200 ok, 13 timeout; reason the server text (null on timeout). */
    void onOperateMessageResult(byte action, int resCode, String reason);

    void onMessageListPulled();
}
