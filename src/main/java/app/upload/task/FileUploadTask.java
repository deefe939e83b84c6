/*
 * Runnable that uploads one directory of log files through the LogUploadService module and passes
 * the outcome to an optional UploadDispatcher.UploadCallback. It first settles the source
 * directory: when no path is given outside channel 11 it uses the app's external "xlog" directory,
 * and otherwise the given path. A missing source is reported to UploadReporter as event 15 and
 * sent to the callback as code -1, and the run returns before any upload starts. The upload's
 * result listener passes code, message and throwable or file URL on to the callback unchanged.
 */
package app.upload.task;

import android.text.TextUtils;

import java.io.File;
import java.io.FileFilter;

import app.fileutil.FileUtils;
import app.core.AppState;
import app.logging.Logger;
import service.module.ModuleRegistry;
import app.upload.http.LogUploadService;
import app.upload.http.UploadReporter;
import app.upload.http.UploadResultListener;
import app.util.CommonUtils;

public final class FileUploadTask implements Runnable {
    public final String filePath;
    public final int channel;
    public final long triggerTime;
    public final int uploadType;
    public final String tag;
    public final UploadDispatcher.UploadCallback callback;
    public final FileFilter fileFilter;
    public final String dataType;
    public final String logType;
    public final String dataTag;

    public FileUploadTask(String filePath, int channel, long triggerTime, int uploadType, String tag, UploadDispatcher.UploadCallback callback, FileFilter fileFilter, String dataType, String logType, String dataTag) {
        this.filePath = filePath;
        this.channel = channel;
        this.triggerTime = triggerTime;
        this.uploadType = uploadType;
        this.tag = tag;
        this.callback = callback;
        this.fileFilter = fileFilter;
        this.dataType = dataType;
        this.logType = logType;
        this.dataTag = dataTag;
    }

    @Override
    public void run() {
        File sourceDir;
        // The default xlog directory is used only when the path is null or empty and the channel
        // is not 11; channel 11 with no path takes the else branch, which checks a File built from
        // an empty string.
        if ((filePath == null || filePath.isEmpty()) && channel != 11) {
            Logger.flush();
            sourceDir = new File(CommonUtils.appendTwoStr(new StringBuilder().append(AppState.getContext().getExternalFilesDir(null)), File.separator, "xlog"));
            // A plain file named xlog counts as missing, the same as no entry at all.
            if (!(sourceDir.exists() && !sourceDir.isFile())) {
                UploadReporter.getInstance().reportEvent(channel, 15, "xlog dir not exists", triggerTime, "0", uploadType, tag);
                UploadDispatcher.UploadCallback iUploadCallback = callback;
                if (iUploadCallback != null) {
                    iUploadCallback.onFailure(-1, "xlog dir not exists", null);
                    return;
                }
                return;
            }
            // A non-empty tag is written to a per-channel file named from "extra_", the channel
            // and "_xlog" inside the directory about to be uploaded, after any old copy is
            // deleted, so the directory upload can carry it, subject to fileFilter.
            if (!TextUtils.isEmpty(tag)) {
                File extraFile = new File(sourceDir, CommonUtils.appendIntStr(CommonUtils.newBuilderStr("extra_"), channel, "_xlog"));
                if (extraFile.exists()) {
                    extraFile.delete();
                }
                FileUtils.writeString(extraFile, tag);
            }
        } else {
            sourceDir = new File(filePath == null ? "" : filePath);
            if (!sourceDir.exists()) {
                UploadReporter.getInstance().reportEvent(channel, 15, "sourceFile not exists", triggerTime, "0", uploadType, tag);
                UploadDispatcher.UploadCallback iUploadCallback2 = callback;
                if (iUploadCallback2 != null) {
                    iUploadCallback2.onFailure(-1, "sourceFile not exists", null);
                    return;
                }
                return;
            }
        }
        // The stored fields go to the service as they are; with a null callback both outcomes are
        // only logged.
        ModuleRegistry.getModule(LogUploadService.class).uploadDirectory(sourceDir, fileFilter, channel, uploadType, dataType, logType, triggerTime, dataTag, tag, new UploadResultListener() {

            @Override
            public void onFailure(int code, String msg, Throwable throwable) {
                Logger.info("log_uploader", " upload onFailure");
                UploadDispatcher.UploadCallback iUploadCallback = callback;
                if (iUploadCallback != null) {
                    iUploadCallback.onFailure(code, msg, throwable);
                }
            }

            @Override
            public void onSuccess(int code, String msg, String fileUrl) {
                Logger.info("log_uploader", CommonUtils.newBuilderStr("uploadSuccess, and trigger time is :").append(triggerTime).toString());
                UploadDispatcher.UploadCallback iUploadCallback = callback;
                if (iUploadCallback != null) {
                    iUploadCallback.onSuccess(code, msg, fileUrl);
                }
            }
        });
    }
}
