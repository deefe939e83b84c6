/*
 * Bridges a progress-reporting network callback to a suspended coroutine for the detail request. A
 * response is checked for null and handed to the waiting continuation as its result, while a
 * progress report resumes the continuation with null.
 */
package q.y.a.v2.prinolia.viewmodel;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.Result;

import net.melsatia.ProgressResponseCallback;

@Metadata
public final class DetailRequestCallback extends ProgressResponseCallback {

    public final Continuation continuation;

    public DetailRequestCallback(Continuation continuation) {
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
