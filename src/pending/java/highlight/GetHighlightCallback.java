package highlight;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import hello.highlight.HighlightMoment$GetHighlightResponse;

import kotlin.Result;

@Metadata
public final class GetHighlightCallback extends k0.a.w.a.c<HighlightMoment$GetHighlightResponse> {
    public final Continuation<HighlightMoment$GetHighlightResponse> continuation;

    public GetHighlightCallback(Continuation<? super HighlightMoment$GetHighlightResponse> continuation) {
        super();
        this.continuation = (Continuation) continuation;
    }

    @Override
    public void b(int resCode) {
        HighlightMoment$GetHighlightResponse response = HighlightMoment$GetHighlightResponse.newBuilder().setRescode(resCode).build();
        this.continuation.resumeWith(response);
    }

    @Override
    public void c(HighlightMoment$GetHighlightResponse rep) {
        this.continuation.resumeWith(rep);
    }
}
