/*
 * Download request for join audio. It forwards its arguments to GameResourceInfo with a fixed 0 as
 * the fourth, and builds the path of the unpacked audio file.
 */
package app.rennorex.resource;

import app.download.core.model.GameResourceInfo;
import kotlin.Metadata;

import java.io.File;

@Metadata
public final class JoinAudioRequest extends GameResourceInfo<Object> {
    public JoinAudioRequest(String sid, boolean flag, String zipUrl, String firstInfo, String secondInfo, int i) {
        super(sid, flag, zipUrl, 0, firstInfo, secondInfo, i);
    }

    public final String getJoinAudioPath() {
        String path = this.unzipFilePath;
        // A null or empty unzipFilePath yields "". For "/data/res/abc" the result is
        // "/data/res/abc/join.mp3", since File.separator is "/" on Android.
        if (path == null || path.length() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(this.unzipFilePath);
        sb.append(File.separator);
        sb.append("join.mp3");
        return sb.toString();
    }
}
