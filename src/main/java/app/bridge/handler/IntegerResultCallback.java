/*
 * Method-channel result for a delete reply: errors and notImplemented are logged through
 * MiscUtils, and success posts a DeleteResultTask through AppUtils2.runOnMainThread to turn the
 * reply into an Integer code.
 */
package app.bridge.handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.flutter.plugin.common.MethodChannel;
import app.apm.util.AppUtils2;
import app.crash.core.MiscUtils;

public final class IntegerResultCallback implements MethodChannel.Result {
    public final Function1<Integer, Unit> callback;

    public IntegerResultCallback(Function1<? super Integer, Unit> callback) {
        this.callback = (Function1<Integer, Unit>) callback;
    }

    @Override // io.flutter.plugin.common.MethodChannel.Result
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        MiscUtils.logMomentBridge(errorCode, errorMessage, errorDetails);
    }

    @Override // io.flutter.plugin.common.MethodChannel.Result
    public void notImplemented() {
        MiscUtils.logNotImplemented();
    }

    @Override // io.flutter.plugin.common.MethodChannel.Result
    public void success(Object o) {
        String.valueOf(o);
        // Null is not filtered here; DeleteResultTask maps a null reply to 408, so the callback
        // still receives a code.
        AppUtils2.runOnMainThread(new DeleteResultTask(o, this.callback));
    }
}
