/*
 * Log sink that forwards every media loader message to the secondary logger at error level under a
 * fixed tag.
 */
package app.media.room.video.event;

import media.loader.Logger;
import app.player.hls.Log2;

public class MediaLogAdapter implements Logger.LogSink {
    public MediaLogAdapter(SdkVideoServiceImpl videoService) {

    }

    @Override
    public void onLog(String message) {
        Log2.getSecondaryLogger().e("MediaSdkManagerRoomProXLog", message);
    }
}
