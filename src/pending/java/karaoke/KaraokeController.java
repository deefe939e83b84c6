/*
 * Tracks whether the current room counts as karaoke and passes that, and a karaoke player status
 * listener, to the media engine. karaokeRoom and karaokePlayer are set from outside this class.
 * isKaraokeRoom combines them, and updateKaraokeStatus2 pushes that value to the engine. Both
 * engine calls log and return on a null engine, and they report any exception instead of throwing
 * it.
 */
package karaoke;

import app.log3.LogWrapper;
import media.control.MediaEngine;
import app.player.hls.Log2;
import app.player.hls.SdkServiceImpl;
import app.util.CommonUtils;

public class KaraokeController {

    public boolean karaokeRoom = false;
    public boolean karaokePlayer = false;
    public SdkServiceImpl mediaSdk;

    public KaraokeController(SdkServiceImpl mediaSdk){
        this.mediaSdk = mediaSdk;
    }

    /**
     * True when either flag is set.
     */
    public boolean isKaraokeRoom() {
        return karaokeRoom || karaokePlayer;
    }

    public void setKaraokePlayerStatusListener(MediaEngine mMedia, MediaEngine.MicListener mediaMixListener) {
        try {
            // The listener is not installed when the engine is null or mediaSdk.serviceImpl is not
            // yet initialized; the call then only logs a warning.
            if (mMedia == null || (mediaSdk.serviceImpl.initialized == false)) {
                Log2.getActiveLogger().w("lorlator-media", "[KaraokeImpl] YYMedia in setKaraokePlayerStatusListener not OK");
                return;
            }

            String log = "[KaraokeImpl] setKaraokePlayerStatusListener : listener = " + mediaMixListener;
            Log2.getActiveLogger().d("lorlator-media", log);

            LogWrapper.verbose("yy-media", "[YYMediaAPI]setKaraokePlayerStatusListener listener=" + System.identityHashCode(mediaMixListener));

            // Even after passing the checks, the listener is stored only when the sdk instance was
            // created; otherwise the call does nothing beyond logging.
            if (mMedia.isSdkCreated()) {
                mMedia.callbacks.karaokePlayerStatusListener = mediaMixListener;
            }
        } catch (Exception e) {
            CommonUtils.reportErrorLog("lorlator-media", "[KaraokeImpl] YYMedia setKaraokePlayerStatusListener exception", e, "set karaoke player status listener fail");
        }
    }

    public final void updateKaraokeStatus2(MediaEngine mMedia) {
        try {
            if (mMedia == null) {
                Log2.getActiveLogger().w("lorlator-media", "[KaraokeImpl] YYMedia in updateKaraokeStatus not OK");
                return;
            }

            boolean isKaraoke = this.isKaraokeRoom();
            String log = "[KaraokeImpl] updateKaraokeStatus() isKaraokeRoom = " + isKaraoke;
            Log2.getActiveLogger().i("lorlator-media", log);

            // The value is read at call time, so later flag changes reach the engine only through
            // another call.
            mMedia.setKaraokeRoom(isKaraoke);
        } catch (Exception e) {
            CommonUtils.reportErrorLog("lorlator-media", "[KaraokeImpl] YYMedia updateKaraokeStatus exception", e, "enable karaoke model fail");
        }
    }
}
