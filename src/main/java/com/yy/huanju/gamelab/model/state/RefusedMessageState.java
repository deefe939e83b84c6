package com.yy.huanju.gamelab.model.state;

import com.yy.huanju.gamelab.model.GameLabMessage;

/**
 * A refused invite; the user may invite again (action 1).
 */
public class RefusedMessageState implements MessageState {
    public static final int STATE = 6;

    @Override
    public void onAction(GameLabMessage message, byte action) {
        if (action == 1) {
            message.setState(PendingMessageState.STATE);
        }
    }
}
