/*
 * Stateless Function0 singleton that asks RpVerifyManager's shared instance to request a web token
 * and returns null.
 */
package app.gift.painted;

import app.config3.RpVerifyManager;

import kotlin.jvm.functions.Function0;

public final class ReloadPaintedConfigTask implements Function0 {
    public static final ReloadPaintedConfigTask INSTANCE = new ReloadPaintedConfigTask();

    @Override
    public final Object invoke() {
        RpVerifyManager.instance.requestWebToken();
        return null;
    }
}
