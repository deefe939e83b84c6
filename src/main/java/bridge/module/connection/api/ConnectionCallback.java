package bridge.module.connection.api;

import terra.proto.callback.ProtoMarker;

/**
 * What TerraConnection.registerCallback takes: a listener the connection's handler receives
 * through ConnectionHandler.onConnected.
 */
public interface ConnectionCallback extends ProtoMarker {
}
