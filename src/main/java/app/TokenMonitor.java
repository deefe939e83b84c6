package app;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.apm.util.AppUtils2;
import app.logging.Logger;

/**
 * Remembers the window, popup or view added most recently, so a BadTokenException report can say
 * which one it was. CrashProtection fills it from the proxied window session.
 */
public final class TokenMonitor {
    public static Window recentlyOpenWindow;
    public static PopupWindow recentPopupWindow;
    public static View attachedView;

    private TokenMonitor() {
    }

    /** The root views WindowManagerGlobal holds (its mViews list); empty when it cannot be read. */
    public static List<View> getViewList(Class<?> windowManagerGlobalClass, Object windowManagerGlobal) {
        try {
            Field field = AppUtils2.findFieldInHierarchy(windowManagerGlobalClass, "mViews");
            Object views = field.get(windowManagerGlobal);
            if (views instanceof List) {
                return (List<View>) views;
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Logger.warn("TokenMonitor", "get mViews of WindowManagerGlobal failed... " + e);
        }
        return new ArrayList<>();
    }

    /** The PhoneWindow that owns a DecorView (its mWindow field), or null. */
    public static Window getWindowOf(View decorView) {
        try {
            Field field = AppUtils2.findFieldInHierarchy(decorView.getClass(), "mWindow");
            return (Window) field.get(decorView);
        } catch (NoSuchFieldException | IllegalAccessException | ClassCastException e) {
            Logger.warn("TokenMonitor", "get mWindow of DecorView failed... " + e);
        }
        return null;
    }

    public static Context getContextOf(Window window) {
        return window == null ? null : window.getContext();
    }

    /** Text for the report; empty when no window is tracked. */
    public static String getRecentlyOpenWindow() {
        return recentlyOpenWindow == null ? "" : String.valueOf(recentlyOpenWindow);
    }
}
