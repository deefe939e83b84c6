package app.media.transfer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar and navigation bar helpers for activities, dialogs and their views.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static boolean supportsStatusBarColor() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isStatusBarColorSupported() {
        return supportsStatusBarColor();
    }

    public static int getStatusBarHeight(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getSystemDimen(context, "navigation_bar_height");
    }

    private static int getSystemDimen(Context context, String name) {
        if (context == null) {
            return 0;
        }
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Lays the content under a transparent status bar.
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (activity == null || !supportsStatusBarColor()) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Colours the status bar with color at the given alpha (0..255); lightStatusBar asks for dark icons.
     */
    public static void setStatusBarColor(Activity activity, int color, int alpha, boolean lightStatusBar) {
        if (activity == null || !supportsStatusBarColor()) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = lightStatusBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }

    public static void setStatusBarColor2(Activity activity, int color, int alpha, boolean lightStatusBar) {
        setStatusBarColor(activity, color, alpha, lightStatusBar);
    }

    public static void addStatusBarPadding(Activity activity, View view) {
        if (view == null) {
            return;
        }
        Context context = activity != null ? activity : view.getContext();
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(context),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void addStatusBarPaddingForActivity(View view, Activity activity) {
        addStatusBarPadding(activity, view);
    }

    /**
     * Hides the system bars until the user swipes them back.
     */
    public static void setImmersiveMode(Window window) {
        if (window == null) {
            return;
        }
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
