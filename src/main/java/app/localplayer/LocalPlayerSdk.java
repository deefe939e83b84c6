/*
 * Holds the local player's native proxy, draw controller and helper objects, and offers a helper
 * that prepares an output directory path.
 */
package app.localplayer;

import com.lanvimex.goose.localplayer.LocalPlayerDrawController;
import com.lanvimex.goose.localplayer.LocalPlayerJniProxy;

import java.io.File;

public class LocalPlayerSdk {
    public LocalPlayerJniProxy jniProxy = new LocalPlayerJniProxy();
    public LocalPlayerDrawController drawController;
    public LongVideoConfig longVideoConfig;
    public HardwareConfigApplier state;
    public AudioFocusManager audioFocusManager;

    /**
     * Creates the directory if needed and returns the path with a trailing separator, for example
     * /sdcard/out becomes /sdcard/out/; returns null only if mkdirs fails.
     */
    public static String getFileOutputDir(String dir) {
        AppLogger.debug("LocalPlayerSdk", "getFileOutputDir, dir: " + dir);
        
        File outputDir = new File(dir);
        if (!outputDir.exists()) {
            if (!outputDir.mkdirs()) {
                AppLogger.error("LocalPlayerSdk", "[YYMediaService]create output dir failed.");
                return null;
            }
        }
        if (!dir.endsWith(File.separator)) {
            dir = dir.concat(File.separator);
        }
        return dir;
    }
}
