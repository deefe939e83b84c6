/*
 * A no-argument callback that, on each invoke, asks the stored compat helper to open the app
 * detail settings for the stored context and returns null.
 */
package app.compat.guide;

import android.content.Context;

import com.yy.huanju.compat.CommonCompat;

import kotlin.jvm.functions.Function0;

public final class BatteryGuideAction implements Function0 {
    public final CommonCompat compat;
    public final Context context;

    @Override
    public final Object invoke() {
        compat.openAppDetailSettings(context);
        return null;
    }

    public BatteryGuideAction(CommonCompat compat, Context context) {
        this.compat = compat;
        this.context = context;
    }
}
