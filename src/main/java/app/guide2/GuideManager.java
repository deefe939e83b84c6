/*
 * Owns the guide queue and the scheduling around it. Entries come in through enqueue or
 * enqueueFirst, and start creates the DelayedShower whose dispatcher is GuideDispatcher. Each
 * schedule call passes through DelayedPost and StateRunnable, so at most one dispatch is pending
 * at a time. As a LifecycleOwner, the manager moves to CREATED on start, and to DESTROYED on
 * destroy or when the queue empties on a live MainActivity.
 */
package app.guide2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.logging.Logger;

import com.yy.huanju.appium.AppiumConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

public abstract class GuideManager implements LifecycleOwner {

    public final LifecycleRegistry lifecycleRegistry;
    public QueueEntry currentEntry;
    public final LinkedBlockingDeque<QueueEntry> queue;
    public final List<GuideFilter> filters;
    public DelayedShower timer;
    public boolean suspended;
    public boolean frozenAtTab;

    public GuideManager() {
        queue = new LinkedBlockingDeque<>();
        lifecycleRegistry = new LifecycleRegistry(this);
        filters = new ArrayList<>();

        // Called from this constructor, so it runs before any subclass field initializers.
        initGuides();
    }

    public abstract void initGuides();

    public final void enqueue(@NonNull GuideView guideView, long delay) {
        // Entries are dropped while the test configuration blocks alerts, or when the view refuses
        // creation.
        if (AppiumConfig.isAppiumBlockAlter()) {
            Logger.warn("GuideViewGroup", "addGuideView canceled for appium test");
        } else if (guideView.canCreate()) {
            queue.add(new QueueEntry(guideView, delay));
        }
    }

    public final void enqueueFirst(GuideView guideView, long delay) {
        if (AppiumConfig.isAppiumBlockAlter()) {
            Logger.warn("GuideViewGroup", "addGuideView canceled for appium test");
        } else if (guideView == null) {
            Logger.error("GuideViewGroup", "addGuideView error : GuideView is null");
        } else if (guideView.canCreate()) {
            queue.addFirst(new QueueEntry(guideView, delay));
        }
    }

    @Nullable
    public Activity getCurrentActivity() {
        return null;
    }

    @UiThread
    public boolean start(@NonNull Activity activity, long delay) {
        // Created once and reused by later starts; its handler binds to the calling thread's
        // looper.
        if (timer == null) {
            timer = new DelayedShower(new GuideDispatcher(this));
        }

        try {
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        } catch (IllegalStateException e) {
            Logger.error("GuideViewGroup", "IllegalStateException CREATED:" + e.getMessage());
        }

        // A negative delay becomes 0.
        timer.schedule(Math.max(delay, 0));
        return true;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public static class DelayedShower {

        /**
         * 0 means idle, 1 means a dispatch is posted and pending, 2 means the dispatcher is
         * running.
         */
        public int state;

        public final Handler handler;

        public final Runnable wrappedRunnable;

        public DelayedShower(Runnable runnable) {
            handler = new Handler(Looper.myLooper());
            wrappedRunnable = new StateRunnable(this, runnable);
        }

        /**
         * Does not post the dispatcher directly. The DelayedPost runs on a later looper turn and
         * is ignored unless state is 0, so a call made while the dispatcher runs still takes
         * effect once state returns to 0.
         */
        public void schedule(long delay) {
            handler.post(new DelayedPost(this, delay));
        }
    }

    public static class QueueEntry {
        @NonNull
        public GuideView guideView;
        public long delay;

        public QueueEntry(@NonNull GuideView guideView, long delay) {
            this.guideView = guideView;
            // Negative delays are clamped to 0.
            this.delay = delay > 0 ? delay : 0;
        }
    }

    public interface GuideFilter {
        boolean accept(GuideView guideView);
    }
}
