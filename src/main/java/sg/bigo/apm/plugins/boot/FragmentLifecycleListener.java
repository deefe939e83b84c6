/*
 * Fragment lifecycle callbacks tied to one boot monitor and its activity. Until
 * BootStat.sBootCompleted is set, each attach, activity-created, resume, pause and stop event is
 * appended to the monitor's boot stat as a page entry with a short code. On view creation the
 * listener checks the monitor's activity targets. On the first match it ends the boot measurement
 * and detaches itself.
 */
package sg.bigo.apm.plugins.boot;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.boot.plugin.AbstractBootMonitor;
import app.boot.plugin.ActivityTarget;
import app.boot.plugin.FirstDrawListener;

public class FragmentLifecycleListener extends FragmentManager.FragmentLifecycleCallbacks {
    public final AbstractBootMonitor monitor;
    public final Activity activity;

    public FragmentLifecycleListener(AbstractBootMonitor monitor, Activity activity) {
        this.monitor = monitor;
        this.activity = activity;
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        if (!BootStat.sBootCompleted) {
            monitor.bootStat.appendPage(f.getClass().getSimpleName(), "c");
        }
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        if (!BootStat.sBootCompleted) {
            monitor.bootStat.appendPage(f.getClass().getSimpleName(), "a");
        }
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment fragment) {
        if (!BootStat.sBootCompleted) {
            monitor.bootStat.appendPage(fragment.getClass().getSimpleName(), "p");
        }
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment fragment) {
        if (!BootStat.sBootCompleted) {
            monitor.bootStat.appendPage(fragment.getClass().getSimpleName(), "r");
        }
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment fragment) {
        if (!BootStat.sBootCompleted) {
            monitor.bootStat.appendPage(fragment.getClass().getSimpleName(), "st");
        }
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View v, Bundle savedInstanceState) {
        // This guard checks AbstractBootMonitor.bootFinished, not the BootStat flag that the other
        // callbacks check.
        if (AbstractBootMonitor.bootFinished) {
            return;
        }
        for (ActivityTarget matcher : monitor.activityConfigs) {
            Class fragmentClass = fragment.getClass();
            // Record the fragment when the matcher is at the step that expects one
            if (matcher.matchCount == matcher.expectedCount) {
                matcher.currentFragment = fragmentClass;
            }
            if (matcher.matchesTarget()) {
                // Set before the timing work, so later view creations return at the guard above.
                // t0 here is the raw clock value that BootStat.end() later rebases.
                AbstractBootMonitor.bootFinished = true;
                monitor.bootStat.t0 = SystemClock.elapsedRealtime();
                monitor.bootStat.endPoint = fragment.getClass().getSimpleName();
                // The listener is added to the fragment's view before this callback unregisters
                // itself. The cast that follows needs the activity to be a FragmentActivity.
                v.getViewTreeObserver().addOnPreDrawListener(new FirstDrawListener(monitor, v));
                ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(this);
                // The loop stops at the first matching target, so later targets are not updated.
                break;
            }
        }
    }
}
