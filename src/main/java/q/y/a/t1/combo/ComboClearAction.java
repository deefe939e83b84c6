/*
 * Callback shared through its single INSTANCE; each invocation asks the verify manager's instance
 * to request a web token, then returns null.
 */
package q.y.a.t1.combo;

import app.config3.RpVerifyManager;
import kotlin.jvm.functions.Function0;

public final class ComboClearAction implements Function0 {
    public static final ComboClearAction INSTANCE = new ComboClearAction();

    @Override
    public final Object invoke() {
        RpVerifyManager.instance.requestWebToken();
        return null;
    }
}
