/*
 * Feeds the set-max request's network outcome back to the suspended caller: a full response is
 * passed through, and a bare progress code is wrapped in a new response whose only set field is
 * that code.
 */
package highlight;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import hello.highlight.HighlightMoment$SetHighlightMaxResponse;

import kotlin.Result;

@Metadata
public final class SetHighlightMaxCallback extends net.melsatia.ProgressResponseCallback<HighlightMoment$SetHighlightMaxResponse> {
    /**
     * The coroutine waiting in setHighlightMax; whichever callback fires resumes it.
     */
    public final Continuation<HighlightMoment$SetHighlightMaxResponse> continuation;

    public SetHighlightMaxCallback(Continuation<? super HighlightMoment$SetHighlightMaxResponse> continuation) {
        super();
        this.continuation = (Continuation) continuation;
    }

    @Override
    public void onProgress(int resCode) {
        HighlightMoment$SetHighlightMaxResponse response = HighlightMoment$SetHighlightMaxResponse.newBuilder().setRescode(resCode).build();
        this.continuation.resumeWith(response);
    }

    @Override
    public void onResponse(HighlightMoment$SetHighlightMaxResponse rep) {
        this.continuation.resumeWith(rep);
    }
}
