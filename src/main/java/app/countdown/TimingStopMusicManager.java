/*
 * Runs a sleep timer that pauses music playback after a chosen number of minutes, alongside a
 * one-second UI countdown. startTimingTask records the choice and a stop time on the
 * elapsedRealtime clock, arms an exact alarm for a broadcast matching a receiver registered here,
 * then starts the CountdownTicker. stopTimingTask either only marks the stop as pending while the
 * countdown is still ticking, or pauses playback, cancels the alarm and ticker, and resets every
 * static field. All state is static, so one timer is shared by the whole process.
 */
package app.countdown;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.core.BroadcastUtils;
import app.core.MainThreadHandler;
import app.livestats.StatisManager;
import app.logging.Logger;
import app.music.download.MusicPlayerManager;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.room.session.RoomSessionManager;
import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.draravik.musiccenter.countdown.StopMusicTaskReceiver;

import java.util.HashMap;

@Metadata
public final class TimingStopMusicManager {
    /**
     * Minutes of the running timer, sent as the "time" value when a stop that pauses playback is
     * reported; reset to 0 on stop.
     */
    public static int durationMinutes;
    public static CountdownTicker uiCountdownTask;
    public static final TimingStopMusicManager INSTANCE = new TimingStopMusicManager();
    public static PendingIntent alarmIntent;
    /**
     * Stop moment on the SystemClock.elapsedRealtime base, the same time the alarm is set for; 0
     * when no timer is running.
     */
    public static long stopTimeMillis;
    /**
     * Set when a stop was requested while the UI countdown was still ticking; stopUiCountdown
     * checks it to finish that stop.
     */
    public static boolean countdownPaused;
    /**
     * Non-zero means a timer was chosen, and only then does stopping pause music that is playing.
     */
    public static int selectedMinutes;
    public static BroadcastReceiver stopReceiver;

    /**
     * Cancels only the PendingIntent held in alarmIntent; with none created yet, or no
     * AlarmManager returned, nothing happens.
     */
    public final void cancelAlarm() {
        PendingIntent pendingIntent = alarmIntent;
        if (pendingIntent != null) {
            Object systemService = AppState.getContext().getSystemService("alarm");
            AlarmManager alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
            if (alarmManager != null) {
                alarmManager.cancel(pendingIntent);
            }
        }
    }

    public final int getRemainingSeconds() {
        // Integer division truncates toward zero, so 90,500 ms left gives 90; after a stop,
        // stopTimeMillis is 0 and the result is negative.
        return (int) ((stopTimeMillis - SystemClock.elapsedRealtime()) / 1000);
    }

    public final void startUiCountdown(int leftTime, CountdownTicker.TickListener tickListener) {
        // Any running ticker is halted first so the old one stops posting; if a stop is pending,
        // this call also completes it and drops the old ticker.
        stopUiCountdown();
        if (leftTime < 0) {
            return;
        }
        String str = "start ui countdown task, leftTime = " + leftTime + "s, callback = " + tickListener;
        // The ticker is reused across starts and only created when none exists or stopTimingTask
        // has cleared it.
        if (uiCountdownTask == null) {
            uiCountdownTask = new CountdownTicker();
        }
        CountdownTicker countdownTicker = uiCountdownTask;
        Intrinsics.checkNotNull(countdownTicker);
        countdownTicker.paused = false;
        countdownTicker.callback = tickListener;
        countdownTicker.leftSeconds = leftTime;
        // When the ticker first runs it reports leftTime - 1 at once, for example 299 for a
        // five-minute timer, then one value per second.
        AppUtils2.runOnMainThread(countdownTicker);
    }

    public final void stopUiCountdown() {
        CountdownTicker.TickListener callback;
        StringBuilder builder = CommonUtils.newBuilder("stop ui countdown task, task callback = ");
        CountdownTicker countdownTicker = uiCountdownTask;
        if (countdownTicker != null) {
            callback = countdownTicker.callback;
        } else {
            callback = null;
        }
        builder.append(callback);
        builder.toString();
        CountdownTicker countdownTicker2 = uiCountdownTask;
        if (countdownTicker2 != null) {
            // paused makes a run that is already queued return without reposting, and
            // removeCallbacks drops the next queued run.
            countdownTicker2.paused = true;
            countdownTicker2.callback = null;
            MainThreadHandler.mainHandler.removeCallbacks(countdownTicker2);
        }
        // Finishes a stop that stopTimingTask deferred while the countdown was ticking.
        if (countdownPaused) {
            stopTimingTask(false);
        }
    }

    public final void stopTimingTask(boolean deferWhileCounting) {
        int i = selectedMinutes;
        if (deferWhileCounting) {
            CountdownTicker countdownTicker = uiCountdownTask;
            boolean counting = false;
            // Counting means a ticker exists, is not paused, and has not yet gone below zero.
            if (countdownTicker != null && (!countdownTicker.paused) && countdownTicker.leftSeconds >= 0) {
                counting = true;
            }
            // While the UI countdown is still running, only mark the stop as pending.
            if (counting) {
                SystemClock.elapsedRealtime();
                countdownPaused = true;
                return;
            }
        }
        // Cleared before stopUiCountdown is called below, so that call does not loop back into
        // stopTimingTask.
        countdownPaused = false;
        if (i != 0) {
            MusicPlayerManager instance = MusicPlayerManager.getInstance();
            if (instance.isPlaying()) {
                HashMap<String, String> hashMap = new HashMap<>();
                RoomSession room = RoomSessionManager.getInstance().getCurrentRoom();
                // Room id 0 is reported when there is no current room.
                long j = 0;
                if (room != null) {
                    j = ((RoomEntity) room).roomId;
                }
                hashMap.put("roomid", String.valueOf(j));
                hashMap.put("time", String.valueOf(durationMinutes));
                StatisManager.instance.reportEvent("0103096", hashMap);
                SystemClock.elapsedRealtime();
                instance.pausePlayback();
            }
        }
        cancelAlarm();
        stopUiCountdown();
        // Every field is reset so getRemainingSeconds, selectedMinutes and the next
        // startTimingTask all begin from zero.
        stopTimeMillis = 0L;
        durationMinutes = 0;
        selectedMinutes = 0;
        countdownPaused = false;
        alarmIntent = null;
        BroadcastReceiver broadcastReceiver = stopReceiver;
        if (broadcastReceiver != null) {
            // The receiver is unregistered only while BroadcastUtils still lists it, then dropped
            // so the next start registers a new one.
            if (BroadcastUtils.mReceivers.contains(broadcastReceiver)) {
                BroadcastUtils.unregister(stopReceiver);
            }
            stopReceiver = null;
        }
        uiCountdownTask = null;
    }

    public final void startTimingTask(int selected, int minutes, CountdownTicker.TickListener tickListener) {
        selectedMinutes = selected;
        durationMinutes = minutes;
        // The cast to long comes before multiplying so the milliseconds are computed in long; 30
        // minutes adds 1,800,000 ms.
        stopTimeMillis = SystemClock.elapsedRealtime() + ((long) minutes * 60 * 1000);
        int leftSeconds = minutes * 60;
        int sdkInt = Build.VERSION.SDK_INT;
        cancelAlarm();
        // With 0 minutes no alarm is armed, but the UI countdown still starts at 0 seconds and
        // reports -1 once.
        if (leftSeconds > 0) {
            if (alarmIntent == null) {
                // The PendingIntent and the receiver are each created once and reused by later
                // starts until stopTimingTask clears them; both use the same action string, so the
                // alarm's broadcast matches the receiver's filter.
                alarmIntent = PendingIntent.getBroadcast(AppState.getContext(), 0, new Intent("timing_stop_music_action"), sdkInt >= 23 ? 67108864 : 0);
            }
            if (stopReceiver == null) {
                StopMusicTaskReceiver stopMusicTaskReceiver = new StopMusicTaskReceiver();
                stopReceiver = stopMusicTaskReceiver;
                BroadcastUtils.register(stopMusicTaskReceiver, new IntentFilter("timing_stop_music_action"));
            }
            try {
                Object systemService = AppState.getContext().getSystemService("alarm");
                AlarmManager alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
                if (alarmManager != null) {
                    // On SDK 23 and later the alarm is allowed to fire while the device is idle;
                    // older versions use setExact.
                    if (sdkInt >= 23) {
                        alarmManager.setExactAndAllowWhileIdle(2, stopTimeMillis, alarmIntent);
                    } else {
                        alarmManager.setExact(2, stopTimeMillis, alarmIntent);
                    }
                }
            } catch (Exception e) {
                // A failure to arm the alarm is only logged, and the UI countdown below still
                // starts.
                Logger.error("TimingStopMusicManager", "setTimingTask e=" + e);
            }
        }
        startUiCountdown(leftSeconds, tickListener);
    }
}
