/*
 * Describes one startup target: an activity class, the number of created activities that must be
 * counted, and optionally a fragment that must be shown. The counters on it are changed in place
 * by the monitor's onCreated and are never reset.
 */
package app.boot.plugin;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * 保存需要监听的Activity对象
 * 可以指定启动时几个Activity，再配置一个Fragment
 */
public class ActivityTarget {
    public Class<? extends Fragment> currentFragment;
    public final Class<? extends Activity> activityClass;
    public final int expectedCount;
    public final Class<? extends Fragment> fragmentClass;
    /**
     * Counts activities created since this target first matched; it stays 0 while
     * fragmentMismatched is false and nothing has matched.
     */
    public int matchCount = 0;
    public boolean fragmentMismatched = false;

    public ActivityTarget(Class<? extends Activity> clazz, int count, Class<? extends Fragment> fragmentClass) {
        super();
        activityClass = clazz;
        expectedCount = count;
        this.fragmentClass = fragmentClass;
    }

    public ActivityTarget(Class<? extends Activity> clazz, int count) {
        super();
        activityClass = clazz;
        expectedCount = count;
        fragmentClass = null;
    }

    /**
     * Without a fragment, the target is met exactly when matchCount equals expectedCount. With a
     * fragment, currentFragment must also have the same simple name, so classes with the same
     * simple name in different packages also match.
     */
    public boolean matchesTarget() {
        final Class<? extends Fragment> targetFragment = this.fragmentClass;
        boolean hasFragment = targetFragment != null;
        boolean matched;
        if (!hasFragment) {
            matched = this.matchCount == expectedCount;
        } else {
            matched = this.matchCount == expectedCount && this.currentFragment != null && targetFragment.getSimpleName().equals(this.currentFragment.getSimpleName());
        }

        return matched;
    }
}
