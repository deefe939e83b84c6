// Stand-in for io.flutter.plugin.common.MethodChannel (Flutter embedding, not on Maven Central). There is no Flutter engine
// here: the channel keeps its handler (a call from Dart is handed to it through handleCallFromDart), and a call to the
// Dart side is answered as not implemented.
package io.flutter.plugin.common;

public class MethodChannel {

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
