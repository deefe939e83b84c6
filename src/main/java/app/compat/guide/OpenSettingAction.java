/*
 * Function0 that holds a compat helper and a context; each invoke opens the app detail settings
 * through the helper and returns null.
 */
package app.compat.guide;

import android.content.Context;

import com.yy.huanju.compat.CommonCompat;

import kotlin.jvm.functions.Function0;

public final class OpenSettingAction implements Function0 {
    public final CommonCompat compat;
    public final Context context;

    @Override
    public final Object invoke() {
        compat.openAppDetailSettings(context);
        return null;
    }

    public OpenSettingAction(CommonCompat compat, Context context) {
        this.compat = compat;
        this.context = context;
    }
}
