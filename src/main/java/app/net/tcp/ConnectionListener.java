/*
 * Gets a connection's lifecycle events, errors with code and message, and received buffers.
 */
package app.net.tcp;

import java.nio.ByteBuffer;

public interface ConnectionListener {
    void onConnected(Connection conn);
    void onDisconnected(Connection conn);
    void onTimeout(Connection conn);
    void onError(Connection conn, int code, String errMsg);
    void onData(Connection conn, ByteBuffer buf);
}
