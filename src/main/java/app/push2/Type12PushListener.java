/*
 * Forwards every push sign message it receives to RaldaLiaPushHandler with type code 12. INSTANCE
 * is the shared stateless listener.
 */
package app.push2;

import app.raldalia.RaldaLiaPushHandler;
import app.push.dispatch.MessageListener;
import app.push.message.SignMessage;

public final class Type12PushListener implements MessageListener {
    public static final Type12PushListener INSTANCE = new Type12PushListener();

    @Override
    public final void onMessage(SignMessage signMessage) {
        RaldaLiaPushHandler.INSTANCE.handlePush(12, signMessage);
    }
}
