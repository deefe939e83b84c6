/*
 * Download-manager rules for SVGA tasks under the name "svga": done means the unzip path holds
 * content, valid means the zip file is non-empty, and files are deleted after failure or
 * unzipping.
 */
package app.animation;

import android.text.TextUtils;

import com.yy.huanju.util.StorageManager;

import java.io.File;

import app.apm.util.AppUtils2;
import app.download.core.manager.BaseDownloadManager;
import app.download.core.model.GameResourceInfo;

public class SvgaCacheTaskHandler extends BaseDownloadManager {

    public SvgaCacheTaskHandler() {
        super("svga");
    }

    @Override
    public boolean isOutdated(GameResourceInfo gameResourceInfo) {
        SvgaCacheTask svgaCacheTask = (SvgaCacheTask) gameResourceInfo;
        return false;
    }

    // Complete when the unzip path is a non-empty file or a non-empty directory.
    @Override
    public boolean isComplete(GameResourceInfo gameResourceInfo) {
        String unzipPath = ((SvgaCacheTask) gameResourceInfo).unzipFilePath;
        String emotionDir = StorageManager.emotionDir;
        // A null or empty unzip path counts as incomplete.
        if (!TextUtils.isEmpty(unzipPath)) {
            File file = new File(unzipPath);
            if (!file.exists()) {
                return false;
            }
            if (file.isFile()) {
                if (file.length() <= 0) {
                    return false;
                }
            } else if (!file.isDirectory()) {
                return false;
            } else {
                // file.list() can return null on an I/O error, which is treated the same as an
                // empty directory.
                String[] list = file.list();
                if (list == null || list.length <= 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean verifyMd5(GameResourceInfo gameResourceInfo) {
        // Passes whenever the zip file is non-empty; no digest is computed.
        return StorageManager.isFileNonEmpty(((SvgaCacheTask) gameResourceInfo).zipFilePath);
    }

    @Override
    public void onDownloadFailed(GameResourceInfo gameResourceInfo) {
        SvgaCacheTask svgaCacheTask = (SvgaCacheTask) gameResourceInfo;
        // Both the unzip output and the downloaded file are deleted, so isComplete cannot see
        // partial output afterwards.
        AppUtils2.deleteRecursively(new File(svgaCacheTask.unzipFilePath));
        AppUtils2.deleteRecursively(new File(svgaCacheTask.zipFilePath));
    }

    @Override
    public void onUnzipped(GameResourceInfo gameResourceInfo) {
        // Only the zip is removed after unzipping; the unzipped content stays as the result that
        // isComplete checks.
        AppUtils2.deleteRecursively(new File(((SvgaCacheTask) gameResourceInfo).zipFilePath));
    }
}
