/*
 * Reports connection state: a callback when connected, carrying a ProtoMarker, and a query for the
 * current state.
 */
package net.telvirix.protocol;

import terra.proto.callback.ProtoMarker;

public interface ConnectionHandler {
    void onConnected(ProtoMarker protoMarker);

    boolean isConnected();
}
