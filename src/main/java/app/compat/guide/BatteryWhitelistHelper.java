/*
 * Picks one CompatSupport for the device from system properties and Build fields. The result is
 * kept in a volatile static that is created lazily under double-checked locking.
 */
package app.compat.guide;

import android.os.Build;
import android.text.TextUtils;

import app.helper.AppHelper;

import com.yy.huanju.compat.CommonCompat;

public class BatteryWhitelistHelper {
    public static volatile CompatSupport instance;

    /**
     * Case-insensitive comparison against Build.MANUFACTURER.
     */
    public static boolean isManufacturer(String manufacturer) {
        return Build.MANUFACTURER.equalsIgnoreCase(manufacturer);
    }

    /**
     * Checks run in a fixed order and the first hit wins: four ROM version properties, then
     * Build.DISPLAY containing FLYME in any case, then manufacturer names. Any other device gets
     * CommonCompat. A device that reports two of the properties gets the class for the earlier
     * one.
     */
    public static void initRom() {
        if (!TextUtils.isEmpty(AppHelper.getSystemProperty("ro.build.version.opporom"))) {
            instance = new ColorOsCompat();
        } else if (!TextUtils.isEmpty(AppHelper.getSystemProperty("ro.vivo.os.version"))) {
            instance = new VivoCompat();
        } else if (!TextUtils.isEmpty(AppHelper.getSystemProperty("ro.build.version.emui"))) {
            instance = new EmuiCompat();
        } else if (!TextUtils.isEmpty(AppHelper.getSystemProperty("ro.miui.ui.version.name"))) {
            instance = new MiuiCompat();
        } else if (Build.DISPLAY.toUpperCase().contains("FLYME")) {
            instance = new FlymeCompat();
        } else if (isManufacturer("Letv") || isManufacturer("lemobile")) {
            instance = new LeMobileCompat();
        } else if (isManufacturer("samsung")) {
            instance = new SamsungCompat();
        } else if (isManufacturer("OnePlus")) {
            instance = new OnePlusCompat();
        } else if (isManufacturer("nubia")) {
            instance = new NubiaCompat();
        } else {
            instance = new CommonCompat();
        }
    }

    public static CompatSupport getInstance() {
        // The second null check inside the lock means threads racing here call initRom only once.
        // Because the field is volatile, readers outside the lock see the finished instance.
        if (instance == null) {
            synchronized (BatteryWhitelistHelper.class) {
                if (instance == null) {
                    initRom();
                }
            }
        }
        return instance;
    }
}
