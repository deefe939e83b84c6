package app.logging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import app.core.AppState;

/**
 * Screen sizes in pixels, read from the display metrics by {@link #init()} (and its other names)
 * and kept in the public fields.
 */
public final class ScreenUtils {
    public static int screenWidth;
    public static int screenHeight;
    /** Height of the whole display, system bars included. */
    public static int realScreenHeight;
    public static int statusBarHeight;
    public static int navigationBarHeight;
    public static float scale = 1f;

    public static int fullScreenHeight;
    public static int heightWithNotch;
    public static int cachedHeight;
    public static int cachedWidth;
    public static int topInset;
    public static int topOffset;

    private ScreenUtils() {
    }

    public static synchronized void init() {
        Context context = AppState.getContext();
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        DisplayMetrics dm = res.getDisplayMetrics();
        scale = dm.density;
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        realScreenHeight = dm.heightPixels;
        WindowManager wm = context == null ? null : (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Point size = new Point();
            wm.getDefaultDisplay().getRealSize(size);
            realScreenHeight = size.y;
        }
        statusBarHeight = dimen(res, "status_bar_height");
        navigationBarHeight = dimen(res, "navigation_bar_height");
        fullScreenHeight = realScreenHeight;
        heightWithNotch = realScreenHeight;
        cachedHeight = screenHeight;
        cachedWidth = screenWidth;
        topInset = statusBarHeight;
        topOffset = statusBarHeight;
    }

    private static int dimen(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    private static void initIfNeeded() {
        if (screenWidth == 0) {
            init();
        }
    }

    public static void ensureInit() { initIfNeeded(); }
    public static void ensureInitialized() { initIfNeeded(); }
    public static void ensureScreenSize() { initIfNeeded(); }
    public static void initScreenSize() { init(); }
    public static void refresh() { init(); }
    public static void refreshSize() { init(); }
    public static void refreshMetrics() { init(); }
    public static void refreshStatusBarHeight() { init(); }
    public static void updateScreenSize() { init(); }
    public static void updateMetrics() { init(); }
    public static void update() { init(); }
    public static void loadStatusBarInfo() { init(); }

    public static int getScreenWidth() {
        initIfNeeded();
        return screenWidth;
    }

    public static int getScreenHeight() {
        initIfNeeded();
        return screenHeight;
    }

    public static int getDisplayHeight() {
        initIfNeeded();
        return realScreenHeight;
    }

    /** Screen height less the status bar. */
    public static int getUsableHeight() {
        initIfNeeded();
        return screenHeight - statusBarHeight;
    }

    public static int getStatusBarHeight() {
        initIfNeeded();
        return statusBarHeight;
    }

    public static int dpToPx(float dp) {
        initIfNeeded();
        return (int) (dp * scale + 0.5f);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static int dp2px(int dp) {
        return dpToPx((float) dp);
    }

    /** Uses the given context's density rather than the cached one. */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(double dp) {
        return dpToPx((float) dp);
    }

    /** Height of the navigation bar, the inset kept clear at the bottom of the screen. */
    public static int getNavBarHeight() {
        initIfNeeded();
        return navigationBarHeight;
    }

    /** Whether the screen point (x, y) lies inside the view's bounds on screen. */
    public static boolean isPointInView(View view, int x, int y) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return x >= location[0] && x < location[0] + view.getWidth()
                && y >= location[1] && y < location[1] + view.getHeight();
    }

    public static boolean isTouchInView(View view, int x, int y) {
        return isPointInView(view, x, y);
    }
}
