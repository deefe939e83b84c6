/*
 * ConnectionCallback that ignores the MethodResult it is built with and has no behaviour of its
 * own.
 */
package net.telvirix.protocol;

import bridge.module.MethodResult;
import bridge.module.connection.api.ConnectionCallback;

public final class SessionHandlerStub implements ConnectionCallback {
    public SessionHandlerStub(final MethodResult methodResult) {
    }
}
