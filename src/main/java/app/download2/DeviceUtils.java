/*
 * Screen and device helpers: dp-to-pixel conversion, screen, real-display and window sizes, a
 * near-square-screen check gated by a ROM system property, and wrappers for APK install and
 * clipboard copy. Density, aspect ratio and the ROM flag are stored in static fields on first use
 * and are not refreshed by this class afterwards.
 */
package app.download2;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.helper.AppHelper;

import com.draravik.MyApplication;

import java.io.File;

import app.file.FileUris;
import app.logging.ScreenUtils;

public class DeviceUtils {
    /**
     * Result of the ROM property lookup: -1 means not looked up yet, 0 means empty or missing, and
     * 1 means present.
     */
    public static int oppoRomFlag = -1;
    public static float cachedRatio = -1.0F;
    /**
     * Display density shared by both dp conversions; the default of 0 means it has not been read
     * yet.
     */
    public static float density;
    /**
     * Long screen side divided by the short side; -1 means not computed yet.
     */
    public static float screenAspectRatio = -1.0F;

    public static int dpToPx(float dp) {
        // The float is compared against a tiny epsilon instead of 0; the first call reads density
        // from the application resources.
        if (Math.abs(density) < 1e-05F) {
            density = MyApplication.instance.getResources().getDisplayMetrics().density;
        }
        // Adding 0.5 before truncation rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5, truncated to 28.
        return (int) (dp * density + 0.5F);
    }

    public static int dpToPxWithContext(Context context, float dp) {
        // Shares the cache with dpToPx, so whichever runs first fixes the density for both.
        if (Math.abs(density) < 1e-05F) {
            density = context.getResources().getDisplayMetrics().density;
        }
        return (int) (dp * density + 0.5F);
    }


    public static int systemDpToPx(int dp) {
        // Reads the system density on every call and truncates without rounding: 10 at density
        // 2.75 gives 27, where dpToPx gives 28.
        return (int) ((Resources.getSystem().getDisplayMetrics().density * dp));
    }

    public static int getScreenMaxSide() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return Math.max(dm.widthPixels, dm.heightPixels);
    }

    public static int getScreenMinSide() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return Math.min(dm.widthPixels, dm.heightPixels);
    }


    public static int getScreenHeight() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Takes the larger of the usable size and the real size of the default display, so areas taken
     * by system bars are counted.
     */
    public static int getRealScreenHeight(Context context) {
        Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        Point point2 = new Point();
        defaultDisplay.getRealSize(point2);
        point.y = Math.max(point2.y, point.y);
        return point.y;
    }

    @Deprecated
    public static int getScreenWidth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * True only for a near-square screen, long side over short side below 1.21 (2208x1840 gives
     * 1.2), on a device whose ROM version property is non-empty; the property is read at most
     * once.
     */
    public static boolean isOppoNarrowScreen() {
        if (screenAspectRatio < 0.0F) {
            screenAspectRatio = (float) DeviceUtils.getScreenMaxSide() / (float) DeviceUtils.getScreenMinSide();
        }
        if (screenAspectRatio > 0 && screenAspectRatio < 1.21F) {
            if (oppoRomFlag == -1) {
                String val = AppHelper.getSystemProperty("ro.build.version.opporom");
                oppoRomFlag = TextUtils.isEmpty(val) ? 0 : 1;
            }
            return oppoRomFlag == 1;
        }
        return false;
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this intent; FileUris.setFileData
     * fills in the file and the APK MIME type.
     */
    public static void installApk(Context context, String path) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        FileUris.setFileData(context, intent, "application/vnd.android.package-archive", new File(path), true);
        context.startActivity(intent);
    }


    @SuppressLint("NewApi")
    public static boolean copyToClipboard(Context context, String content) {
        // Any failure is printed and returned as false rather than thrown.
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(content);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Near-square screens (foldables) lay the app out in its window, not the whole screen. */
    public static boolean useWindowSize() {
        return isOppoNarrowScreen();
    }

    /** Width of the app window (the display's usable size, without system decorations). */
    public static int getWindowWidth() {
        Point point = new Point();
        ((WindowManager) MyApplication.instance.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);
        return point.x;
    }

    /** Height of the app window (the display's usable size, without system decorations). */
    public static int getWindowHeight() {
        Point point = new Point();
        ((WindowManager) MyApplication.instance.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);
        return point.y;
    }

    /** Whether a screen size other than the measured one is set for this device; none is set in this program. */
    public static boolean hasCustomScreenSize() {
        return false;
    }

    /** The screen width to use for full-screen content: the measured one, as no custom size is set. */
    public static int getCustomScreenWidth() {
        // ScreenUtils.init() runs before every read, so these getters do not depend on an earlier
        // init call.
        ScreenUtils.init();
        return ScreenUtils.screenWidth;
    }

    /** The screen height to use for full-screen content: the measured one, as no custom size is set. */
    public static int getCustomScreenHeight() {
        ScreenUtils.init();
        return ScreenUtils.screenHeight;
    }
}
