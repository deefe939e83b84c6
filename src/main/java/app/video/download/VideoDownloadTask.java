/*
 * Builds a video download task whose zip and unzip paths sit in the video directory's zip and
 * unzip folders, both named by MiscUtils.getFileName(zipQid); a null url becomes an empty string.
 */
package app.video.download;

import com.yy.huanju.util.StorageManager;

import java.io.File;

import app.crash.core.MiscUtils;
import app.download.core.model.GameResourceInfo;

public class VideoDownloadTask extends GameResourceInfo {

    public VideoDownloadTask(String url, boolean isForceUnzip, String zipQid) {
        super(url == null ? "" : url, isForceUnzip, zipQid, 0, "", "", 786452);
        String fileNameFromUrl = MiscUtils.getFileName(zipQid);
        zipFilePath = StorageManager.videoDir() + File.separator + "zip" + File.separator + fileNameFromUrl;
        unzipFilePath = StorageManager.videoDir() + File.separator + "unzip" + File.separator + fileNameFromUrl;
    }
}
