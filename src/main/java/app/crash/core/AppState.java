package app.crash.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;

/**
 * Global mutable application state used by the crash-reporting pipeline.
 *
 * <p>All fields are static. State is populated by
 * {@link ActivityTracker} lifecycle callbacks.</p>
 *
 * @see ActivityTracker
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AppState {

    /** Application instance. */
    public static Application application;

    /** Set by the foreground/background callbacks of {@link ActivityTracker}. */
    public static boolean isForeground = true;

    /** Currently resumed activity, updated by {@link ActivityTracker}. */
    @SuppressLint("StaticFieldLeak")
    public static Activity currentActivity;

    /** Class names of the currently known activities.
     *  Maintained by {@link ActivityTracker#onActivityCreated} / {@link ActivityTracker#onActivityDestroyed}. */
    public static ArrayList<String> activityNames = new ArrayList<>();
}
