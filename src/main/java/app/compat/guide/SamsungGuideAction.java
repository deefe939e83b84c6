/*
 * Confirm action for one compat subclass's permission guide dialog; invoking it opens the app
 * detail settings through that helper and returns null.
 */
package app.compat.guide;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class SamsungGuideAction implements Function0 {
    public final SamsungCompat compat;
    public final Context context;

    @Override
    public final Object invoke() {
        compat.openAppDetailSettings(context);
        return null;
    }

    public SamsungGuideAction(SamsungCompat compat, Context context) {
        this.compat = compat;
        this.context = context;
    }
}
