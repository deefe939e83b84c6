/*
 * Resumes a suspended coroutine from the list request's network callback. onResponse rejects a
 * null message and hands the message to the continuation. onProgress resumes the continuation with
 * null instead, whatever the progress value.
 */
package q.y.a.v2.prinolia.viewmodel;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.Result;

import net.melsatia.ProgressResponseCallback;

@Metadata
public final class ListRequestCallback extends ProgressResponseCallback {

    public final Continuation continuation;

    public ListRequestCallback(Continuation continuation) {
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
