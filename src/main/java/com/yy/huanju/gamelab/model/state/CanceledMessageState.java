package com.yy.huanju.gamelab.model.state;

import com.yy.huanju.gamelab.model.GameLabMessage;

/**
 * An invite its sender withdrew; the user may invite again (action 1).
 */
public class CanceledMessageState implements MessageState {
    public static final int STATE = 5;

    @Override
    public void onAction(GameLabMessage message, byte action) {
        if (action == 1) {
            message.setState(PendingMessageState.STATE);
        }
    }
}
