/*
 * Abstract base for one LBS request run as a Runnable, with subclasses supplying the mode, request
 * building, response checks and result handling. The constructor queues one pending type for each
 * '0' in the HTTP LBS switch string, and run stamps the start time and, in a nonzero mode, listens
 * for a request-filtered broadcast. finishOperation and onOperationSuccess then adjust the owning
 * LbsSession's attempt counters, may move its link manager to the next strategy, and unregister
 * the receiver. A static failure counter shared by every operation triggers a network-diagnose
 * broadcast.
 */
package app.lbs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import app.core3.ProtoMessage;
import app.core3.TimeoutConfig;
import app.logging.Logger;
import k0.a.x.session.stat.SessionStatManager;

import sg.bigo.sdk.network.overwall.OverwallManager;

public abstract class LbsOperation implements Runnable {
    /**
     * Shared by all operations; only failures increment it, and it returns to zero once it reaches
     * three.
     */
    public static AtomicInteger failCounter = new AtomicInteger(0);
    public BroadcastReceiver receiver;
    public long startTime;
    public final Context context;
    public final LbsSession connection;
    public String lbsKey;
    public final Object lock = new Object();
    /**
     * pendingTypes and activeTypes are read and changed under lock; finishOperation removes a
     * finished type from activeTypes and reposts while pendingTypes is non-empty.
     */
    public List<Byte> pendingTypes = new ArrayList(2);
    public Set<Byte> activeTypes = new HashSet(2);

    public LbsOperation(String configKey, Context context, LbsSession session) {
        this.lbsKey = configKey;
        this.context = context;
        this.connection = session;
        // Example: switch "010" has two '0' characters and queues type 1 twice; a null switch
        // counts as "0" and queues it once.
        String switchSet = OverwallManager.getInstance().getConfig().getHttpLbsSwitch();
        if (switchSet == null) {
            switchSet = "0";
        }
        synchronized (this.lock) {
            for (int i = 0; i < switchSet.length(); i++) {
                if (switchSet.charAt(i) == '0') {
                    this.pendingTypes.add(Byte.valueOf((byte) 1));
                }
            }
        }
    }

    public abstract int getMode();

    public abstract int getMaxRetry();

    public abstract ProtoMessage getRequest();

    public abstract ProtoMessage createRequest();

    public abstract boolean checkResponse(ProtoMessage msg);

    public abstract boolean handleResult(Object result);

    /**
     * Steps run in order: failure counting, then under lock removing the type and reposting if
     * types are still pending, then the all-finished callback, the quick-retry hook, the session
     * attempt bookkeeping for type 1, disconnect, and receiver cleanup.
     */
    public void finishOperation(byte type, boolean failed) {
        // after three failures in a row, ask for a network diagnosis
        if (failed && failCounter.incrementAndGet() >= 3) {
            // Resetting here means the next diagnosis needs three fresh failures.
            failCounter.set(0);
            if (this.context != null) {
                this.context.sendBroadcast(new Intent("diagnose_network_action"));
            }
        }
        boolean allFinished = false;
        synchronized (this.lock) {
            this.activeTypes.remove(Byte.valueOf(type));
            if (this.pendingTypes.size() > 0) {
                SessionStatManager.getInstance().markLbsChanError(this.lbsKey, (byte) 101);
                // While any type is still pending, the operation records channel error 101 and
                // hands itself back to the session to run again.
                this.connection.postLbsOperation(this);
            }
            if (this.activeTypes.size() == 0) {
                allFinished = true;
            }
        }
        // onAllFinished is called after the lock is released, so the subclass callback runs
        // without holding lock.
        if (allFinished) {
            onAllFinished();
        }
        long duration = System.currentTimeMillis() - this.startTime;
        // The retry hook fires only for type 1 finishing inside twice the base timeout; for
        // example a 5000 ms base gives a window from 1 to 9999 ms.
        if (type == 1 && duration > 0 && duration < TimeoutConfig.getBaseTimeout() * 2) {
            onRetry();
        }
        if (type == 1) {
            LbsSession session = this.connection;
            if (failed) {
                // Example: with maxAttempts 2, two failed type-1 runs bring attemptCount to 2, so
                // the link manager's strategyIndex advances and maxAttempts drops back to 1.
                session.attemptCount++;
            }
            if (session.client != null && session.attemptCount >= session.maxAttempts) {
                LbsLinkManager lbsLinkManager = session.client;
                lbsLinkManager.strategyIndex++;
                session.maxAttempts = 1;
            }
        }
        // A finished type-1 operation tears down its session connection whether it succeeded or
        // failed.
        if (type == 1 && (this.connection.isConnected() || this.connection.isConnecting())) {
            this.connection.disconnect();
        }
        unregisterLbsReceiver();
    }

    /**
     * Success resets the failure streak and raises maxAttempts by one up to 3, so 1 becomes 2,
     * then 3, and then stays at 3.
     */
    public void onOperationSuccess(byte type, ProtoMessage resp) {
        if (type == 1) {
            LbsSession session = this.connection;
            session.attemptCount = 0;
            if (session.maxAttempts < 3) {
                session.maxAttempts++;
            }
        }
        unregisterLbsReceiver();
    }

    @Override
    public void run() {
        this.startTime = System.currentTimeMillis();
        // The receiver is registered only in a nonzero mode with a context; a filtered broadcast
        // finishes with type -1 and not failed, so it skips the failure counter and the type-1
        // session updates.
        if (getMode() != 0 && this.context != null) {
            this.receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if ("action_lbs_request_filtered".equals(intent.getAction())) {
                        LbsOperation.this.finishOperation((byte) -1, false);
                    }
                }
            };
            IntentFilter filter = new IntentFilter("action_lbs_request_filtered");
            try {
                this.context.registerReceiver(this.receiver, filter);
            } catch (Exception e) {
                Logger.error("LbsOperation", "registerReceiver ACTION_LBS_REQUEST_FILTERED exception", e);
            }
        }
        getMaxRetry();
    }

    /**
     * Synchronized and nulls the receiver after unregistering, so the second of two calls (success
     * then finish, or repeated finishes) does nothing.
     */
    public synchronized void unregisterLbsReceiver() {
        try {
            if (!(this.context == null || this.receiver == null)) {
                this.context.unregisterReceiver(this.receiver);
                this.receiver = null;
            }
        } catch (Exception e) {
            Logger.error("LbsOperation", "unregisterReceiver ACTION_LBS_REQUEST_FILTERED exception", e);
        }
    }

    public abstract void onRetry();

    public abstract void onAllFinished();
}
