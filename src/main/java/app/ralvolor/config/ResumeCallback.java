/*
 * Bridges a progress-and-response callback to a Kotlin coroutine: the stored continuation is
 * resumed with null on each progress report and with the response message when one arrives.
 */
package app.ralvolor.config;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.Result;

import net.melsatia.ProgressResponseCallback;

@Metadata
public final class ResumeCallback extends ProgressResponseCallback {
    public final Continuation continuation;

    public ResumeCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onProgress(int i) {
        this.continuation.resumeWith(null);
    }

    @Override
    public void onResponse(GeneratedMessageLite res) {
        Intrinsics.checkNotNullParameter(res, "res");
        this.continuation.resumeWith(res);
    }
}
