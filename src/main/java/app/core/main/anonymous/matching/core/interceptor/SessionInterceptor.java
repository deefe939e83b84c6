/*
 * Interceptor contract for a session pipeline. intercept receives the next chain link and may
 * proceed synchronously, proceed through a coroutine continuation, or interrupt.
 */
package app.core.main.anonymous.matching.core.interceptor;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface SessionInterceptor<T> {

    @Metadata
    public interface Chain<T> {
        T proceed(T session);

        T interrupt(T session);

        Object proceedAsync(T session, Continuation<? super T> continuation);
    }

    Object intercept(Chain<T> chain, T session, Continuation<? super T> continuation);
}
