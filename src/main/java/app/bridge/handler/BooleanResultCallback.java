/*
 * Adapts a Kotlin callback to ResultSink: accept forwards the value only when it is a Boolean, so
 * null and values of any other type are dropped without a call.
 */
package app.bridge.handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.channel.ResultSink;

public final class BooleanResultCallback implements ResultSink {
    public final Function1<Boolean, Unit> callback;

    public BooleanResultCallback(Function1<? super Boolean, Unit> callback) {
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public void accept(Object value) {
        Boolean bool = value instanceof Boolean ? (Boolean) value : null;
        if (bool != null) {
            this.callback.invoke(bool);
        }
    }
}
