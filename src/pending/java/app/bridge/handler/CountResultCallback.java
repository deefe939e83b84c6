/*
 * Method-channel result that logs errors and notImplemented through MiscUtils. On success, it
 * wraps the reply and the Integer callback in a CountTask passed to AppUtils2.runOnMainThread.
 */
package app.bridge.handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.flutter.plugin.common.MethodChannel;
import app.apm.util.AppUtils2;
import app.crash.core.MiscUtils;

public final class CountResultCallback implements MethodChannel.Result {
    public final Function1<Integer, Unit> callback;

    public CountResultCallback(Function1<? super Integer, Unit> callback) {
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
    public void success(Object value) {
        String.valueOf(value);
        // The reply is passed on even when null, so any null handling is left to CountTask.
        AppUtils2.runOnMainThread(new CountTask(value, this.callback));
    }
}
