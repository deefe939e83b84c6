/*
 * Bridges a ProgressResponseCallback to a Kotlin coroutine by resuming the stored continuation
 * from whichever callback fires.
 */
package app;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.Metadata;
import kotlin.Result;
import kotlin.coroutines.Continuation;

import net.melsatia.ProgressResponseCallback;

@Metadata
public final class ProtoResumeCallbackA extends ProgressResponseCallback {

    public final Continuation continuation;

    public ProtoResumeCallbackA(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onProgress(int seqId) {
        // A progress event resumes with null; a response resumes with the message; both are plain
        // values, which Kotlin treats as success.
        this.continuation.resumeWith((Object) null);
    }

    @Override
    public void onResponse(GeneratedMessageLite res) {
        this.continuation.resumeWith(res);
    }
}
