package app.core.main.anonymous.matching.core.interceptor;

import b0.Metadata;
import b0.s.b.Intrinsics;

import com.yy.huanju.torveVia.matching.api.job.AnonymousMatchJob;

/**
 * Holds the match job so that any chain link can cancel it.
 */
@Metadata
public final class MatchJobHolder {
    public final AnonymousMatchJob job;

    public MatchJobHolder(AnonymousMatchJob anonymousMatchJob) {
        Intrinsics.f(anonymousMatchJob, "job");
        this.job = anonymousMatchJob;
    }
}
