/*
 * Forwards every push sign message it receives to RaldaLiaPushHandler with type code 11. INSTANCE
 * is the shared stateless listener.
 */
package app.push2;

import app.raldalia.RaldaLiaPushHandler;
import app.push.dispatch.MessageListener;
import app.push.message.SignMessage;

public final class Type11PushListener implements MessageListener {
    public static final Type11PushListener INSTANCE = new Type11PushListener();

    @Override
    public final void onMessage(SignMessage signMessage) {
        RaldaLiaPushHandler.INSTANCE.handlePush(11, signMessage);
    }
}
