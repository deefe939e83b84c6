/*
 * Lets a coroutine wait on the tab request. The network layer calls onResponse with the protobuf
 * reply, which resumes the stored continuation with it, and any onProgress call resumes the same
 * continuation with null.
 */
package q.y.a.v2.prinolia.viewmodel;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.Result;

import net.melsatia.ProgressResponseCallback;

@Metadata
public final class TabRequestCallback extends ProgressResponseCallback {

    public final Continuation continuation;

    public TabRequestCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onProgress(int progress) {
        this.continuation.resumeWith(null);
    }

    @Override
    public void onResponse(GeneratedMessageLite res) {
        Intrinsics.checkNotNullParameter(res, "res");
        this.continuation.resumeWith(res);
    }
}
