/*
 * Turns a progress-or-response network callback into the result of a suspended highlight list
 * request: each path resumes the stored continuation with a response object.
 */
package highlight;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import hello.highlight.HighlightMoment$GetHighlightResponse;

import kotlin.Result;

@Metadata
public final class GetHighlightCallback extends net.melsatia.ProgressResponseCallback<HighlightMoment$GetHighlightResponse> {
    public final Continuation<HighlightMoment$GetHighlightResponse> continuation;

    public GetHighlightCallback(Continuation<? super HighlightMoment$GetHighlightResponse> continuation) {
        super();
        this.continuation = (Continuation) continuation;
    }

    /**
     * A bare status code with no body still resumes the waiting caller, wrapped in a freshly built
     * response whose only set field is that code, so the caller reads the outcome from rescode.
     */
    @Override
    public void onProgress(int resCode) {
        HighlightMoment$GetHighlightResponse response = HighlightMoment$GetHighlightResponse.newBuilder().setRescode(resCode).build();
        this.continuation.resumeWith(response);
    }

    @Override
    public void onResponse(HighlightMoment$GetHighlightResponse rep) {
        this.continuation.resumeWith(rep);
    }
}
