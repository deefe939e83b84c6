package app.web.jsnative;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import android.content.Context;

import app.AppUtils;
import app.core.AppState;
import app.download2.DownloadCallback;
import app.httpdns.HttpHelpUtil;
import app.logging.Logger;
import app.media.transfer.GalleryFileUtils;
import app.media.transfer.OutputHolder;

/**
 * Saves a web image into the device gallery: the url is downloaded to a cache file, then copied
 * into a new MediaStore row of the given type (1 image, 2 video, 3 audio) named fileName. The
 * callback hears of the result on the main thread.
 */
public final class GalleryImageDownloader {
    private static final String TAG = "GalleryImageDownloader";

    private GalleryImageDownloader() {
    }

    public static void downloadFile(String url, final String fileName, final int type,
                                    final String extensionName, final DownloadCallback callback) {
        final File cacheFile = new File(AppState.getContext().getCacheDir(), fileName);
        HttpHelpUtil.downloadFile(url, cacheFile, null, new HttpHelpUtil.ResultCallback() {
            @Override
            public void onResult(boolean success) {
                boolean saved = success && copyToGallery(AppState.getContext(), cacheFile, type, fileName, extensionName);
                cacheFile.delete();
                if (callback == null) {
                    return;
                }
                if (saved) {
                    AppUtils.notifySuccess(callback);
                } else {
                    AppUtils.notifyFailure(callback);
                }
            }
        });
    }

    private static boolean copyToGallery(Context context, File file, int type, String fileName, String extensionName) {
        OutputHolder holder = GalleryFileUtils.getSaveToGalleryOutputStream(context, type, fileName, extensionName);
        if (holder == null || holder.fileOutputStream == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(file); FileOutputStream out = holder.fileOutputStream) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Logger.warn(TAG, "copyToGallery: " + e.getMessage());
            return false;
        }
    }
}
