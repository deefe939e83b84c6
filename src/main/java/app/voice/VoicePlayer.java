/*
 * Plays one voice file at a time through a single lazily created MediaPlayer that is stopped,
 * reset and reused on each call. On any failure the player is released and nulled, so the next
 * play builds a fresh one, and the error is rethrown with its message. Completion is forwarded to
 * completionListener, while playback errors are only logged.
 */
package app.voice;

import android.media.AudioManager;

import java.io.FileInputStream;

import app.logging.Logger;

public final class VoicePlayer
        implements android.media.MediaPlayer.OnErrorListener, android.media.MediaPlayer.OnCompletionListener {

    public VoicePlayer() {
    }

    public android.media.MediaPlayer player;
    public android.media.MediaPlayer.OnCompletionListener completionListener;

    public void play(final String path) throws Exception {
        if (player == null) {
            player = new android.media.MediaPlayer();
        }
        try {
            if (player.isPlaying()) {
                player.stop();
            }
            // reset returns a previously used player to the idle state that setDataSource
            // requires.
            player.reset();

            // The data source is set from a file descriptor rather than from the path
            final FileInputStream in = new FileInputStream(path);
            try {
                player.setDataSource(in.getFD());
            } finally {
                // MediaPlayer allows the descriptor to be closed as soon as setDataSource returns.
                in.close();
            }

            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setLooping(false);

            player.setOnErrorListener(this);
            player.setOnCompletionListener(this);

            // prepare blocks until the file is ready, so start can follow at once.
            player.prepare();
            player.start();
        } catch (final Exception e) {
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            e.printStackTrace();
            throw new Exception("play voice error: " + e.getMessage());
        }
    }

    @Override
    public void onCompletion(final android.media.MediaPlayer mp) {
        android.media.MediaPlayer.OnCompletionListener listener = completionListener;
        if (listener != null) {
            listener.onCompletion(mp);
        }
    }

    @Override
    public boolean onError(android.media.MediaPlayer mediaPlayer, int what, int extra) {
        final String tag = "VoicePlayer";
        Logger.logError(tag, "VoicePlayer error: " + what + " ," + extra);
        // Returning false marks the error as unhandled, so MediaPlayer then calls onCompletion and
        // completionListener still fires.
        return false;
    }

}
