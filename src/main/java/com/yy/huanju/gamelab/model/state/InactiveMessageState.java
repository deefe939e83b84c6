package com.yy.huanju.gamelab.model.state;

import com.yy.huanju.gamelab.model.GameLabMessage;

/**
 * An invite no longer open (expired, states 3 and 8, or an own invite the other side has not seen); the user may invite again (action 1).
 */
public class InactiveMessageState implements MessageState {
    public static final int STATE = 3;

    @Override
    public void onAction(GameLabMessage message, byte action) {
        if (action == 1) {
            message.setState(PendingMessageState.STATE);
        }
    }
}
