/*
 * Confirm action for one compat subclass's background-popup guide dialog; invoking it opens the
 * app detail settings through that helper for the stored context.
 */
package app.compat.guide;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class SamsungSettingAction implements Function0 {
    public final SamsungCompat compat;
    public final Context context;

    @Override
    public final Object invoke() {
        compat.openAppDetailSettings(context);
        return null;
    }

    public SamsungSettingAction(SamsungCompat compat, Context context) {
        this.compat = compat;
        this.context = context;
    }
}
