/*
 * Base for match-session interceptors whose synchronous step, runChain, checks both arguments for
 * null and passes the session to the next link unchanged. Subclasses still have to supply the
 * suspendable intercept.
 */
package app.core.main.anonymous.matching.core.interceptor;

import android.annotation.SuppressLint;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import anonymous.matching2.MatchSession;

@Metadata
public abstract class BaseSessionInterceptor implements SessionInterceptor<MatchSession> {
    @SuppressLint({"KTImplementsJavaInterface"})
    public MatchSession runChain(SessionInterceptor.Chain<MatchSession> chain, MatchSession session) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Intrinsics.checkNotNullParameter(session, "session");
        return chain.proceed(session);
    }
}
