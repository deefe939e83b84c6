/*
 * Runnable that uploads a single file through LogUploadService.uploadFile with the stored channel,
 * type, trigger time, extra info and tag, and passes the result to an optional callback. A null
 * path or a missing file ends the run before any upload. Each is reported to UploadReporter and
 * passed to the callback, with 18 and 15 used as both the event number and the failure code.
 */
package app.upload.task;

import java.io.File;

import app.logging.Logger;
import service.module.ModuleRegistry;
import app.upload.http.LogUploadService;
import app.upload.http.UploadReporter;
import app.upload.http.UploadResultListener;
import app.util.CommonUtils;

public final class ZipUploadTask implements Runnable {

    public final String filePath;
    public final int channel;
    public final long triggerTime;
    public final int uploadType;
    public final String tag;
    public final UploadDispatcher.UploadCallback callback;
    public final String extraInfo;

    public ZipUploadTask(String filePath, int channel, long triggerTime, int uploadType, String tag, UploadDispatcher.UploadCallback callback, String extraInfo) {
        this.filePath = filePath;
        this.channel = channel;
        this.triggerTime = triggerTime;
        this.uploadType = uploadType;
        this.tag = tag;
        this.callback = callback;
        this.extraInfo = extraInfo;
    }

    @Override
    public void run() {
        // Unlike FileUploadTask, failure codes here match the reported event numbers instead of
        // -1.
        if (filePath == null) {
            UploadReporter.getInstance().reportEvent(channel, 18, "source file path is null", triggerTime, "0", uploadType, tag);
            UploadDispatcher.UploadCallback iUploadCallback = callback;
            if (iUploadCallback != null) {
                iUploadCallback.onFailure(18, "source file path is null", null);
                return;
            }
            return;
        }
        File zipFile = new File(filePath);
        // A missing file also logs a warning naming the path, and this happens even with no
        // callback.
        if (!zipFile.exists()) {
            UploadReporter.getInstance().reportEvent(channel, 15, "zip file not exists", triggerTime, "0", uploadType, tag);
            UploadDispatcher.UploadCallback iUploadCallback2 = callback;
            if (iUploadCallback2 != null) {
                iUploadCallback2.onFailure(15, "zip file not exists", null);
            }
            Logger.warn("log_uploader", CommonUtils.newBuilderStr("The file ").append(filePath).append(" is not exist").toString());
            return;
        }
        // The listener logs each outcome under "uploadByCache" wording and hands code, message and
        // throwable or file URL to the callback untouched.
        ModuleRegistry.getModule(LogUploadService.class).uploadFile(zipFile, channel, uploadType, triggerTime, extraInfo, tag, new UploadResultListener() {

            @Override
            public void onFailure(int code, String msg, Throwable throwable) {
                Logger.info("log_uploader", " uploadByCache onFailure");
                UploadDispatcher.UploadCallback iUploadCallback = callback;
                if (iUploadCallback != null) {
                    iUploadCallback.onFailure(code, msg, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String msg, String fileUrl) {
                Logger.info("log_uploader", CommonUtils.newBuilderStr("uploadByCache success , uploadType:").append(uploadType).toString());
                UploadDispatcher.UploadCallback iUploadCallback = callback;
                if (iUploadCallback != null) {
                    iUploadCallback.onSuccess(code, msg, fileUrl);
                }
            }
        });
    }
}
