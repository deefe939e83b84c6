package com.yy.huanju.gamelab.model.state;

import com.yy.huanju.gamelab.model.GameLabMessage;

/**
 * An invite the user received and may accept (action 3) or refuse (action 4).
 */
public class ReceivedMessageState implements MessageState {
    public static final int STATE = 2;

    @Override
    public void onAction(GameLabMessage message, byte action) {
        if (action == 3) {
            message.setState(AcceptedMessageState.STATE);
        } else if (action == 4) {
            message.setState(RefusedMessageState.STATE);
        }
    }
}
