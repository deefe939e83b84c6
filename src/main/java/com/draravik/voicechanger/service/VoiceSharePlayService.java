package com.draravik.voicechanger.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.text.TextUtils;

import app.logging.Logger;

/**
 * Plays a shared voice (the "voiceUrl" extra) in the background while the user is sent on to the
 * chat app chosen in VoiceShareHelper, so the voice can be recorded there. A new start replaces the
 * voice that is playing; the service stops itself when its latest voice ends or fails.
 */
public class VoiceSharePlayService extends Service {
    private static final String TAG = "VoiceSharePlayService";

    private MediaPlayer player;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        String voiceUrl = intent != null ? intent.getStringExtra("voiceUrl") : null;
        if (TextUtils.isEmpty(voiceUrl)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        releasePlayer();
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        try {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            mediaPlayer.setDataSource(voiceUrl);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopSelf(startId);
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.error(TAG, "play error what=" + what + ", extra=" + extra);
                    stopSelf(startId);
                    return true;
                }
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Logger.error(TAG, "play voice failed: " + voiceUrl, e);
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
