package core.util.system;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import app.core.AppState;
import sg.bigo.sdk.stat.util.MD5Utils;

/**
 * Process and component helpers used by the push SDK start and the SVGA cache.
 */
public final class SystemUtils {
    private SystemUtils() {
    }

    /** Whether the named process is the app's main (UI) process, the one named after the package. */
    public static boolean isUiProcess(String processName) {
        return AppState.getContext().getPackageName().equals(processName);
    }

    /** Enables or disables a manifest component of this app without killing the app. */
    public static void setComponentEnabled(Context context, Class<?> component, boolean enabled) {
        int state = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, component), state,
                PackageManager.DONT_KILL_APP);
    }

    /** The hex MD5 of the text. */
    public static String md5(String text) {
        return MD5Utils.md5(text);
    }
}
