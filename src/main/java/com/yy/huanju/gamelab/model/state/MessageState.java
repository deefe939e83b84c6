package com.yy.huanju.gamelab.model.state;

import com.yy.huanju.gamelab.model.GameLabMessage;

/**
 * State of one game-lab invite message; onAction moves the message on after the user's action
 * (1 invite again, 2 cancel, 3 accept, 4 refuse) was done.
 */
public interface MessageState {
    void onAction(GameLabMessage message, byte action);
}
