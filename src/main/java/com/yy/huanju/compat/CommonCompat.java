package com.yy.huanju.compat;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashMap;
import java.util.Map;

import app.compat.guide.CompatSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Settings guidance for a ROM without its own rules, and the base of the per-ROM ones: the
 * auto-start screen is the first candidate activity (from collectCandidateActivities) that this
 * device has and exports, otherwise the app's detail page.
 */
public class CommonCompat implements CompatSupport {

    public enum PhoneType {
        COMMON, EMUI, MIUI, VIVO, FLYME, LE_MOBILE, SUMSUNG, ONE_PLUS, NUBIA
    }

    /**
     * Starts intent only when it resolves to an exported activity; returns whether it was started.
     */
    public static boolean startActivityIfExported(Context context, Intent intent) {
        ActivityInfo info = intent.resolveActivityInfo(context.getPackageManager(), 0);
        if (info == null || !info.exported) {
            return false;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Adds the ROM's settings activities to try, activity class name to package, in order.
     */
    public void collectCandidateActivities(LinkedHashMap<String, String> candidates) {
    }

    /**
     * The first candidate settings activity this device has and exports, or null.
     */
    public Intent findSettingsIntent(Context context) {
        LinkedHashMap<String, String> candidates = new LinkedHashMap<>();
        collectCandidateActivities(candidates);
        for (Map.Entry<String, String> entry : candidates.entrySet()) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(entry.getValue(), entry.getKey()));
            ActivityInfo info = intent.resolveActivityInfo(context.getPackageManager(), 0);
            if (info != null && info.exported) {
                return intent;
            }
        }
        return null;
    }

    public void openAppDetailSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        startActivityIfExported(context, intent);
    }

    @Override
    public void openAutoStartSettings(Context context) {
        Intent intent = findSettingsIntent(context);
        if (intent == null || !startActivityIfExported(context, intent)) {
            openAppDetailSettings(context);
        }
    }

    @Override
    public void openBackgroundSettings(Context context) {
        gotoAppSettings(context);
    }

    /**
     * The ROM's permission screen for this app; here the app's detail page.
     */
    public void gotoAppSettings(Context context) {
        openAppDetailSettings(context);
    }

    @Override
    public void openLockScreenSettings(Context context) {
        openAppDetailSettings(context);
    }

    @Override
    public void showBackgroundGuide(Context context, Function0<Unit> onNext) {
        showPermissionGuideDialog(context, onNext);
    }

    /**
     * The keep-in-background guide. No ROM guide here: the next step runs at once.
     */
    public void showPermissionGuideDialog(Context context, Function0<Unit> onNext) {
        if (onNext != null) {
            onNext.invoke();
        }
    }

    @Override
    public void showDndDialog(Context context, FragmentManager fragmentManager) {
        showNotificationPolicyDialog(context, fragmentManager);
    }

    /**
     * The lock-screen / do-not-disturb notice; no ROM text for it here.
     */
    public void showNotificationPolicyDialog(Context context, FragmentManager fragmentManager) {
    }

    /**
     * The floating-window guide; no ROM text for it here.
     */
    public void showBackgroundPopupGuide(Context context) {
    }

    /**
     * Run after the guided setting was handled; nothing more to do here.
     */
    public void onCompatHandled(Context context) {
    }

    public boolean hasSettingsIntent(Context context) {
        return findSettingsIntent(context) != null;
    }

    public String getGuideText() {
        return "";
    }

    public boolean isCompatSupported() {
        return true;
    }

    public boolean isAutoStartEnabled() {
        return false;
    }

    public boolean isDialogShown() {
        return false;
    }

    public boolean isPermissionGranted() {
        return false;
    }

    public boolean needsRestart() {
        return false;
    }

    public int getRequestCode() {
        return PhoneType.COMMON.ordinal();
    }

    @Override
    public boolean canRunInBackground(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager == null || powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    @Override
    public String getHelpUrl() {
        return "";
    }

    @Override
    public String getOsBrand() {
        return Build.BRAND;
    }

    @Override
    public int getPhoneType() {
        return PhoneType.COMMON.ordinal();
    }

    @Override
    public String getRomName() {
        return Build.DISPLAY;
    }

    @Override
    public boolean isAutoStartSupported() {
        return false;
    }

    @Override
    public boolean isBackgroundSettingSupported() {
        return false;
    }

    @Override
    public boolean isBatteryOptimizationSupported() {
        return true;
    }

    @Override
    public boolean isLockScreenSupported() {
        return false;
    }

    @Override
    public boolean isQOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    @Override
    public void showGuideDialog(Context context, Function0<Unit> onNext) {
        openAppSettingsWithCallback(context, onNext);
    }

    /**
     * The sleep-mode (power settings) guide. No ROM guide here: the next step runs at once.
     */
    public void openAppSettingsWithCallback(Context context, Function0<Unit> onNext) {
        if (onNext != null) {
            onNext.invoke();
        }
    }
}
