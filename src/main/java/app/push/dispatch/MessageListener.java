/*
 * Receives dispatched push messages after the dispatcher has tried to parse their body.
 */
package app.push.dispatch;

import app.push.message.SignMessage;

public interface MessageListener {

    void onMessage(SignMessage message);

}
