/*
 * Interceptor in the match session chain that owns the match-up push callback. It registers that
 * callback with the proto source as soon as it is constructed, passes sessions on unchanged
 * through intercept, and unregisters the callback before running the chain.
 */
package com.yy.huanju.torveVia.matching.api.interceptor;

import kotlin.coroutines.Continuation;

import anonymous.matching2.MatchSession;
import app.core.main.anonymous.matching.core.interceptor.BaseSessionInterceptor;
import app.core.main.anonymous.matching.core.interceptor.InterceptorChainImpl;
import app.core.main.anonymous.matching.core.interceptor.SessionInterceptor;
import app.logging.Logger;
import app.ipc.client.ProtoSourceHelper;

public final class MatchResultInterceptor extends BaseSessionInterceptor {
    /**
     * Kept in a field so the same instance given to registerPush can later be given to
     * unRegisterPush.
     */
    public final MatchResultInterceptor$resultPush$1 resultPushCallback = new MatchResultInterceptor$resultPush$1();

    public MatchResultInterceptor() {
        ProtoSourceHelper.getInstance().registerPush(this.resultPushCallback);
    }

    @Override
    public Object intercept(SessionInterceptor.Chain<MatchSession> chain, MatchSession obj, Continuation<? super MatchSession> continuation) {
        MatchSession matchSession = (MatchSession) obj;
        Logger.logInfo("AnonymousMatch-MatchResultInterceptor", "intercept match result");
        return ((InterceptorChainImpl) chain).proceedAsync(matchSession, continuation);
    }

    @Override
    public MatchSession runChain(SessionInterceptor.Chain<MatchSession> chain, MatchSession matchSession) {
        // Runs before delegating to the base runChain, so the callback is removed even if the
        // chain later throws.
        ProtoSourceHelper.getInstance().unRegisterPush(this.resultPushCallback);
        return super.runChain(chain, matchSession);
    }
}
