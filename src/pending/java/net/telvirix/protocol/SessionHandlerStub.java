package net.telvirix.protocol;

import bridge.module.MethodResult;
import terra.proto.callback.ProtoMarker;

/**
 * Marker implementation; the constructor ignores its MethodResult and keeps no state.
 */
public final class SessionHandlerStub implements ProtoMarker {
    public SessionHandlerStub(final MethodResult methodResult) {
    }
}
