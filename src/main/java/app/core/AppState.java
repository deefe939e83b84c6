package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class AppState {
   public static Context appContext;
   public static boolean debug;
   public static final List<Activity> activities;
   public static boolean enabled;
   public static boolean resumed;
   public static Context hostContext;
   public static Activity currentActivity;

   /**
    * A host context, when set, takes precedence over the application context.
    */
   public static final Context getContext() {
      Context context = hostContext;
      return context == null ? appContext : context;
   }

   @Nullable
   public static final Activity getTopActivity() {
      List<Activity> list = activities;
      Activity topActivity;
      synchronized (list) {
         if (!list.isEmpty()) {
            // Last added is the top; for an empty list the current activity is used.
            topActivity = list.get(list.size() - 1);
         } else {
            topActivity = null;
         }
      }

      return topActivity == null ? currentActivity : topActivity;
   }

   /** The activity last resumed, or null once it is paused. */
   @Nullable
   public static Activity getCurrentActivity() {
      return currentActivity;
   }

   /**
    * Unchecked cast; a wrong T fails at the caller's assignment.
    */
   public static <T> T getSystemService(String name) {
      return (T) getContext().getSystemService(name);
   }

   /** The same service, untyped, for callers that cast it themselves. */
   public static Object getSystemService2(String name) {
      return getContext().getSystemService(name);
   }

   /** False for a context that is no Activity, or one finishing or destroyed. */
   public static boolean isActivityAlive(Context context) {
      return app.misc.AppUtils.isActivityAlive(context);
   }

   /** True only for a live activity whose lifecycle has reached RESUMED. */
   public static boolean isActivityResumed(@Nullable Activity activity) {
      return activity instanceof LifecycleOwner && isActivityAlive(activity)
            && ((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
   }

   /** register a {@link Application.ActivityLifecycleCallbacks} for application */
   public static final void registerLifecycleCallbacks(@NonNull Application.ActivityLifecycleCallbacks callbacks) {
      Context context = hostContext;
      // Needs the host context to be the Application; otherwise registration is skipped, and in
      // debug it throws.
      if (context instanceof Application) {
         ((Application)context).registerActivityLifecycleCallbacks(callbacks);
      } else if (debug) {
         throw new IllegalStateException("Application Context is null!!!");
      }

   }

   static {
      enabled = true;
      resumed = true;
      activities = new ArrayList<>();
   }

   /** The application, set when the crash reporter is built; read by the crash and ANR handlers. */
   public static Application application;
}
