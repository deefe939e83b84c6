/*
 * Adapts a ValueCallback2 to the ResultSink interface by forwarding each accept call to it
 * unchanged.
 */
package bridge.module;

import app.channel.ResultSink;

public final class CallbackBridge implements ResultSink {
    public final ValueCallback2 delegate;

    public CallbackBridge(ValueCallback2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object response) {
        this.delegate.accept(response);
    }
}
