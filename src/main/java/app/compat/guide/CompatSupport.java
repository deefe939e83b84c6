/*
 * Contract for the per-ROM background, auto-start, lock-screen and battery guides. Implementations
 * supply the abstract members. The default methods are aliases that forward to those members, so
 * callers written against either name reach the same ROM-specific logic. Vendor detection rests on
 * isMainStreamVendor, which compares the runtime class with CommonCompat.
 */
package app.compat.guide;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.main.modules.utils.SettingsPermissionManager;
import com.yy.huanju.compat.CommonCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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

    // Members CommonCompat holds for every ROM, named here so the callers below reach them.
    boolean isCompatSupported();

    boolean isPermissionGranted();

    boolean needsRestart();

    String getGuideText();

    void onCompatHandled(Context context);

    void gotoAppSettings(Context context);

    void showBackgroundPopupGuide(Context context);

    /**
     * A vendor ROM with its own rules was detected, not the plain CommonCompat.
     */
    default boolean isMainStreamVendor() {
        // This is an exact class comparison: any subclass of CommonCompat counts as a vendor ROM,
        // while a plain CommonCompat instance does not.
        return getClass() != CommonCompat.class;
    }

    default boolean isGuideShown() {
        // The guide counts as shown exactly when a vendor class was picked.
        return isMainStreamVendor();
    }

    /**
     * The keep-in-room (hanging room) guide exists only for vendor ROMs, and only where that ROM
     * supports it (Samsung from API 29).
     */
    default boolean isHangingRoomSettingSupported() {
        // The && short-circuits, so on a plain CommonCompat the result is false without
        // isCompatSupported being asked.
        return isMainStreamVendor() && isCompatSupported();
    }

    default boolean isSupported() {
        return isHangingRoomSettingSupported();
    }

    default boolean isSupported(Context context) {
        // The context is ignored, so this gives the same answer as the no-argument form.
        return isHangingRoomSettingSupported();
    }

    /**
     * ROMs that also need their sleep-mode (power) setting on to keep the room.
     */
    default boolean hasSleepModeSetting() {
        // Forwards to needsRestart, so a ROM reports a sleep-mode setting by returning true there.
        return needsRestart();
    }

    default boolean isSpecialDevice() {
        return hasSleepModeSetting();
    }

    default boolean isWhitelisted() {
        return isPermissionGranted();
    }

    default String getWhitelistMessage() {
        return getGuideText();
    }

    default void requestWhitelist(Context context) {
        onCompatHandled(context);
    }

    default void openSettingPermissionPage(Context context) {
        gotoAppSettings(context);
    }

    default boolean isIgnored(Context context) {
        // Here "ignored" means canRunInBackground already allows background running for this
        // context.
        return canRunInBackground(context);
    }

    default int getWhitelistStatus() {
        // The status is the phone-type code from getPhoneType.
        return getPhoneType();
    }

    default boolean supportLockScreenPermissionTips() {
        return isLockScreenSupported();
    }

    default void showLockScreenPermissionDialog(Context context, FragmentManager fragmentManager) {
        showDndDialog(context, fragmentManager);
    }

    default void openBackgroundSetting(Context context, Function0<Unit> onNext) {
        showBackgroundGuide(context, onNext);
    }

    default void requestIgnoreBatteryOptimizations(Context context) {
        // Requests the battery-optimisation exemption for the calling context's own package.
        SettingsPermissionManager.requestIgnoreBatteryOptimization(context, context.getPackageName());
    }

    default String getHangingRoomGuideUrl() {
        return getHelpUrl();
    }

    default void showGuide(Context context) {
        showBackgroundPopupGuide(context);
    }

    default void showPermissionGuide(Context context) {
        showBackgroundPopupGuide(context);
    }
}
