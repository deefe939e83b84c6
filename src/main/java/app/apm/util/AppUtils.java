/*
 * Static hub for the monitor's process-wide state: the Application, the current activity, living
 * activity class names, the background flag, uncaught-exception handlers and app-state listeners.
 * getContext and every preference helper go through getApplication, which needs init or an
 * available AppState context. Preference reads look first in the perf_boot file. When only the
 * default preferences hold a key, the value is copied into perf_boot so later reads find it there.
 */
package app.apm.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.core.AppState;


/**
 * 获取 Activity Context Application等信息。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AppUtils {

    public static Application application;
    //是否在后台
    public static boolean inBackground = true;
    @Nullable
    public static Activity currentActivity;
    @NonNull
    public static ArrayList<String> activityClassNames = new ArrayList<>();

    /**
     * 分发 uncaughtException事件
     */
    public static final Set<Thread.UncaughtExceptionHandler> uncaughtHandlers =
            Collections.newSetFromMap(new ConcurrentHashMap<Thread.UncaughtExceptionHandler, Boolean>());

    public static boolean hasStoredVersionCode() {
        return app.AppUtils.getSharedPreferences(getContext(), "perf_boot", Context.MODE_PRIVATE).contains("current_vercode")
                || android.preference.PreferenceManager.getDefaultSharedPreferences(getContext())
                .contains("current_vercode");
    }

    public static void init(Application app) {
        application = app;
    }

    /** The handler hears every uncaught exception DispatchingExceptionHandler passes on. */
    public static void addThrowableListener(Thread.UncaughtExceptionHandler handler) {
        uncaughtHandlers.add(handler);
    }

    @NonNull
    public static Application getApplication() {
        // Without init, falls back to the application context of AppState.getContext; if neither
        // yields an Application, throws IllegalStateException.
        if (application != null) {
            return application;
        }
        final Context context = AppState.getContext();
        if (context != null) {
            Context appContext = context.getApplicationContext();
            if (appContext instanceof Application) {
                return (Application) appContext;
            }
        }
        throw new IllegalStateException("AppUtils not init");
    }

    @NonNull
    public static final Context getContext() {
        return getApplication().getApplicationContext();
    }

    @NonNull
    public static String getCurrentActivityName() {
        // Empty string when no activity is current; otherwise the simple class name, without
        // package.
        return currentActivity == null ? "" : currentActivity.getClass().getSimpleName();
    }

    /**
     * Example: perf_boot lacks current_vercode and the default preferences hold 42, so 42 is
     * copied into perf_boot and returned; with neither present the result is 0.
     */
    public static int getStoredVersionCode() {
        if (app.AppUtils.getSharedPreferences(getContext(), "perf_boot", Context.MODE_PRIVATE).contains("current_vercode")) {
            return app.AppUtils.getSharedPreferences(getContext(), "perf_boot", Context.MODE_PRIVATE)
                    .getInt("current_vercode", 0);
        }
        if (android.preference.PreferenceManager.getDefaultSharedPreferences(getContext()).contains("current_vercode")) {
            int verCode = android.preference.PreferenceManager.getDefaultSharedPreferences(getContext())
                    .getInt("current_vercode", 0);
            saveVersionCode(verCode);
            return verCode;
        }
        return 0;
    }

    public static void saveVersionCode(int versionCode) {
        app.AppUtils.getSharedPreferences(getContext(), "perf_boot", Context.MODE_PRIVATE)
                .edit()
                .putInt("current_vercode", versionCode)
                .apply();
    }


    public static final boolean getBooleanPref(String key, boolean defaultValue) {
        // Mode 0 is Context.MODE_PRIVATE, so this opens the same perf_boot file as the other
        // helpers.
        if (app.AppUtils.getSharedPreferences(AppUtils.getContext(), "perf_boot", 0).contains(key)) {
            return app.AppUtils.getSharedPreferences(AppUtils.getContext(), "perf_boot", 0).getBoolean(key, defaultValue);
        }
        if (PreferenceManager.getDefaultSharedPreferences(AppUtils.getContext()).contains(key)) {
            // A key found only in the default preferences is migrated to perf_boot; a key found
            // nowhere returns the caller's default without writing it.
            defaultValue = PreferenceManager.getDefaultSharedPreferences(AppUtils.getContext()).getBoolean(key, defaultValue);
            putBooleanPref(key, defaultValue);
        }
        return defaultValue;
    }


    public static final void putBooleanPref(String key, boolean value) {
        app.AppUtils.getSharedPreferences(AppUtils.getContext(), "perf_boot", 0).edit().putBoolean(key, value).apply();
    }


    public static <T> T getSystemService(@NonNull String name) {
        // Unchecked cast: a wrong T shows up as ClassCastException at the caller, not here.
        return (T) getContext().getSystemService(name);
    }

    /**
     * 注册 {@link Application.ActivityLifecycleCallbacks}。
     */
    public static final void registerLifecycleCallbacks(@NonNull Application.ActivityLifecycleCallbacks callbacks) {
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    /**
     * Told when the app enters the foreground or background (notifyAppState); the memory plugin's
     * sampler registers here.
     */
    public static final Set<AppStateListenerWrapper> appStateListeners = new java.util.concurrent.CopyOnWriteArraySet<>();

    /** Records the app state (inBackground) and tells appStateListeners. */
    public static void notifyAppState(boolean background) {
        // The flag is set before listeners run, so a listener reading inBackground already sees
        // the new state.
        inBackground = background;
        // CopyOnWriteArraySet iterates a snapshot; a listener added or removed during this loop
        // does not affect the current pass.
        for (AppStateListenerWrapper listener : appStateListeners) {
            listener.onAppStateChanged(background);
        }
    }
}
