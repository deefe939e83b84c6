/*
 * Method-channel result that logs errors and notImplemented through MiscUtils. On success with a
 * non-null result, it wraps the stored Kotlin callback and the result in an InvokeCallbackTask and
 * hands that to AppUtils2.runOnMainThread.
 */
package app.bridge.handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.flutter.plugin.common.MethodChannel;
import app.apm.util.AppUtils2;
import app.crash.core.MiscUtils;

public final class FlutterResultCallback implements MethodChannel.Result {
    public final Function1<Object, Unit> callback;

    public FlutterResultCallback(Function1<Object, Unit> callback) {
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
        // A null result never reaches the callback, so the caller gets no call at all rather than
        // a null argument.
        if (o != null) {
            AppUtils2.runOnMainThread(new InvokeCallbackTask(this.callback, o));
        }
    }
}
