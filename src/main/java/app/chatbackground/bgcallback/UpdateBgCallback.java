/*
 * Links a ProgressResponseCallback to a coroutine through the Continuation given at construction.
 * onProgress resumes it with null, and onSuccess resumes it with the protobuf response.
 */
package app.chatbackground.bgcallback;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import net.melsatia.ProgressResponseCallback;

public final class UpdateBgCallback extends ProgressResponseCallback {
    public final Continuation continuation;

    public UpdateBgCallback(Continuation continuation2) {
        this.continuation = continuation2;
    }

    @Override // net.melsatia.ProgressResponseCallback
    public void onProgress(int progress) {
        // a successful kotlin.Result is passed as its bare value
        this.continuation.resumeWith(null);
    }

    @Override // net.melsatia.ProgressResponseCallback
    public void onSuccess(GeneratedMessageLite res) {
        // A null response throws at this check, so the continuation is resumed only with a
        // non-null response.
        Intrinsics.checkNotNullParameter(res, "res");
        this.continuation.resumeWith(res);
    }
}
