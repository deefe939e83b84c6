package com.yy.huanju.gamelab.model.state;

import com.yy.huanju.gamelab.model.GameLabMessage;

/**
 * An accepted invite; the game starts through the match push, so no action changes it.
 */
public class AcceptedMessageState implements MessageState {
    public static final int STATE = 7;

    @Override
    public void onAction(GameLabMessage message, byte action) {
        // The accepted game goes on through the match push.
    }
}
