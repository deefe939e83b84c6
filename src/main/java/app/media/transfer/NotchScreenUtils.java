/*
 * Decides once per process whether the screen has a notch or cutout and caches the answer in
 * static fields. hasNotch chooses a probe by the lowercased Build.MANUFACTURER: a vendor class
 * called by reflection, a package-manager system feature, or a system property. Unknown or empty
 * manufacturers fall back to hasNotchInOtherPhone, which reads a framework cutout string resource.
 * A positive probe also records a vendor code in notchType. An exception from any probe is logged
 * and counts as no notch.
 */
package app.media.transfer;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;

import app.logging.Logger;

public class NotchScreenUtils {
    /**
     * Set by the first hasNotch call that gets a non-null context; after that, hasNotch returns
     * notchResult without probing again.
     */
    public static boolean notchChecked;
    public static boolean notchResult;
    // 1 huawei, 2 oppo, 3 vivo, 4 xiaomi, 5 other vendors with a built-in cutout
    public static int notchType;

    /**
     * Looks up the framework string resource config_mainBuiltInDisplayCutout by name; a non-empty
     * value counts as a cutout and sets notchType to 5, while a missing resource (id 0) or an
     * exception yields false.
     */
    public static boolean hasNotchInOtherPhone(Context context) {
        boolean flag = false;
        try {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("config_mainBuiltInDisplayCutout", "string",
                    "android");
            String resourceValue = null;
            if (resourceId > 0) {
                resourceValue = resources.getString(resourceId);
            }
            // False both when the resource was absent and when its value is the empty string.
            flag = resourceValue != null && !TextUtils.isEmpty(resourceValue);
            if (flag) {
                notchType = 5;
            }
        } catch (Exception e) {
            Logger.exception("NotchScreenUtils", "hasNotchInOtherPhone Exception", e);
        }
        return flag;
    }

    public static boolean hasNotch(Context context) {
        // Returns before notchChecked is set, so a later call with a real context still runs the
        // probe.
        if (context == null) {
            return false;
        }
        if (!notchChecked) {
            boolean ret = false;
            // Locale.ROOT keeps the lowercasing independent of the device locale, so "huawei" and
            // similar substrings match on, for example, a Turkish locale.
            String manufacturer = Build.MANUFACTURER.toLowerCase(Locale.ROOT);
            if (TextUtils.isEmpty(manufacturer)) {
                Logger.error("NotchScreenUtils", "failed to get manufacturer info");
                notchResult = hasNotchInOtherPhone(context);
            } else if (manufacturer.contains("huawei")) {
                try {
                    ClassLoader cl = context.getClassLoader();
                    // The vendor class is loaded by name at runtime; if the class or method is
                    // missing, or the call fails, the catch leaves ret false.
                    Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
                    Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
                    ret = (Boolean) get.invoke(HwNotchSizeUtil);
                } catch (Exception e) {
                    Logger.exception("NotchScreenUtils", "hasNotchInHuawei", e);
                } finally {
                    // The finally runs after any catch, so notchType becomes 1 only when the call
                    // actually returned true.
                    if (ret) {
                        notchType = 1;
                    }
                    Logger.info("NotchScreenUtils", "hasNotchInHuawei hasNotch = " + ret);
                }
                notchResult = ret;
            } else if (manufacturer.contains("oppo")) {
                try {
                    PackageManager packageManager = context.getPackageManager();
                    ret = packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism");
                    Logger.info("NotchScreenUtils", "hasNotchInOppo hasNotch = " + ret);
                } catch (Exception e) {
                    Logger.exception("NotchScreenUtils", "hasNotchInOppo Exception", e);
                } finally {
                    if (ret) {
                        notchType = 2;
                    }
                }
                notchResult = ret;
            } else if (manufacturer.contains("vivo")) {
                try {
                    ClassLoader cl = context.getClassLoader();
                    Class ftFeature = cl.loadClass("android.util.FtFeature");
                    Method get = ftFeature.getMethod("isFeatureSupport", int.class);
                    // The argument 32 is passed as it stands to the vendor's isFeatureSupport; any
                    // reflective failure leaves ret false.
                    ret = (Boolean) get.invoke(ftFeature, 32);
                } catch (ClassNotFoundException e) {
                    Logger.exception("NotchScreenUtils", "hasNotchInVivo ClassNotFoundException", e);
                } catch (NoSuchMethodException e) {
                    Logger.exception("NotchScreenUtils", "hasNotchInVivo NoSuchMethodException", e);
                } catch (Exception e) {
                    Logger.exception("NotchScreenUtils", "hasNotchInVivo Exception", e);
                } finally {
                    Logger.info("NotchScreenUtils", "hasNotchInVivo hasNotch = " + ret);
                    if (ret) {
                        notchType = 3;
                    }
                }
                notchResult = ret;
            } else if (manufacturer.contains("xiaomi")) {
                try {
                    ClassLoader cl = context.getClassLoader();
                    Class systemProperties = cl.loadClass("android.os.SystemProperties");
                    Method get = systemProperties.getMethod("getInt", String.class, int.class);
                    // Reads ro.miui.notch with default -1, so an unset property gives -1 and only
                    // the exact value 1 counts as a notch.
                    int isNotch = (int) get.invoke(systemProperties, "ro.miui.notch", -1);
                    ret = isNotch == 1;
                } catch (Exception e) {
                    Logger.exception("NotchScreenUtils", "hasNotchInXiaoMi", e);
                }

                if (ret) {
                    notchType = 4;
                }

                notchResult = ret;
            } else {
                notchResult = hasNotchInOtherPhone(context);
            }
            // Set after every branch, including ones whose probe threw, so a failed probe is not
            // retried and false stays cached.
            notchChecked = true;
        }
        return notchResult;
    }
}
