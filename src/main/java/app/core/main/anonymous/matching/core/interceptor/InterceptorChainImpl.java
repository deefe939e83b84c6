/*
 * Link in a chain of session interceptors. Each link holds the shared interceptor list, its own
 * index and the interrupter. proceed and proceedAsync create the next link at index + 1 and give
 * it to the interceptor at the current index, so each interceptor decides whether the chain
 * continues. interrupt cancels the shared match job instead.
 */
package app.core.main.anonymous.matching.core.interceptor;

import android.annotation.SuppressLint;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.torveVia.matching.api.EMatchCancelReason;

import java.util.List;
import java.util.Objects;

import anonymous.matching2.MatchSession;
import app.logging.Logger;

@Metadata
public final class InterceptorChainImpl implements SessionInterceptor.Chain {
    public final List<BaseSessionInterceptor> interceptors;
    public final MatchJobHolder interrupter;
    public final int index;

    public InterceptorChainImpl(List<? extends BaseSessionInterceptor> interceptors, int index, MatchJobHolder interrupter) {
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        Intrinsics.checkNotNullParameter(interrupter, "interrupter");
        this.interceptors = (List<BaseSessionInterceptor>) interceptors;
        this.index = index;
        this.interrupter = interrupter;
    }

    /**
     * The untyped overrides cast to MatchSession and delegate, so any other argument type fails
     * with ClassCastException.
     */
    @Override
    public Object proceed(Object sessionObject) {
        return proceed((MatchSession) sessionObject);
    }

    @Override
    public Object interrupt(Object sessionObject) {
        MatchSession session = (MatchSession) sessionObject;
        Intrinsics.checkNotNullParameter(session, "session");
        MatchJobHolder matchJobHolder = this.interrupter;
        Objects.requireNonNull(matchJobHolder);
        Intrinsics.checkNotNullParameter(session, "session");
        Logger.e("AnonymousMatch-MatchInterrupter", "interrupt");
        // Cancels the job with the INTERRUPT reason and returns the session without advancing to
        // later interceptors.
        matchJobHolder.job.cancel(EMatchCancelReason.INTERRUPT.getDesc());
        return session;
    }

    @Override
    public Object proceedAsync(Object sessionObject, Continuation continuation) {
        return proceedAsync((MatchSession) sessionObject, continuation);
    }

    @SuppressLint({"KTImplementsJavaInterface"})
    public MatchSession proceed(MatchSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
        // With two interceptors, the link at index 0 runs the first, index 1 runs the second, and
        // index 2 returns the session unchanged.
        if (this.index >= this.interceptors.size()) {
            return session;
        }
        InterceptorChainImpl next = new InterceptorChainImpl(this.interceptors, this.index + 1, this.interrupter);
        return this.interceptors.get(this.index).runChain(next, session);
    }

    public Object proceedAsync(MatchSession session, Continuation<? super MatchSession> continuation) {
        if (this.index >= this.interceptors.size()) {
            // Past the end, the session itself is returned as the result without suspending.
            return session;
        }
        InterceptorChainImpl next = new InterceptorChainImpl(this.interceptors, this.index + 1, this.interrupter);
        return this.interceptors.get(this.index).intercept(next, session, continuation);
    }
}
