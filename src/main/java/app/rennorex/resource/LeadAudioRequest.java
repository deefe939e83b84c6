/*
 * Download request for lead audio. It forwards its arguments to GameResourceInfo with a fixed 0 as
 * the fourth, and builds the paths of the lyric and audio files inside the unpacked directory.
 */
package app.rennorex.resource;

import app.download.core.model.GameResourceInfo;
import kotlin.Metadata;

import java.io.File;

@Metadata
public final class LeadAudioRequest extends GameResourceInfo<Object> {
    public LeadAudioRequest(String sid, boolean flag, String zipUrl, String firstInfo, String secondInfo, int i) {
        super(sid, flag, zipUrl, 0, firstInfo, secondInfo, i);
    }

    public final String getLeadLyricPath() {
        String path = this.unzipFilePath;
        // A null or empty unzipFilePath yields "". For "/data/res/abc" the result is
        // "/data/res/abc/lead.lrc".
        if (path == null || path.length() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(this.unzipFilePath);
        sb.append(File.separator);
        sb.append("lead.lrc");
        return sb.toString();
    }

    public final String getLeadAudioPath() {
        String path = this.unzipFilePath;
        // The same guard applies; for "/data/res/abc" the result is "/data/res/abc/lead.mp3", in
        // the same directory as the lyric file.
        if (path == null || path.length() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(this.unzipFilePath);
        sb.append(File.separator);
        String fileName = "lead.mp3";
        sb.append(fileName);
        return sb.toString();
    }
}
