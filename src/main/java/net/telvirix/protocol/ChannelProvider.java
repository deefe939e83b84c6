/*
 * Module that exposes a ConnectionHandler and a MessageListener to its users.
 */
package net.telvirix.protocol;

import bridge.module.Module;

public interface ChannelProvider extends Module {
    ConnectionHandler getConnectionHandler();

    MessageListener getMessageListener();
}
