/*
 * Log sink that forwards local-player messages to Log2 at debug level under the tag LocalPlayer,
 * dropping null or empty messages.
 */
package app.video.playback;

import android.text.TextUtils;

import app.localplayer.AppLogger;
import app.log.Log2;

public final class LocalPlayerLogger implements AppLogger.LogSink {
    public static final LocalPlayerLogger instance = new LocalPlayerLogger();

    @Override
    public final void logMessage(String s) {
        if(!TextUtils.isEmpty(s)) {
            Log2.debug("LocalPlayer", s);
        }
    }
}
