/*
 * Method-channel result for a vote reply. Errors and notImplemented are logged through MiscUtils,
 * and a non-null success value is wrapped with the Integer callback in a MomentResultVoteTask
 * handed to AppUtils2.runOnMainThread.
 */
package app.bridge.handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.flutter.plugin.common.MethodChannel;
import app.apm.util.AppUtils2;
import app.crash.core.MiscUtils;

public final class VoteResultCallback implements MethodChannel.Result {
    public final Function1<Integer, Unit> callback;

    public VoteResultCallback(Function1<? super Integer, Unit> callback) {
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
        String message = "voteMoment() " + o;
        // A null reply is dropped here, so MomentResultVoteTask is only created with a non-null
        // value.
        if (o != null) {
            AppUtils2.runOnMainThread(new MomentResultVoteTask(o, this.callback));
        }
    }
}
