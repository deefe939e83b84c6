/*
 * Decides when to trigger a reconnect. A near reconnect goes through a Runnable posted on
 * solrilin.AppUtils.getDaemonHandler(); a later one uses two elapsed-realtime alarms that target
 * the NetworkExtras service with the RECONNECT and RECONNECT_WAKEUP actions. scheduleReconnect and
 * reset are synchronized, and scheduleReconnect reads and updates lastReconnectTime. reset undoes
 * both paths by removing the posted Runnable and cancelling the alarms. The Runnable first tries
 * to start the service with RECONNECT and falls back to NetworkExtras.reconnectTask when no class
 * is registered or startService throws.
 */
package app.network.keepalive;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import app.push.util.PushHelper;
import app.log.Log2;
import app.logging.Logger;
import app.core3.Tagged;
import app.net.info.NetworkUtils2;

public class ReconnectScheduler implements Tagged {

    public Context context;
    /**
     * Elapsed-realtime ms of the last fast reconnect; it starts at 0 and changes only on the fast
     * path in scheduleReconnect.
     */
    public long lastReconnectTime = 0;
    public Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
                    Class<? extends Service> klass = NetworkExtras.getServiceClass();
                    if (klass != null) {
                        Intent intent = new Intent(context, klass);
                        intent.setAction("dora.voice.changer.network.extra.RECONNECT");
                        boolean started;
                        try {
                            context.startService(intent);
                            started = true;
                        } catch (Exception e) {
                            Logger.e(NetworkUtils2.TAG, "startServiceQuietly failed", e);
                            started = false;
                        }
                        // A successful start ends the run; the callback runs only if starting was
                        // skipped or failed.
                        if (started) {
                            return;
                        }
                    }

                    if (NetworkExtras.reconnectTask == null) {
                        Logger.w("NetworkExtras", "reconnectTask is not set!!!");
                    }

                    ActionCallback task = NetworkExtras.reconnectTask;
                    if (task != null)
                        task.onAction("dora.voice.changer.network.extra.RECONNECT");
        }
    };

    public ReconnectScheduler(Context context) {
        this.context = context;
    }

    /**
     * The request codes and actions mirror scheduleAlarm, so the rebuilt pending intents match the
     * scheduled ones.
     */
    private void cancelAlarms() {
        Class<? extends Service> klass = NetworkExtras.getServiceClass();
        if (klass == null)
            return;

        AlarmManager am = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        if (am == null) {
            Log2.w("ReconnectScheduler", "cancelAlarm get AlarmManager failed");
            return;
        }

        Intent reconnectIntent = new Intent(this.context, klass);
        reconnectIntent.setAction("dora.voice.changer.network.extra.RECONNECT");

        int sdk = Build.VERSION.SDK_INT;
        PendingIntent pendingIntent = PendingIntent.getService(
                context, 0, reconnectIntent,
                (sdk >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : 0);
        if (pendingIntent != null) {
            am.cancel(pendingIntent);
            Logger.i("ReconnectScheduler", "cancel ACTION_RECONNECT alarm");
        } else {
            Logger.w("ReconnectScheduler", "cancelAlarm get PendingIntent failed 1");
        }

        reconnectIntent = new Intent(this.context, klass);
        reconnectIntent.setAction("dora.voice.changer.network.extra.RECONNECT_WAKEUP");
        pendingIntent = PendingIntent.getService(context, 1, reconnectIntent,
                (sdk >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : 0);
        if (pendingIntent != null) {
            am.cancel(pendingIntent);
            Logger.i("ReconnectScheduler", "cancel ACTION_RECONNECT_WAKEUP alarm");
        } else {
            Logger.w("ReconnectScheduler", "cancelAlarm get PendingIntent failed 2");
        }
    }

    /**
     * Clears both reconnect paths but leaves lastReconnectTime alone, so the 30 s window still
     * applies to the next scheduleReconnect.
     */
    public synchronized void reset() {
        solrilin.AppUtils.getDaemonHandler().removeCallbacks(reconnectRunnable); // 移除相应的回调
        cancelAlarms(); // 取消定时
    }

    /**
     * Sets two alarms for the same moment: one waits until the device is awake and the other wakes
     * it. Reusing the same request code and action replaces an earlier alarm instead of adding
     * another, so repeat calls move the deadline.
     */
    private void scheduleAlarm(long interval) {
        Class<? extends Service> klass = NetworkExtras.getServiceClass();
        if (klass == null)
            return;

        long nowTimeForEachTime = SystemClock.elapsedRealtime();
        AlarmManager am = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        if (am == null) {
            Log2.w("ReconnectScheduler", "scheduleAlarm get AlarmManager failed");
            return;
        }

        Intent reconnectIntent = new Intent(this.context, klass);
        reconnectIntent.setAction("dora.voice.changer.network.extra.RECONNECT");

        int sdk = Build.VERSION.SDK_INT;
        PendingIntent pendingIntent = PendingIntent.getService(
                context, 0, reconnectIntent,
                (sdk >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : 0);
        if (pendingIntent != null) {
            am.set(AlarmManager.ELAPSED_REALTIME, nowTimeForEachTime + interval, pendingIntent);
            Logger.i("ReconnectScheduler", "schedule ACTION_RECONNECT alarm time=" + nowTimeForEachTime + ", interval=" + interval);
        } else {
            Logger.w("ReconnectScheduler", "scheduleAlarm get PendingIntent failed 1");
        }

        reconnectIntent = new Intent(this.context, klass);
        reconnectIntent.setAction("dora.voice.changer.network.extra.RECONNECT_WAKEUP");

        pendingIntent = PendingIntent.getService(context, 1, reconnectIntent,
                (sdk >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : 0);
        if (pendingIntent != null) {
            am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, nowTimeForEachTime + interval, pendingIntent);
            Logger.i("ReconnectScheduler", "schedule ACTION_RECONNECT_WAKEUP alert time=" + nowTimeForEachTime + ", interval=" + interval);
        } else {
            Logger.w("ReconnectScheduler", "scheduleAlarm get PendingIntent failed 2");
        }
    }

    public synchronized void scheduleReconnect(boolean isCurrentNetworkAvailable, boolean specifiedPing) {
        // 获取运行时间 毫秒 包括休眠时间
        long now = SystemClock.elapsedRealtime();

        // Example: lastReconnectTime 100,000 and now 140,000 differ by 40,000, which is over
        // 30,000, so a 100 ms post runs and the time becomes 140,000. A call at 150,000 then
        // differs by only 10,000, so it posts after 4 s with a network or sets a 150 s alarm
        // without one, leaving the time unchanged.
        if (specifiedPing || now - lastReconnectTime > 30000L) {
            postShortReconnect(100L);
            lastReconnectTime = now;
        } else {
            if (isCurrentNetworkAvailable) {
                postShortReconnect(4000L);
            } else {
                scheduleAlarm(150000L);
            }
        }
    }

    /**
     * Post the reconnectRunnable with delay.
     *
     * @param interval delay in milliseconds
     */
    private void postShortReconnect(long interval) {
        // postDelayed does not remove an earlier pending post, so several calls can queue several
        // runs until reset removes them.
        solrilin.AppUtils.getDaemonHandler().postDelayed(reconnectRunnable, interval);
        Logger.i("ReconnectScheduler", "schedule short in interval=" + interval);
    }

}
