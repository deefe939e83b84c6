/*
 * Mirrors activity lifecycle callbacks into AppState's shared fields. Added activities are
 * appended under the list's own lock, the same lock getTopActivity reads under, so the last
 * element is the newest activity not yet removed.
 */
package app.core;

import android.app.Activity;

import java.util.List;

import app.base.core.lifecycle.ActivityLifecycleAdapter;

public final class ActivityStackListener extends ActivityLifecycleAdapter {
   public ActivityStackListener() {
   }

   @Override
   public void addActivity(Activity activity) {
      AppState.currentActivity = activity;
      List<Activity> activities = AppState.activities;
      synchronized (activities) {
         activities.add(activity);
      }
   }

   @Override
   public void clearCurrentActivity() {
      // Only drops the current pointer; the activity stays in the list until removeActivity runs
      // for it.
      AppState.currentActivity = null;
   }

   @Override
   public void onEnterForeground() {
      AppState.resumed = true;
   }

   @Override
   public void onEnterBackground() {
      AppState.resumed = false;
   }

   @Override
   public void removeActivity(Activity activity) {
      List<Activity> activities = AppState.activities;
      synchronized (activities) {
         activities.remove(activity);
      }
   }
}
