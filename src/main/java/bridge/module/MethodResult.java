/*
 * Wraps a Flutter MethodChannel.Result and posts each success or error reply to the main thread
 * through AppUtils2.runOnMainThread.
 */
package bridge.module;

import androidx.annotation.UiThread;

import app.apm.util.AppUtils2;
import kyiv.plugin.handler.ValueProvider;

import kotlin.jvm.internal.Intrinsics;

import io.flutter.plugin.common.MethodChannel;

public class MethodResult<T> {
    public final MethodChannel.Result result;

    public MethodResult(MethodChannel.Result result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        this.result = result;
    }

    @UiThread
    public final void sendError(String code, String message, Object details) {
        Intrinsics.checkParameterIsNotNull(code, "var1");
        AppUtils2.runOnMainThread(new ErrorReplyRunnable(this, code, message, details));
    }

    /**
     * A ValueProvider is unwrapped with get when the posted runnable runs on the main thread, not
     * when this method is called.
     */
    @UiThread
    public void sendSuccess(T value) {
        AppUtils2.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                Object current = value;
                if (current instanceof ValueProvider) {
                    result.success(((ValueProvider) current).get());
                } else {
                    result.success(current);
                }

            }
        });
    }
}
