/*
 * Provides one shared no-argument callback that calls RennoRexUtils.openLocationSettings and
 * returns null.
 */
package app.permission.prompt;

import app.callbacks.RennoRexUtils;
import kotlin.jvm.functions.Function0;

// Singleton action
public final class RefreshStateAction implements Function0 {

    public static final RefreshStateAction instance = new RefreshStateAction();

    @Override
    public Object invoke() {
        RennoRexUtils.openLocationSettings();
        return null;
    }
}
