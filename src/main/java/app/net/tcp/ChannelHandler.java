/*
 * Callbacks the selector loop calls on channel events, plus the channel to register.
 */
package app.net.tcp;

import java.nio.channels.SelectableChannel;

public interface ChannelHandler {
    // interface of protocol
    boolean onConnected();
    void onReadable();
    void onWritable();
    // accessor
    SelectableChannel getChannel();
}
