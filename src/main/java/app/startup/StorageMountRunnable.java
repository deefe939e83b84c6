/*
 * On API 28 and below, sets ServiceBinderHelper.initialized from the launch pref hookMountBinder.
 * When that pref is 1, it registers a ProxyHolder for the "mount" service under the interface name
 * for the platform version and caches the "isub" and "phone" binders.
 */
package app.startup;

import android.content.Context;
import android.os.Build;

import app.ixvolin.ProxyHolder;
import app.ixvolin.ServiceBinderHelper;
import app.pref.Preferences;
import app.prefs.store.ConfigEntry;

public final class StorageMountRunnable implements Runnable {
    public final Context baseContext;

    public StorageMountRunnable(Context context) {
        this.baseContext = context;
    }

    @Override
    public final void run() {
        Context context = this.baseContext;
        System.currentTimeMillis();
        if (Build.VERSION.SDK_INT <= 28) {
            ConfigEntry value = Preferences.deviceIdProvider;
            Preferences.LaunchPrefHolder launchPrefHolder = null;
            // Rewritten on every run on API 28 and below, so a later run with the pref not equal
            // to 1 resets it to false.
            ServiceBinderHelper.initialized = launchPrefHolder.instance.hookMountBinder.getValue() == 1;
            if (ServiceBinderHelper.initialized) {
                ProxyHolder callback = new ProxyHolder(context);
                // From API 26 the interface is named IStorageManager; before that, it is
                // IMountService.
                if (Build.VERSION.SDK_INT >= 26) {
                    ServiceBinderHelper.registerProxy("mount", "android.os.storage.IStorageManager", callback);
                } else {
                    ServiceBinderHelper.registerProxy("mount", "android.os.storage.IMountService", callback);
                }
                ServiceBinderHelper.cacheBinder("isub");
                ServiceBinderHelper.cacheBinder("phone");
                System.currentTimeMillis();
            }
        }
    }
}
