/*
 * Method-channel result that ignores successful replies entirely. Errors go to
 * MiscUtils.logMomentBridge with code, message and details, and notImplemented goes to
 * MiscUtils.logNotImplemented.
 */
package app.bridge.handler;

import io.flutter.plugin.common.MethodChannel;
import app.crash.core.MiscUtils;

public final class NoOpResultCallback implements MethodChannel.Result {
    @Override // io.flutter.plugin.common.MethodChannel.Result
    public void notImplemented() {
        MiscUtils.logNotImplemented();
    }

    @Override // io.flutter.plugin.common.MethodChannel.Result
    public void success(Object o) {
    }

    @Override // io.flutter.plugin.common.MethodChannel.Result
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        MiscUtils.logMomentBridge(errorCode, errorMessage, errorDetails);
    }
}
