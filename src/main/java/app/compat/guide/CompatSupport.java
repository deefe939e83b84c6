package app.compat.guide;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Per-ROM settings guidance. BatteryWhitelistHelper.getInstance picks one implementation from
 * system properties and the manufacturer, falling back to CommonCompat.
 */
public interface CompatSupport {
    void openAutoStartSettings(Context context);

    void openBackgroundSettings(Context context);

    void openLockScreenSettings(Context context);

    void showBackgroundGuide(Context context, Function0<Unit> function0);

    void showDndDialog(Context context, FragmentManager fragmentManager);

    boolean canRunInBackground(Context context);

    String getHelpUrl();

    String getOsBrand();

    int getPhoneType();

    String getRomName();

    boolean isAutoStartSupported();

    boolean isBackgroundSettingSupported();

    boolean isBatteryOptimizationSupported();

    boolean isLockScreenSupported();

    boolean isQOrAbove();

    void showGuideDialog(Context context, Function0<Unit> function0);
}
