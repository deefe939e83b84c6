/*
 * Runs once with a NetWorkStateCache. It registers an app-level receiver for SIM state changes,
 * delivered on the daemon handler, and each such broadcast drops the cache's SIM info under
 * simLock. It then starts the cache's network watchers.
 */
package com.yy.sdk.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import solrilin.AppUtils;
import app.core.AppState;

public class NetWorkStateCache$3 implements Runnable{
    public final NetWorkStateCache cache;
    public NetWorkStateCache$3(NetWorkStateCache cache){
        this.cache = cache;
    }
    @Override
    public void run() {
        Context appContext = AppState.getContext();
        final IntentFilter simFilter = new IntentFilter();
        app.AppUtils.addAction(simFilter, "android.intent.action.SIM_STATE_CHANGED");
        appContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                synchronized (cache.simLock) {
                    // The reference is cleared and nulled inside simLock, so code that takes the
                    // same lock never sees a half-reset value.
                    if (cache.cachedSimInfo != null) {
                        cache.cachedSimInfo.clear();
                        cache.cachedSimInfo = null;
                    }
                }
            }
        }, simFilter, null, AppUtils.getDaemonHandler());

        // Called after the SIM receiver is set up; registerNetWatcher2 returns early if the
        // watchers are already registered.
        cache.registerNetWatcher2(appContext);
    }
}
