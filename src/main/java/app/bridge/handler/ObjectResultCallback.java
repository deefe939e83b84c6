/*
 * Method-channel result that sends errors and notImplemented to MiscUtils logging. On success, it
 * schedules an InvokeCallbackJob through AppUtils2.runOnMainThread so the stored Kotlin callback
 * receives the result.
 */
package app.bridge.handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.flutter.plugin.common.MethodChannel;
import app.apm.util.AppUtils2;
import app.crash.core.MiscUtils;

public final class ObjectResultCallback implements MethodChannel.Result {
    public final Function1<Object, Unit> callback;

    public ObjectResultCallback(Function1<Object, Unit> callback) {
        this.callback = callback;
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
        // Null results are dropped here, so the callback is only ever invoked with a non-null
        // value.
        if (o != null) {
            AppUtils2.runOnMainThread(new InvokeCallbackJob(this.callback, o));
        }
    }
}
