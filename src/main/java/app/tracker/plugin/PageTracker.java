package app.tracker.plugin;

import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;

import app.apm.util.ActivityLifecycleBase;
import app.apm.util.AppUtils;

/**
 * Tells its listeners which page (activity) the user sees: a page starts when its activity
 * resumes and ends when it pauses. The activity callbacks are registered with the first listener.
 */
public final class PageTracker {
    public interface PageListener {
        void onPageStart(String page);

        void onPageEnd(String page);
    }

    public static final CopyOnWriteArrayList<PageListener> listeners = new CopyOnWriteArrayList<>();
    private static boolean registered;

    private static final ActivityLifecycleBase pageCallbacks = new ActivityLifecycleBase() {
        @Override
        public void onResumed(Activity activity) {
            String page = activity.getClass().getSimpleName();
            for (PageListener listener : listeners) {
                listener.onPageStart(page);
            }
        }

        @Override
        public void onPaused(Activity activity) {
            String page = activity.getClass().getSimpleName();
            for (PageListener listener : listeners) {
                listener.onPageEnd(page);
            }
        }
    };

    private PageTracker() {
    }

    public static synchronized void addListener(PageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (!registered) {
            registered = true;
            AppUtils.registerLifecycleCallbacks(pageCallbacks);
        }
    }
}
