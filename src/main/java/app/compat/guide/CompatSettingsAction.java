/*
 * Kotlin no-arg callback that opens the app's detail settings through the held CommonCompat with
 * the held context. invoke returns null rather than Unit.
 */
package app.compat.guide;

import android.content.Context;

import com.yy.huanju.compat.CommonCompat;

import kotlin.jvm.functions.Function0;

public final class CompatSettingsAction implements Function0 {
    public final CommonCompat compat;
    public final Context context;

    public CompatSettingsAction(CommonCompat commonCompat, Context context) {
        this.compat = commonCompat;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.compat.openAppDetailSettings(this.context);
        return null;
    }
}
