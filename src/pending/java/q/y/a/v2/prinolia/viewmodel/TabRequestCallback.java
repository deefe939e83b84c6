package q.y.a.v2.prinolia.viewmodel;

import b0.Metadata;
import b0.p.Continuation;
import b0.s.b.Intrinsics;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.Result;

import net.melsatia.ProgressResponseCallback;

/**
 * Turns the callback into a coroutine resumption: a response resumes with it, and onProgress
 * resumes with null.
 */
@Metadata
public final class TabRequestCallback extends ProgressResponseCallback {

    public final Continuation continuation;

    public TabRequestCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onProgress(int progress) {
        // Callers must treat a null result as failure; the continuation can only be resumed once.
        this.continuation.resumeWith(Result.constructor_impl((Object) null));
    }

    @Override
    public void onResponse(GeneratedMessageLite res) {
        Intrinsics.f(res, "res");
        this.continuation.resumeWith(Result.constructor_impl(res));
    }
}
