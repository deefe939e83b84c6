/*
 * Wraps a component as a no-argument Kotlin function: invoking it calls requestHighQualityOpen on
 * that component and returns null, so Kotlin-style callers can trigger the request.
 */
package app.aldevia.moreFunc;

import kotlin.jvm.functions.Function0;

import com.yy.huanju.component.moreFunc.MoreFuncBaseComponent;

public final class MoreFuncComponentCallback implements Function0 {
    public final MoreFuncBaseComponent component;

    public MoreFuncComponentCallback(MoreFuncBaseComponent component) {
        this.component = component;
    }

    @Override
    public final Object invoke() {
        component.requestHighQualityOpen();
        return null;
    }
}
