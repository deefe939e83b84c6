/*
 * Fans out long-link connection state changes to registered listeners from a single shared
 * instance. A broadcast carrying the state, or a direct call, reaches notifyConnStat. That method
 * drops repeats of the last state, records the time of the first connect in the startup stats and
 * calls each listener. Listeners that are also LifecycleOwners are detached automatically when
 * their lifecycle is destroyed, so they need no manual removal.
 */
package com.yy.sdk.proto.linkd;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import app.logging.Logger;
import startup.stats.StartupStats;
import net.renvatec.listener.LinkdConnListener;

public class LinkdClient {
    private static final String TAG = "LinkdClient";
    /** The one fan-out shared by the process. */
    public static final LinkdClient instance = new LinkdClient();
    public Context mContext;
    /**
     * Copy-on-write lets listeners add or remove themselves while a notification is iterating, and
     * a set ignores a second add of the same listener.
     */
    public final CopyOnWriteArraySet<LinkdConnListener> mConnListeners = new CopyOnWriteArraySet();
    /**
     * Starts at -1, which no delivered state matches, so the first state received is always passed
     * on.
     */
    public int mLastLinkdStat = -1;

    public BroadcastReceiver mConnReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.e(LinkdClient.TAG, "onReceive LINKD_CONN_CHANGE");
            if (intent != null) {
                // An intent without the extra is treated as state 0, which Listener maps to
                // DisConnected.
                LinkdClient.this.notifyConnStat(intent.getIntExtra("key_linkd_conn_stat", 0));
            }
        }
    };
    @SuppressLint({"RestrictedApi"})
    public final LifecycleObserver lifecycleObserver = new GenericLifecycleObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.getLifecycle().removeObserver(this);
                if (source instanceof LinkdConnListener) {
                    LinkdClient.this.mConnListeners.remove((LinkdConnListener) source);
                }
            }
        }
    };

    /**
     * Adding the same owner twice still leaves a single set entry.
     */
    public void addListener(LinkdConnListener listener) {
        this.mConnListeners.add(listener);
        if (listener instanceof LifecycleOwner) {
            ((LifecycleOwner) listener).getLifecycle().addObserver(this.lifecycleObserver);
        }
    }

    public void removeListener(LinkdConnListener listener) {
        this.mConnListeners.remove(listener);
        if (listener instanceof LifecycleOwner) {
            ((LifecycleOwner) listener).getLifecycle().removeObserver(this.lifecycleObserver);
        }
    }

    public final void notifyConnStat(int stat) {
        StringBuilder sb = new StringBuilder("LinkdClient.notifyConnStat stat = ");
        sb.append(stat);
        sb.append(", mLastLinkdStat = ");
        sb.append(this.mLastLinkdStat);
        Logger.d(TAG, sb.toString());
        // Deduplication means a sequence such as 2, 2, 0 notifies only 2 and then 0.
        if (this.mLastLinkdStat == stat) {
            Logger.e(TAG, "LinkdClient.notifyConnStat same linkd state " + stat + ", return");
            return;
        }
        this.mLastLinkdStat = stat;
        // stat 2 means connected: record when that happened
        if (stat == 2) {
            StartupStats.INSTANCE.linkdConnectedTs = StartupStats.INSTANCE.elapsedSinceStart();
        }
        // The state and timestamp are already recorded at this point, so a later listener is still
        // compared against the latest state.
        if (this.mConnListeners.isEmpty()) {
            Logger.d(TAG, "LinkdClient.notifyConnStat mConnListeners isEmpty");
            return;
        }
        Iterator<LinkdConnListener> iterator = this.mConnListeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onLinkdConnStat(stat);
        }
    }
}
