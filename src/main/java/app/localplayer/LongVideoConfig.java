/*
 * Passes long-video settings, as paired int key and value arrays, to the native proxy and logs
 * each pair.
 */
package app.localplayer;

import com.lanvimex.goose.localplayer.LocalPlayerDrawController;
import com.lanvimex.goose.localplayer.LocalPlayerJniProxy;

public class LongVideoConfig {
    public LocalPlayerJniProxy jniProxy = null;
    public LocalPlayerDrawController drawController = null;


    public LongVideoConfig(LocalPlayerJniProxy jniProxy, LocalPlayerDrawController drawController) {
        this.jniProxy = jniProxy;
        this.drawController = drawController;
    }

    public void setConfig(int[] keyArr, int[] valArr) {
        AppLogger.debug("LocalPlayerLongVideo", "set config " + (keyArr != null ? keyArr.length : 0));
        jniProxy.nativeConfig_longvideo(keyArr, valArr);

        // Indexes both arrays by the same i, so keyArr must be non-null and valArr at least as
        // long as keyArr.
        for (int i = 0; i < keyArr.length; i++) {
            AppLogger.info("LocalPlayerLongVideo", "[net-adapter]key:" + keyArr[i] + " -> value:" +valArr[i]);
        }
    }
}
