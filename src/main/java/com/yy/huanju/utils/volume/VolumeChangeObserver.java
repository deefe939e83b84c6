/*
 * Watches volume-changed broadcasts for one audio stream and reports them to a listener. The
 * constructor looks up the audio service and leaves audioManager null if the service is missing or
 * is not an AudioManager. VolumeBroadCastReceiver is an inner class, so it reads the outer
 * audioManager and listener at the moment each broadcast arrives. It reads the current volume,
 * reports a positive value through onVolumeChanged and reports zero through onVolumeMuted. The
 * class itself never registers the receiver or sets the listener, so callers must assign
 * broadcastReceiver and listener and register the receiver.
 */
package com.yy.huanju.utils.volume;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.core.AppState;

@Metadata
public final class VolumeChangeObserver {
    public VolumeBroadCastReceiver broadcastReceiver;
    public AudioManager audioManager;
    public VolumeListener listener;

    public VolumeChangeObserver() {
        Object service = AppState.getSystemService("audio");
        audioManager = service instanceof AudioManager ? (AudioManager) service : null;
    }

    @Metadata
    public interface VolumeListener {
        void onVolumeChanged(int volume);

        void onVolumeMuted();
    }

    @Metadata
    public final class VolumeBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The -1 default stays when audioManager is null, and then neither callback fires.
            int i = -1;
            if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.media.VOLUME_CHANGED_ACTION")) {
                // Only react to changes of the music stream.
                if (intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == 3) {
                    AudioManager audioManager = VolumeChangeObserver.this.audioManager;
                    if (audioManager != null) {
                        i = audioManager.getStreamVolume(3);
                    }
                    CommonUtils.logErrorStr("onReceive STREAM_MUSIC volume change currentVolume:", i, "VolumeChangeObserver");
                    // Stream 3 is AudioManager.STREAM_MUSIC. A null listener drops the event
                    // without an error.
                    if (i > 0) {
                        VolumeListener listener = VolumeChangeObserver.this.listener;
                        if (listener != null) {
                            listener.onVolumeChanged(i);
                        }
                    } else if (i == 0) {
                        VolumeListener listener2 = VolumeChangeObserver.this.listener;
                        if (listener2 != null) {
                            listener2.onVolumeMuted();
                        }
                    }
                }
            }
        }
    }
}
