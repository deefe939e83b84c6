/*
 * Listens for a broadcast and, when its action is "timing_stop_music_action", tells the shared
 * TimingStopMusicManager to stop its timing task, passing true.
 */
package com.draravik.musiccenter.countdown;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.countdown.TimingStopMusicManager;

@Metadata
public final class StopMusicTaskReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // A null intent gives a null action, which fails the comparison, so nothing happens.
        if (Intrinsics.areEqual("timing_stop_music_action", intent != null ? intent.getAction() : null)) {
            TimingStopMusicManager.INSTANCE.stopTimingTask(true);
        }
    }
}
