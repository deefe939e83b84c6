/*
 * Base Application that sets up shared process state before any subclass code runs.
 * attachBaseContext stores the base context and installs MultiDex. onCreate then records the
 * application as host context and registers an activity-lifecycle listener. It applies a one-time
 * system patch below API 31, registers the RxJava scheduler hook and turns on assembly tracking in
 * debug builds. Last, it calls the subclass's initModules and then initSdk. Receiver registration
 * and broadcasting go through BroadcastUtils, and the two-argument sendBroadcast absorbs failures
 * caused by a dead system process.
 */
package sg.bigo.framework.base;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.DeadObjectException;
import android.os.DeadSystemException;
import android.os.Handler;
import android.util.Log;

import rx.plugins.RxJavaHooks;
import rx.plugins.RxJavaPlugins;

import java.util.Set;

import app.core.ActivityStackListener;
import app.core.AppState;
import app.core.BroadcastUtils;
import app.base.core.compat.patch.Api26Patch;
import app.base.core.compat.patch.Api31Patch;
import app.base.core.compat.patch.LegacyPatch;
import app.base.core.compat.patch.PatchState;
import app.base.core.compat.patch.SystemPatch;
import app.executor.ExecutorProvider;
import app.base.sdk.init.InitConfig;

import androidx.multidex.MultiDex;

import me.weishu.reflection.Reflection;

public abstract class BaseApplication extends Application {
    public abstract InitConfig createInitConfig();

    public abstract void initModules();

    public BaseApplication() {
    }

    /**
     * MultiDex.install runs here, the earliest application hook, so classes from secondary dex
     * files can be loaded by onCreate and everything after it.
     */
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        AppState.appContext = base;
        MultiDex.install(this);
    }

    public void onCreate() {
        super.onCreate();
        AppState.hostContext = this;
        this.registerActivityLifecycleCallbacks(new ActivityStackListener());
        // Apply the system compatibility patch once on pre-31 devices
        if (Build.VERSION.SDK_INT < 31 && !PatchState.applied) {
            // On API 26 and above, Reflection.unseal is called on AppState.getContext() before the
            // patch object is created; below 26 the legacy patch is used without it.
            SystemPatch patch;
            if (Build.VERSION.SDK_INT > 30) {
                Reflection.unseal(AppState.getContext());
                patch = new Api31Patch();
            } else if (Build.VERSION.SDK_INT >= 26) {
                Reflection.unseal(AppState.getContext());
                patch = new Api26Patch();
            } else {
                patch = new LegacyPatch();
            }

            patch.apply();
            // The flag is set only after apply returns, so if apply throws it stays false.
            PatchState.applied = true;
        }

        try {
            RxJavaPlugins scheduler = RxJavaPlugins.getInstance();
            ExecutorProvider strategy = new ExecutorProvider();
            // registerSchedulersHook succeeds only while no strategy is registered; a second call fails and
            // is only logged, so the earlier strategy stays.
            scheduler.registerSchedulersHook(strategy);
        } catch (IllegalStateException e) {
            Log.e("AppExecutors", "registerSchedulersHook called more than once");
        }

        // The RxJavaHooks create hooks are replaced only in debug builds; release builds keep whatever
        // RxJavaHooks already holds.
        if (AppState.debug) {
            RxJavaHooks.enableAssemblyTracking();
        }

        // initModules runs before createInitConfig and initSdk are called, so both see whatever
        // the modules set up.
        this.initModules();
        this.initSdk(this, this.createInitConfig());

    }

    public abstract void initSdk(Context context, InitConfig config);

    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return BroadcastUtils.register(receiver, filter);
    }

    /**
     * Sends through BroadcastUtils.getSafeContext(). A RuntimeException whose cause is
     * DeadSystemException on API 24+, or DeadObjectException below 24, is logged and dropped; any
     * other RuntimeException is rethrown, including one caused by DeadObjectException on API 24+.
     */
    public void sendBroadcast(Intent intent, String receiverPermission) {
        Set<BroadcastReceiver> broadcastReceivers = BroadcastUtils.mReceivers;
        try {
            BroadcastUtils.getSafeContext().sendBroadcast(intent, receiverPermission);
        } catch (RuntimeException e) {
            Throwable cause = e.getCause();
            // DeadSystemException exists only from API 24, so the instanceof check against it is
            // reached only on 24 and above.
            if (Build.VERSION.SDK_INT >= 24) {
                if (cause instanceof DeadSystemException) {
                    Log.e("BroadcastUtils", e.getMessage());
                    return;
                }
            } else if (cause instanceof DeadObjectException) {
                Log.e("BroadcastUtils", e.getMessage());
                return;
            }

            throw e;
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        BroadcastUtils.unregister(receiver);
    }

    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler) {
        return BroadcastUtils.registerWithPermission(receiver, filter, broadcastPermission, scheduler);
    }

    public void sendBroadcast(Intent intent) {
        BroadcastUtils.sendSafely(intent);
    }
}
