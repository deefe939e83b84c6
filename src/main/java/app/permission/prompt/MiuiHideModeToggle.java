/*
 * Runs as a one-argument callback that stores the inverse of the Boolean it receives. The value
 * goes both to "miui_hide_mode_enable" in the "app_status" preferences and to the
 * miuiHideModeShown preference holder. For example, passing true writes false to both.
 */
package app.permission.prompt;

import android.content.Context;

import app.pref.Preferences;
import app.util.CommonUtils;
import kotlin.jvm.functions.Function1;

// MIUI hide mode toggle action
public final class MiuiHideModeToggle implements Function1 {

    public final Context context;

    public MiuiHideModeToggle(Context ctx) {
        context = ctx;
    }

    @Override
    public Object invoke(Object value) {
        Context ctx = context;
        boolean enabled = ((Boolean) value).booleanValue();
        if (enabled) {
            CommonUtils.putBoolPref(ctx, "app_status", Context.MODE_PRIVATE, "miui_hide_mode_enable", false);
            Preferences.StatPrefHolder.miuiHideModeShown.setValue(false);
        } else {
            CommonUtils.putBoolPref(ctx, "app_status", Context.MODE_PRIVATE, "miui_hide_mode_enable", true);
            Preferences.StatPrefHolder.miuiHideModeShown.setValue(true);
        }
        return null;
    }
}
