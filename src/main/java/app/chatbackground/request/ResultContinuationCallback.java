/*
 * Turns a ProgressResponseCallback into a coroutine resumption. The Continuation given at
 * construction is resumed with null from onProgress and with the protobuf response from onSuccess.
 */
package app.chatbackground.request;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import net.melsatia.ProgressResponseCallback;

public final class ResultContinuationCallback extends ProgressResponseCallback {
    public final Continuation continuation;

    public ResultContinuationCallback(Continuation continuation2) {
        this.continuation = continuation2;
    }

    @Override // net.melsatia.ProgressResponseCallback
    public void onProgress(int progress) {
        // a successful kotlin.Result is passed as its bare value
        this.continuation.resumeWith(null);
    }

    @Override // net.melsatia.ProgressResponseCallback
    public void onSuccess(GeneratedMessageLite res) {
        // A null response throws here, before the continuation is resumed with it.
        Intrinsics.checkNotNullParameter(res, "res");
        this.continuation.resumeWith(res);
    }
}
