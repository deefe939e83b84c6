/*
 * Connects the user request's network callback to a coroutine. Whichever callback fires resumes
 * the single stored continuation: onResponse with the non-null protobuf reply, onProgress with
 * null, ignoring the progress value.
 */
package q.y.a.v2.prinolia.viewmodel;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.Result;

import net.melsatia.ProgressResponseCallback;

@Metadata
public final class UserRequestCallback extends ProgressResponseCallback {

    public final Continuation continuation;

    public UserRequestCallback(Continuation continuation) {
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
