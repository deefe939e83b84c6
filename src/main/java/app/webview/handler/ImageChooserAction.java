/*
 * Shared base for web actions that get an image from the user and upload it. Subclasses supply
 * sendJsResult and start the picker or camera; results then flow through onImagePicked or
 * copyImageToFile into imageFile, then into uploadImage and uploadCallback. imageFile is the
 * single file every step reads and writes, so the subclass must set it before any result arrives.
 * Codes sent to the page: 0 for success with the URL, 1 for a copy failure, 10 for an upload
 * failure, 14 for an empty pick, 15 for an unparsable upload reply, and 19 for a pick result that
 * is not OK or carries no data.
 */
package app.webview.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Pair;

import com.draravik.MyApplication;
import com.yy.huanju.util.StorageManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.AppUtils;
import app.download2.PhotoPickerUtils;
import app.httpdns.HttpHelpUtil;
import app.httpdns.HttpUploader;
import app.logging.Logger;
import app.login.YYGlobals;
import app.media.transfer.NameValuePair;
import app.media.transfer.WebJsUtils;
import app.httpdns.service.UploadCallback;
import app.client.main.web.jsevent.JsEventAction;
import app.webview.bridge.JsEventSink;

public abstract class ImageChooserAction extends JsEventAction {
    /**
     * Extra argument placed between the code and the output in every JS callback; here it holds an
     * empty string.
     */
    public NameValuePair jsResult = new NameValuePair("methodparam_string", "");
    public List<String> selectedImages = new ArrayList<>();
    /**
     * Target of every copy, compression and upload; the subclass assigns it before results arrive.
     */
    public File imageFile;

    public ImageChooserAction(JsEventSink dispatcher) {
        super(dispatcher);
    }

    /**
     * Copies the file at imagePath over imageFile. On any failure it has already told the page
     * code 1 and returns false, so callers continue only on true.
     */
    public boolean copyImageToFile(String imagePath) {
        boolean success = true;
        InputStream is = null;

        try {
            is = new FileInputStream(imagePath);
            AppUtils.copyStreamToFile(is, imageFile);
        } catch (Exception e) {
            Logger.logError("webview_AppOldJsEventExecutor", "failed to copy image", e);
            success = false;
            sendJsResult(1, "");
            Logger.logError("webview_AppOldJsEventExecutor", "albumPhotoWrite failed to copy image", e);

        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    // ignored
                }
            }
        }
        return success;
    }

    public void onImagePicked(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Only the first path in the list is used, matching the max_num of 1 set when the
            // selector was started.
            selectedImages = (List<String>) data.getSerializableExtra("select_image");
            if (selectedImages != null && selectedImages.size() > 0) {
                // pick success
                boolean copySuccess = copyImageToFile(selectedImages.get(0));
                if (copySuccess) {
                    if (imageFile == null) {
                        //结果正常但是没有有效的照片文件，应该不会执行到这里。
                        return;
                    }
                    uploadImage(imageFile.getPath(), uploadCallback);
                }
                return;
            }
            // pick failed
            sendJsResult(14, "");
            return;
        }
        sendJsResult(19, "");
    }

    public abstract void sendJsResult(int code, String output);

    /**
     * Upload result handler: if both the URL and the thumbnail parse, it sends code 0 with the
     * URL, otherwise 15; a failed upload sends 10.
     */
    public PhotoPickerUtils.PhotoPickListener uploadCallback = new PhotoPickerUtils.PhotoPickListener() {
        @Override
        public void onPhotoPicked(String url, String filepath) {
            final Pair pair = HttpHelpUtil.parseUrlAndThumbPair(url);
            Object first = pair.first;
            if (first != null && pair.second != null) {
                sendJsResult(0, (String) first);
            } else {
                sendJsResult(15, "");
                Logger.logWarn("webview_AppOldJsEventExecutor", "uploadImageCallback: 15");
            }
        }

        @Override
        public void onPhotoFailed(String filepath) {
            sendJsResult(10, "");
            Logger.logWarn("webview_AppOldJsEventExecutor", "uploadImageCallback: 10 path : " + filepath);
        }
    };

    public File createTempImageFile(String fileName) {
        final File file;

        // With external storage mounted the file lives in the album directory, otherwise in the
        // app cache directory. The fixed name means each call returns the same path, so a new
        // photo replaces the previous one.
        boolean hasSdcard = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        if (hasSdcard) {
            file = new File(StorageManager.albumDir(), fileName);
        } else {
            Context ctx = MyApplication.instance;
            file = new File(StorageManager.getCacheDirFile(ctx), fileName);
        }

        return file;
    }


    public void uploadImage(final String path, PhotoPickerUtils.PhotoPickListener callback) {
        // A null path, YYGlobals.isBound() being false, or an empty file fails straight through
        // callback.onPhotoFailed, which uploadCallback turns into code 10.
        if (path == null || !YYGlobals.isBound()) {
            callback.onPhotoFailed(path);
            return;
        }
        long fileSize = new File(path).length();
        int size = (int) fileSize;
        if (size == 0) {
            callback.onPhotoFailed(path);
            return;
        }
        // startUploadCallback tells the page that an upload has begun before the request goes out;
        // progress reports are ignored.
        String js = WebJsUtils.buildJsCall("startUploadCallback");
        loadUrl2(js);
        Logger.logInfo("webview_AppOldJsEventExecutor", "uploadImage path:" + path);
        HttpUploader.uploadImageWithThumb(new File(path), new UploadCallback() {
            @Override
            public void onProgress(int i, int i2) {
            }

            @Override
            public void onSuccess(int i, String url) {
                callback.onPhotoPicked(url, path);
            }

            @Override
            public void onError(int i, String message, Throwable e) {
                callback.onPhotoFailed(path);

            }
        });
    }
}
