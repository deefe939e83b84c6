/*
 * Starts a prepared theme video muted and looping. If any of those calls throws, the exception is
 * logged, reported with error code 0 and its message, and the toast callback runs.
 */
package app.theme;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;
import app.logging.Logger;

/**
 * mp4主题背景准备好时静音循环播放, 失败时上报并提示
 */
public final class Mp4PreparedListener implements MediaPlayer.OnPreparedListener {
    public final ThemeStat stat;
    public final Function0 errorToast;

    public Mp4PreparedListener(ThemeStat stat, Function0 toast) {
        this.stat = stat;
        this.errorToast = toast;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        ThemeStat stat = this.stat;
        Function0 errorToast = this.errorToast;
        try {
            mp.setVolume(0.0f, 0.0f);
            mp.setLooping(true);
            mp.start();
        } catch (Exception e) {
            Logger.errorWithCause("ThemeImageUtil", "setMp4ThemeBg failed", e);
            // getMessage may be null, and reportError then sends the text "null" as the
            // description.
            stat.reportError(0, e.getMessage());
            errorToast.invoke();
        }
    }
}
