package com.yy.huanju.gamelab.model.state;

import com.yy.huanju.gamelab.model.GameLabMessage;

/**
 * An invite the user sent, waiting for the other side; the user may withdraw it (action 2). The
 * answer arrives as a state push.
 */
public class PendingMessageState implements MessageState {
    public static final int STATE = 1;

    @Override
    public void onAction(GameLabMessage message, byte action) {
        if (action == 2) {
            message.setState(CanceledMessageState.STATE);
        }
    }
}
