/*
 * Method-channel result whose errors and notImplemented calls are logged through MiscUtils. On
 * success, it passes the result and the stored Kotlin callback to AppUtils2.runOnMainThread inside
 * an InvokeCallbackWork.
 */
package app.bridge.handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.flutter.plugin.common.MethodChannel;
import app.apm.util.AppUtils2;
import app.crash.core.MiscUtils;

public final class ValueResultCallback implements MethodChannel.Result {
    public final Function1<Object, Unit> callback;

    public ValueResultCallback(Function1<Object, Unit> callback) {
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
        // A null result is discarded without calling back, so the callback only sees non-null
        // values.
        if (o != null) {
            AppUtils2.runOnMainThread(new InvokeCallbackWork(this.callback, o));
        }
    }
}
