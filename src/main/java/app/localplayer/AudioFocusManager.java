/*
 * Keeps a player's mute state in line with audio focus and calls. setAudioFocus requests transient
 * music focus when playback starts, or abandons focus when it stops, and records the wanted state
 * in playing. updateMute then mutes the PlayerListener while playing unless focus is held and no
 * call is active. focusRetryTask runs on the main-thread handler and reposts itself once a second
 * while focus is not held, until retryCount runs out. On each run it re-requests or re-abandons
 * when the held and wanted states differ.
 */
package app.localplayer;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

public class AudioFocusManager {
    /**
     * Changes only when a request or abandon returns AUDIOFOCUS_REQUEST_GRANTED; focus changes
     * reported to focusListener do not update it.
     */
    public boolean hasFocus;
    public final AudioManager audioManager;
    public final PlayerListener player;
    /**
     * While true, updateMute keeps the player muted and focusRetryTask makes no requests; it is
     * not written in this class.
     */
    public boolean inCall;
    public boolean playing;
    public final Handler handler;
    /**
     * Remaining retries for focusRetryTask. For example, if it starts at 3 and focus is never
     * granted, the task runs four times, one second apart, then stops reposting.
     */
    public int retryCount;

    public AudioFocusManager(Context context, PlayerListener player) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.player = player;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public AudioManager.OnAudioFocusChangeListener focusListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focus) {
                    String focus_name;
                    switch (focus) {
                        case AudioManager.AUDIOFOCUS_GAIN:
                            focus_name = "Focus Gain";
                            break;
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                            focus_name = "Focus Gain Transient";
                            break;
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
                            focus_name = "Focus Gain Transient Exclusive";
                            break;
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                            focus_name = "Focus Gain Transient May Duck";
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS:
                            focus_name = "Focus Loss";
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            focus_name = "Focus Loss Transient";
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            focus_name = "Focus Loss Transient Can Duck";
                            break;
                        default:
                            focus_name = Integer.toString(focus);
                    }
                    AppLogger.info("LocalPlayerAudioFocusManager", "AudioFocus changed:" + focus_name);
                }
            };

    public final Runnable focusRetryTask = new Runnable() {
        @Override
        public void run() {
            // The XOR acts only on a mismatch. For example, playing true with hasFocus false
            // triggers a new request, and playing false with hasFocus true retries the abandon.
            if (!inCall && hasFocus ^ playing) {
                setAudioFocus(playing);
            }
            if (hasFocus) {
                retryCount = 0;
            } else if (--retryCount >= 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public final void setAudioFocus(boolean enabled) {
        int ret;
        if (enabled) {
            ret = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            if (ret == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                hasFocus = true;
            }
            AppLogger.debug("LocalPlayerAudioFocusManager", "Request AudioFocus for steam 3 ret " + ret + ", hasFocus:" + hasFocus);
        } else {
            ret = audioManager.abandonAudioFocus(focusListener);
            if (ret == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                hasFocus = false;
            }
            AppLogger.debug("LocalPlayerAudioFocusManager", "Abandon AudioFocus for steam 3 ret " + ret + ", hasFocus:" + hasFocus);
        }
        // Set even when the request is denied, so updateMute then mutes a player that wants to
        // play but lacks focus.
        playing = enabled;
        updateMute();
    }

    /**
     * When not playing, the player's mute state is left as it was and only the log line is
     * written.
     */
    public final void updateMute() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("togglePlayerMute: Call:");
        stringBuilder.append(inCall);
        stringBuilder.append(", Focus:");
        stringBuilder.append(hasFocus);
        String logMsg = stringBuilder.toString();
        if (playing) {
            if (inCall) {
                logMsg = logMsg.concat("->true");
                player.mutePlayer(true);
            } else {
                if (!hasFocus) {
                    logMsg = logMsg.concat("->true");
                    player.mutePlayer(true);
                } else {
                    logMsg = logMsg.concat("->false");
                    player.mutePlayer(false);
                }
            }
        }

        AppLogger.info("LocalPlayerAudioFocusManager", logMsg);
    }
}
