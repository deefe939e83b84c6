/*
 * Handles a Flutter method-channel reply: an error is passed with its code, message and details to
 * MiscUtils.logVisitorBridge, and notImplemented is logged through Logger.info under the
 * VisitorBridge tag.
 */
package app.bridge.handler;

import app.logging.Logger;
import io.flutter.plugin.common.MethodChannel;
import app.crash.core.MiscUtils;

public final class VisitorRecheckCallback implements MethodChannel.Result {
    @Override // io.flutter.plugin.common.MethodChannel.Result
    public void success(Object o) {
        String message = "recheckPersonalInfo() " + o;
    }

    @Override // io.flutter.plugin.common.MethodChannel.Result
    public void notImplemented() {
        Logger.info("VisitorBridge", "notImplemented");
    }

    @Override // io.flutter.plugin.common.MethodChannel.Result
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        MiscUtils.logVisitorBridge(errorCode, errorMessage, errorDetails);
    }
}
