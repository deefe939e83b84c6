package com.draravik.musiccenter.countdown;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import b0.c;
import b0.s.b.o_2;

import app.countdown.TimingStopMusicManager;

@c
public final class StopMusicTaskReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // A null intent is passed on as a null action instead of being dereferenced, so it cannot
        // throw here.
        if (o_2.a("timing_stop_music_action", intent != null ? intent.getAction() : null)) {
            // Only the timing action reaches this call; any other action received by this receiver
            // is ignored.
            TimingStopMusicManager.INSTANCE.stopTimingTask(true);
        }
    }
}
