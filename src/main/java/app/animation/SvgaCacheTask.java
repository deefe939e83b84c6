/*
 * Builds the two local paths for one SVGA URL, both under the SVGA directory: a file named by
 * StorageManager.svgaFileName and a directory named by the URL's MD5.
 */
package app.animation;

import com.yy.huanju.util.StorageManager;

import java.io.File;
import java.util.regex.Pattern;

import core.util.system.SystemUtils;
import app.download.core.model.GameResourceInfo;
import solrilin.DeviceUtils;

public class SvgaCacheTask extends GameResourceInfo<Void> {
    public SvgaCacheTask(String cacheId, boolean loadInIdleTime, String svgaUrl) {
        // Both path helpers run as arguments before the super call, so the SVGA directory already
        // exists when the task is constructed.
        super(cacheId, loadInIdleTime, svgaUrl, 0, svgaFilePath(svgaUrl), unzipFilePathOf(svgaUrl), 516372);
    }

    // Path of the local SVGA file; creates the SVGA directory when missing.
    private static String svgaFilePath(String svgaUrl) {
        String emotionDir = StorageManager.emotionDir;
        String svgaDir = StorageManager.svgaDir();
        File file = new File(svgaDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(svgaDir + StorageManager.svgaFileName(svgaUrl)).getAbsolutePath();
    }

    // Path of the unzip directory, named after the MD5 of the key.
    private static String unzipFilePathOf(String svgaUrl) {
        String svgaDir = StorageManager.svgaDir();
        File file = new File(svgaDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
        // The MD5 of the raw URL names the directory, so each distinct URL string gets its own
        // unzip folder.
        return new File(svgaDir + SystemUtils.md5(svgaUrl) + File.separator).getAbsolutePath();
    }
}
