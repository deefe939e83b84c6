/*
 * Schedules and cancels two keepalive alarms that start the service registered in NetworkExtras
 * with the KEEPALIVE action, one 5 minutes and one 10 minutes ahead on the elapsed-realtime clock.
 * The two pending intents differ only by request code, 0 and 1. That lets both exist at once and
 * lets stopDoubleInsurance rebuild and cancel them. Both methods return silently when no service
 * class is registered and log when AlarmManager is unavailable.
 */
package app.network.keepalive;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import app.logging.Logger;
import net.renvatec.lbs.LbsSource;

public class KeepAliveAlarm implements LbsSource {

    public final Context context;

    public KeepAliveAlarm(Context context) {
        this.context = context;
    }

    @TargetApi(19)
    public void setDoubleInsuranceAlarm() {
        int sdk = Build.VERSION.SDK_INT;

        Class<? extends Service> klass = NetworkExtras.getServiceClass();
        if (klass == null) return;

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (am == null) {
            Logger.w("NetworkExtras_XLOG", "AlarmService is null when setNextAlarmDoubleInsurance");
            return;
        }

        // Both targets come from this one reading, so with currTime 1,000,000 ms the alarms fall
        // at 1,300,000 and 1,600,000.
        long currTime = SystemClock.elapsedRealtime();

        long oriTime;
        {
            long delay = 300 * 1000; // 5 min
            oriTime = currTime + delay;

            Intent intent = new Intent(context, klass);
            // The action and package must match those in stopDoubleInsurance for cancel to find
            // this pending intent; extras do not count in that match.
            intent.setAction("dora.voice.changer.network.extra.KEEPALIVE");
            intent.setPackage(context.getPackageName());
            intent.putExtra("requestCode", 0);
            intent.putExtra("oriTime", oriTime);
            try {
                // FLAG_UPDATE_CURRENT overwrites the extras of an existing matching pending
                // intent, so a repeat call refreshes oriTime. Android 12 and later require a
                // mutability flag, so FLAG_IMMUTABLE is added there.
                PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | ((sdk >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : 0));
                if (pendingIntent != null) {
                    // set is inexact and ELAPSED_REALTIME does not wake the device, so this alarm
                    // may fire late.
                    am.set(AlarmManager.ELAPSED_REALTIME, oriTime, pendingIntent);
                }
            } catch (Exception e) {
                Logger.w("NetworkExtras_XLOG", "setNextAlarmDoubleInsurance set got Exception " + e.getMessage());
            }
        }

        {
            long delay2 = 600 * 1000; // 10 min
            long oriTime2 = currTime + delay2;

            Intent intent = new Intent(context, klass);
            intent.setAction("dora.voice.changer.network.extra.KEEPALIVE");
            intent.setPackage(context.getPackageName());
            intent.putExtra("requestCode", 1);
            intent.putExtra("oriTime", oriTime2);
            try {
                PendingIntent pendingIntent2 = PendingIntent.getService(context, 1, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | ((sdk >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : 0));
                if (pendingIntent2 != null) {
                    // setExact, available from API 19, asks for delivery at the exact time, but
                    // still only while the device is awake.
                    am.setExact(AlarmManager.ELAPSED_REALTIME, oriTime2, pendingIntent2);
                }
            } catch (Exception e) {
                Logger.w("NetworkExtras_XLOG", "setNextAlarmDoubleInsurance setExact got Exception " + e.getMessage());
            }

            Logger.i("NetworkExtras", "register alarm double insurance in " + oriTime + " and in " + oriTime2);
        }
    }

    public void stopDoubleInsurance() {
        Class<? extends Service> klass = NetworkExtras.getServiceClass();
        if (klass == null) return;

        AlarmManager am = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        if (am == null) {
            Logger.w("NetworkExtras_XLOG", "AlarmService is null when stopDoubleInsurance");
            return;
        }

        try {
            Intent intent = new Intent(this.context, klass);
            intent.setAction("dora.voice.changer.network.extra.KEEPALIVE");
            intent.setPackage(this.context.getPackageName());

            // Without FLAG_NO_CREATE this returns a matching pending intent, creating one if none
            // exists, and cancel then drops any alarm that uses it.
            PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent,
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : 0);
            if (pendingIntent != null) {
                am.cancel(pendingIntent);
            }

            PendingIntent pendingIntent2 = PendingIntent.getService(context, 1, intent,
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : 0);
            if (pendingIntent2 != null) {
                am.cancel(pendingIntent2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.i("NetworkExtras", "stop ping.");
    }

}
