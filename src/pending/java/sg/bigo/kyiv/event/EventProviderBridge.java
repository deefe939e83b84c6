/*
 * A MethodHandler for Flutter method-channel calls, with dispose and handle taking a MethodCall
 * and its MethodChannel.Result, typed by an EventProvider E and a value type T.
 */
package sg.bigo.kyiv.event;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import sdk.base.kyiv.plugin.EventProvider;
import kyiv.plugin.handler.MethodHandler;

public final class EventProviderBridge<E extends EventProvider, T extends Object> implements MethodHandler {
    @Override
    public void dispose() {
        throw null;
    }

    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result) {
        throw null;
    }
}
