/*
 * Error consumer for a config write that logs the failure; the argument is cast to Throwable, so
 * any other type throws ClassCastException.
 */
package q.y.a.splash;

import app.core.DataConsumer;
import app.log.Log2;

public final class WriteErrorCallback implements DataConsumer {
    public static final WriteErrorCallback INSTANCE = new WriteErrorCallback();

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        SplashHelper helper = SplashHelper.instance;
        Log2.logWarn("SplashUtil", "write local config fail, " + e);
    }
}
