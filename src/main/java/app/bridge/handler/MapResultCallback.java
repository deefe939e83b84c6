/*
 * Adapts a Kotlin callback to ResultSink: accept forwards the value only when it is a Map of any
 * key and value types, and drops null and other types without a call.
 */
package app.bridge.handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Map;

import app.channel.ResultSink;

public final class MapResultCallback implements ResultSink {
    public final Function1<Map<?, ?>, Unit> callback;

    public MapResultCallback(Function1<? super Map<?, ?>, Unit> callback) {
        this.callback = (Function1<Map<?, ?>, Unit>) (Function1) callback;
    }

    @Override
    public void accept(Object value) {
        Map<?, ?> map = value instanceof Map ? (Map) value : null;
        if (map != null) {
            this.callback.invoke(map);
        }
    }
}
