/*
 * Bridges an OkHttp Callback to a coroutine. A response resumes the continuation with the
 * Response. A failure logs the exception message and resumes with null, so callers see null
 * instead of an IOException.
 */
package contact;

import app.util.CommonUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

import kotlin.coroutines.Continuation;

public final class ServiceManagerCallback implements Callback {
    public final Continuation<Response> continuation;

    public ServiceManagerCallback(Continuation<? super Response> continuation) {
        this.continuation = (Continuation<Response>) continuation;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        CommonUtils.appendAndLog(CommonUtils.newBuilderStr("onFailure, msg = "), e != null ? e.getMessage() : null, "ServiceManagerEx");
        // a successful kotlin.Result is represented by the value itself
        this.continuation.resumeWith(null);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The Response is passed on unread, so reading and closing its body falls to whoever
        // receives it.
        this.continuation.resumeWith(response);
    }
}
