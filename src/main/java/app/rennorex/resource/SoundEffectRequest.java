/*
 * Download request for sound effects. It forwards its arguments to GameResourceInfo with a fixed 0
 * as the fourth, and builds the path of the unpacked effect file.
 */
package app.rennorex.resource;

import app.download.core.model.GameResourceInfo;
import kotlin.Metadata;

import java.io.File;

@Metadata
public final class SoundEffectRequest extends GameResourceInfo<Object> {
    public SoundEffectRequest(String sid, boolean flag, String zipUrl, String firstInfo, String secondInfo, int i) {
        super(sid, flag, zipUrl, 0, firstInfo, secondInfo, i);
    }

    public final String getSoundEffectPath() {
        String path = this.unzipFilePath;
        // A null or empty unzipFilePath yields "". For "/data/res/abc" the result is
        // "/data/res/abc/sound_effect.mp3".
        if (path == null || path.length() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(this.unzipFilePath);
        sb.append(File.separator);
        String fileName = "sound_effect.mp3";
        sb.append(fileName);
        return sb.toString();
    }
}
