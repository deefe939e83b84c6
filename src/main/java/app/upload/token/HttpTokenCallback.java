/*
 * OkHttp callback for the HTTP upload-token request that hands the outcome to the main thread and
 * closes the request's ProtoStatMonitor record. A transport failure posts FailureCallbackTask,
 * which reports -2. Any received response, successful or not, goes to UploadTokenResponseTask for
 * parsing. Key 798740 and this object pair with markSend in UploadTokenManager.
 */
package app.upload.token;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.apm.util.AppUtils2;
import app.logging.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import net.selsatia.stat.ProtoStatMonitor;

import java.io.IOException;

@Metadata
public final class HttpTokenCallback implements Callback {
    public final Function1<Integer, Unit> callback;

    public HttpTokenCallback(Function1<? super Integer, Unit> function1) {
        this.callback = (Function1<Integer, Unit>) function1;
    }

    @Override // net.body.Callback
    public void onFailure(Call call, IOException iOException) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(iOException, "e");
        Logger.logDebug("UploadTokenManager", "requestTokenFromHttpProtocol onFailure exception:" + iOException.getMessage());
        Function1<Integer, Unit> function1 = this.callback;
        // The result callback runs on the main thread, not on OkHttp's worker thread.
        AppUtils2.runOnMainThread(new FailureCallbackTask(function1));
        ProtoStatMonitor.instance.reportTimeout(798740, this);
    }

    @Override // net.body.Callback
    public void onResponse(Call call, Response httpResponse) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(httpResponse, "response");
        Function1<Integer, Unit> function1 = this.callback;
        AppUtils2.runOnMainThread(new UploadTokenResponseTask(httpResponse, function1));
        ProtoStatMonitor.instance.markResponse(798740, this);
    }
}
