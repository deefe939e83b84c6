/*
 * Wraps the match job that InterceptorChainImpl.interrupt cancels. The constructor rejects a null
 * job, and chain links pass on one holder.
 */
package app.core.main.anonymous.matching.core.interceptor;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.torveVia.matching.api.job.AnonymousMatchJob;

@Metadata
public final class MatchJobHolder {
    public final AnonymousMatchJob job;

    public MatchJobHolder(AnonymousMatchJob anonymousMatchJob) {
        Intrinsics.checkNotNullParameter(anonymousMatchJob, "job");
        this.job = anonymousMatchJob;
    }
}
