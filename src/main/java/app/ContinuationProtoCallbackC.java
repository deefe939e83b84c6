/*
 * Connects a ProgressResponseCallback to a coroutine continuation. A progress event resumes it
 * with null, and a response resumes it with the received message.
 */
package app;

import com.google.protobuf.GeneratedMessageLite;

import net.melsatia.ProgressResponseCallback;
import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class ContinuationProtoCallbackC extends ProgressResponseCallback {
    public final Continuation<? super GeneratedMessageLite<?, ?>> continuation;

    public ContinuationProtoCallbackC(Continuation<? super GeneratedMessageLite<?, ?>> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onProgress(int progress) {
        Continuation<? super GeneratedMessageLite<?, ?>> continuation = this.continuation;
        // The progress value is ignored and the continuation receives null.
        continuation.resumeWith(null);
    }

    @Override
    public void onResponse(GeneratedMessageLite generatedMessageLite) {
        Continuation<? super GeneratedMessageLite<?, ?>> continuation = this.continuation;
        // Resumes the waiting coroutine with the response object itself.
        continuation.resumeWith(generatedMessageLite);
    }
}
