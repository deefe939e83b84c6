/*
 * Same bridge as for set-max, but for the visibility request: the response callback and the
 * progress callback both resume the waiting coroutine, the latter with a response built from
 * nothing but the code.
 */
package highlight;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import hello.highlight.HighlightMoment$SetHighlightVisibleResponse;

import kotlin.Result;

@Metadata
public final class SetHighlightVisibleCallback extends net.melsatia.ProgressResponseCallback<HighlightMoment$SetHighlightVisibleResponse> {
    public final Continuation<HighlightMoment$SetHighlightVisibleResponse> continuation;

    public SetHighlightVisibleCallback(Continuation<? super HighlightMoment$SetHighlightVisibleResponse> continuation) {
        super();
        this.continuation = (Continuation) continuation;
    }

    /**
     * Building a response here lets the caller read the status from the usual rescode field
     * instead of handling a separate error type.
     */
    @Override
    public void onProgress(int resCode) {
        HighlightMoment$SetHighlightVisibleResponse response = HighlightMoment$SetHighlightVisibleResponse.newBuilder().setRescode(resCode).build();
        this.continuation.resumeWith(response);
    }

    @Override
    public void onResponse(HighlightMoment$SetHighlightVisibleResponse rep) {
        this.continuation.resumeWith(rep);
    }
}
