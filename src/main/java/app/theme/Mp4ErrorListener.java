/*
 * On a MediaPlayer error, logs what and extra, reports them through ThemeStat.reportError with
 * extra as the description, and runs the supplied toast callback.
 */
package app.theme;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;
import app.logging.Logger;

/**
 * 播放主题的mp4错误的时候调用的任务
 */
public final class Mp4ErrorListener implements MediaPlayer.OnErrorListener {
    public final ThemeStat stat;
    public final Function0 errorToast;

    public Mp4ErrorListener(ThemeStat stat, Function0 toast) {
        this.stat = stat;
        this.errorToast = toast;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        ThemeStat stat = this.stat;
        Function0 errorToast = this.errorToast;
        Logger.error("ThemeImageUtil", "play mp4 dynamic bg error:" + what + ", " + extra + ", set ImageView bg");
        stat.reportError(what, String.valueOf(extra));
        errorToast.invoke();
        // Returning false tells MediaPlayer the error was not handled, so its completion listener
        // is also called.
        return false;
    }
}
