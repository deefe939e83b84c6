/*
 * Lets guides dispatch only while the bound activity is resumed and the soft keyboard is hidden.
 * On the first call, start binds the activity and registers app-wide lifecycle callbacks and a
 * keyboard observer. These set the shared suspended flag that GuideDispatcher checks.
 * resumeIfVisible and onTabChanged clear that flag and request an immediate dispatch when no guide
 * is current. destroy removes those registrations, releases every queued view and cancels the
 * timer.
 */
package app.guide2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import q.y.a.ime.ImeObservable;
import q.y.a.ime.ImeObserver;
import app.logging.Logger;

import com.draravik.MyApplication;

public abstract class ActivityGuideManager extends GuideManager {
    public Activity currentActivity;
    public Application.ActivityLifecycleCallbacks activityCallbacks;
    public boolean resumed = false;
    @Nullable
    public ImeObservable stateProvider;
    /**
     * Showing the keyboard pauses dispatching. Hiding it resumes through the same checks as an
     * activity resume. Height changes are ignored.
     */
    public final ImeObserver visibilityObserver = new ImeObserver() {
        @Override
        public void onImeHeightChanged(int heightPx) {
        }

        @Override
        public void onImeShown(int heightPx) {
            suspended = true;
        }

        @Override
        public void onImeHidden() {
            resumeIfVisible(ActivityGuideManager.this);
        }
    };

    public ActivityGuideManager() {
    }

    @Nullable
    public abstract ImeObservable createStateProvider(AppCompatActivity activity);

    /**
     * Resumes only when the activity is resumed and no provider reports the keyboard showing; a
     * missing provider counts as hidden. It schedules a dispatch only if no guide is current and
     * start has created the timer, so a guide already on screen is not replaced.
     */
    public static void resumeIfVisible(ActivityGuideManager manager) {
        if (manager.resumed) {
            boolean isVisible = manager.stateProvider == null || !manager.stateProvider.isImeShowing();
            if (isVisible) {
                manager.suspended = false;
                if (manager.currentEntry == null && manager.timer != null) {
                    manager.timer.schedule(0L);
                }
            }
        }
    }

    /**
     * A later call is detected by the existing timer; it only rebinds the activity, reschedules
     * and returns false. The first call also wires lifecycle and keyboard tracking and returns
     * true. The cast requires an AppCompatActivity.
     */
    @Override
    public boolean start(@NonNull Activity activity, long delay) {
        currentActivity = activity;
        if (super.timer != null) {
            super.start(activity, delay);
            return false;
        } else {
            resumed = true;
            activityCallbacks = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {
                }

                // Callbacks fire for every activity in the app, so only the bound one changes
                // state. Pausing it suspends dispatching until the same activity resumes.
                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    if (activity.equals(currentActivity)) {
                        resumed = true;
                        resumeIfVisible(ActivityGuideManager.this);
                    }
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    if (activity.equals(currentActivity)) {
                        resumed = false;
                        suspended = true;
                    }
                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                }
            };
            MyApplication.instance.registerActivityLifecycleCallbacks(activityCallbacks);
            stateProvider = createStateProvider((AppCompatActivity) activity);
            if (stateProvider != null) {
                stateProvider.addObserver(visibilityObserver);
                // If this reaches visibilityObserver.onImeHidden, resumeIfVisible clears suspended
                // but schedules nothing, because the timer is only created by super.start below.
                stateProvider.onImeHidden();
            }

            super.start(activity, delay);
            return true;
        }
    }

    public final void destroy() {
        MyApplication.instance.unregisterActivityLifecycleCallbacks(activityCallbacks);
        if (stateProvider != null) {
            final ImeObservable provider = this.stateProvider;
            provider.observers.remove(visibilityObserver);
        }

        // release posts removeGuide for a later looper turn. Clearing the listener right after
        // means that posted call will not schedule another guide.
        for (QueueEntry e : queue) {
            e.guideView.release();
            e.guideView.setGuideViewListener(null);
        }

        queue.clear();
        if (timer != null) {
            // Cancels a pending dispatch and marks the shower idle before dropping the reference.
            if (timer.wrappedRunnable != null) {
                timer.handler.removeCallbacks(timer.wrappedRunnable);
                timer.state = 0;
            }

            timer = null;
        }

        filters.clear();

        // Failure to reach DESTROYED is logged rather than thrown, so teardown still completes.
        try {
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        } catch (IllegalStateException e) {
            Logger.error("GuideViewGroup", "IllegalStateException DESTROYED:" + e.getMessage());
        }
    }
    // tab变化时，如果队首的引导可以在当前tab显示，就解除冻结并调度下一个引导
    public final void onTabChanged(Byte msgTabUnread, Byte momentTabUnread) {
        // Unfreezes only when a freeze is in effect and the head entry, the one GuideDispatcher
        // froze on, now fits the tab; null badge values keep the freeze. Example: a head refused
        // at badges 1/0 becomes dispatchable once the badges change to values it accepts, provided
        // nothing is showing and dispatching is not suspended.
        if (resumed) {
            boolean isVisible = stateProvider != null && stateProvider.isImeShowing();
            if (!isVisible) {
                if (msgTabUnread != null && momentTabUnread != null) {
                    QueueEntry top = queue.peekFirst();
                    if (top != null && top.guideView.canAttachAtTab(msgTabUnread, momentTabUnread) && frozenAtTab) {
                        frozenAtTab = false;
                        if (!suspended && currentEntry == null && timer != null) {
                            timer.schedule(0L);
                        }
                    }
                }
            }
        }
    }
}
