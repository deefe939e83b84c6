// Stand-in for io.flutter.plugin.common.MethodChannel (Flutter embedding, not on Maven Central). There is no Flutter engine
// here: the channel keeps its handler (a call from Dart is handed to it through handleCallFromDart), and a call to the
// Dart side is answered as not implemented. Dart addresses a channel by its name: named(name) is the channel last opened
// under it.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class MethodChannel {

    private static final Map<String, MethodChannel> OPENED = new HashMap<>();

    /** The channel last opened under this name (the one a call from the Dart side on that name reaches), or null. */
    public static synchronized MethodChannel named(String name) {
        return OPENED.get(name);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    private final String name;
    private MethodCallHandler handler;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this(messenger, name, null);
    }

    public MethodChannel(BinaryMessenger messenger, String name, StandardMethodCodec codec) {
        this.name = name;
        synchronized (MethodChannel.class) {
            OPENED.put(name, this);
        }
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
    }

    /**
     * The engine's side of the channel: a call from the Dart code goes to the handler set here, on the main thread as
     * the engine delivers it; with none set it is answered as not implemented.
     */
    public void handleCallFromDart(MethodCall call, Result result) {
        if (handler == null) {
            result.notImplemented();
            return;
        }
        handler.onMethodCall(call, result);
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        if (callback != null) {
            callback.notImplemented();
        }
    }
}
