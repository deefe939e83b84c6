/*
 * Zips and posts log files to the upload server using OkHttp. zipAndUpload runs on a background
 * executor: it flushes the logger, checks the log directory, optionally writes an extra file, and
 * zips the filtered logs into an upload directory. It then posts the archive with a URL carrying
 * the cookie and appId. UploadResultHandler and RetryCallback receive results: they repost the
 * same file after delays, and the former re-zips with a narrower uploadType (3, then 2, then 1).
 * postFile needs listener and an OkHttp client, deletes the file on success and moves it back on
 * failure.
 */
package app.logupload;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import app.apm.util.AppUtils2;
import app.core.AppVersion2;
import app.logging.Logger;
import app.logging.ModeAdapter;
import app.upload.http.HttpClientProvider;
import app.util.CommonUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import service.module.ModuleRegistry;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public class LogUploader {
    /**
     * Content type given to the multipart file part of every POST.
     */
    public static final MediaType plainTextType = MediaType.parse("text/plain; charset=utf-8");
    /**
     * Must be set for postFile to send anything; while it is null every post fails at once with
     * code -1. When set, it is cast to ModeAdapter to receive results.
     */
    public static UploadListener listener;

    /**
     * Snapshot of all zipAndUpload arguments, so UploadRetryTask can rerun the same job with
     * another uploadType.
     */
    static class ZipUploadTask implements UploadSource {
        final UploadCallback callback;
        final String tag;
        final byte[] cookie;
        final int appId;
        final int logType;
        final Context context;
        final FileFilter fileFilter;
        final String deviceId;
        final String extra;
        /**
         * The upload directory; its contents are deleted once the job succeeds or finally gives
         * up.
         */
        final File file;

        ZipUploadTask(Context context, int logType, String tag, byte[] cookie, int appId, String deviceId, UploadCallback callback, String extra, FileFilter fileFilter, File file) {
            this.context = context;
            this.logType = logType;
            this.tag = tag;
            this.cookie = cookie;
            this.appId = appId;
            this.deviceId = deviceId;
            this.callback = callback;
            this.extra = extra;
            this.fileFilter = fileFilter;
            this.file = file;
        }
    }

    /**
     * Starts at uploadType 3, the first step of the 3 to 2 to 1 fallback, with no extra text and
     * no file filter.
     */
    public static void upload(Context context, int logType, String tag, byte[] cookie, int appId, String deviceId, UploadCallback callback) {
        zipAndUpload(context, logType, tag, cookie, appId, deviceId, callback, null, null, 3);
    }

    /**
     * Returns at once; all work runs on a BACKGROUND executor task, and results reach callback and
     * listener from later threads.
     */
    public static void zipAndUpload(final Context context, final int logType, final String tag, final byte[] cookie, final int appId, final String deviceId, final UploadCallback callback, final String extra, final FileFilter fileFilter, final int uploadType) {
        AppExecutors executors = AppExecutors.getInstance();
        TaskType type = TaskType.BACKGROUND;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // Flushing first makes buffered log lines reach the files before they are zipped.
                Logger.flush();
                File logDir = new File(context.getExternalFilesDir(null) + File.separator + "");
                // A missing log directory, or a plain file in its place, ends the job with code -1
                // reported to both callback and listener.
                if (!logDir.exists() || logDir.isFile()) {
                    if (callback != null) {
                        callback.onFailure(-1, logType, "xlog dir not exists", null);
                    }
                    if (LogUploader.listener != null) {
                        ((ModeAdapter) LogUploader.listener).onFailure(-1, logType, "xlog dir not exists", null);
                    }
                    return;
                }
                // A non-empty extra string is written into a fresh extra_<logType> file inside the
                // log directory, so it is zipped together with the logs.
                if (!TextUtils.isEmpty(extra)) {
                    File extraFile = new File(logDir, CommonUtils.appendIntStr(CommonUtils.newBuilderStr("extra_"), logType, ""));
                    if (extraFile.exists()) {
                        extraFile.delete();
                    }
                    AppUtils2.writeString(extraFile, extra);
                }
                File uploadDir = new File(context.getExternalFilesDir(null) + File.separator + "");
                if (!uploadDir.exists() || !uploadDir.isDirectory()) {
                    uploadDir.mkdir();
                }
                String uploadDirPath = uploadDir.getAbsolutePath() + File.separator;
                // The suffix narrows which files zipFolder includes, according to uploadType.
                String suffix = getLogSuffix(uploadType);
                int versionCode = AppVersion2.getVersionCode();
                SimpleDateFormat format = new SimpleDateFormat("", Locale.ENGLISH);
                // The name combines deviceId, version code, tag and logType. For example, deviceId
                // 1.2, version 5, tag 123 and type 8 give a name starting appLog_ver1.2_5_123_8_.
                String zipName = "appLog_ver" + deviceId + "_" + versionCode + "_" + tag + "_" + logType + "_" + format.format(new Date()) + ".zip";
                File zipFile = new File(CommonUtils.concatTwo(uploadDirPath, zipName));
                AppUtils2.zipFolder(logDir.getAbsolutePath(), zipFile.getAbsolutePath(), "", fileFilter, suffix);
                Logger.info("log_uploader", "logDir:" + logDir.getAbsolutePath() + " zipFile:" + uploadDirPath + zipName);
                // The parameters are appended directly to getUploadUrl(), so that URL must end
                // where query parameters can follow. Base64 flag 2 (NO_WRAP) keeps the encoded
                // cookie on one line.
                String url = cookie != null
                        ? LogSender.SenderHolder.instance.getUploadUrl() + "cookie=" + Base64.encodeToString(cookie, 2) + "&appId=" + appId
                        : LogSender.SenderHolder.instance.getUploadUrl() + "cookie=null&appId=" + appId;
                // The same path is passed as both source and original directory, so a failed post
                // moves the zip back into the upload directory. Retries set to 1 allows one repost
                // per uploadType.
                LogUploader.uploadWithRetry(logType, url, uploadDirPath, uploadDirPath, zipName, 1, uploadType, new ZipUploadTask(context, logType, tag, cookie, appId, deviceId, callback, extra, fileFilter, uploadDir));
            }
        };
        executors.submit(type, new AppExecutors.RunnableTask(executors, task), null, null);
    }

    /**
     * Posts with type 10 and wraps uploadCallback in a RetryCallback that reposts up to retries
     * more times.
     */
    public static void uploadWithCallback(String url, String logDir, String filePath, String fileName, int retries, UploadCallback uploadCallback) {
        postFile(10, url, logDir, filePath, fileName, new RetryCallback(uploadCallback, retries, url, logDir, filePath, fileName));
    }

    /**
     * Sends the file as a multipart form field named "file" via an asynchronous POST. callback
     * must be non-null when listener or the client is missing, because it is then called without a
     * check.
     */
    public static void postFile(final int type, String url, final String originalDir, String fileDir, final String fileName, final UploadCallback callback) {
        if (listener == null) {
            callback.onFailure(-1, type, "", null);
            return;
        }
        OkHttpClient client = HttpClientProvider.getInstance().holder.getClient();
        String userAgent = "dora-android/" + AppVersion2.getVersionCode();
        if (client == null) {
            callback.onFailure(-1, type, "", null);
            return;
        }
        // The file is read from fileDir; originalDir is only where it goes back to after a failed
        // post.
        final File file = new File(CommonUtils.appendTwoStr(CommonUtils.newBuilderStr(fileDir), File.separator, fileName));
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("file", file.getName(), RequestBody.create(plainTextType, file));
        MultipartBody body = builder.build();
        Request.Builder requestBuilder = new Request.Builder().url(url);
        requestBuilder.addHeader("User-Agent", userAgent);
        requestBuilder.method("POST", body);
        // The call is only enqueued below, so postFile returns before any result arrives.
        Call newCall = client.newCall(requestBuilder.build());
        Callback responseCallback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.debug("log_uploader", CommonUtils.newBuilderStr("post failed:").append(e.getMessage()).toString());
                // Move the file back so it can be uploaded later
                file.renameTo(new File(originalDir + File.separator + fileName));
                if (callback != null) {
                    callback.onFailure(-1, type, e.getMessage(), e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A 2xx response removes the local file before the callback runs, so success
                // handlers see it already gone.
                if (response.isSuccessful()) {
                    file.delete();
                    if (callback != null) {
                        callback.onSuccess(response.code(), type, response.message());
                    }
                } else {
                    CommonUtils.logDebugDStr(CommonUtils.newBuilderStr("post failed:"), response.message(), "log_uploader");
                    // A non-2xx response moves the file back like a network error, but reports the
                    // HTTP code instead of -1.
                    file.renameTo(new File(originalDir + File.separator + fileName));
                    if (callback != null) {
                        callback.onFailure(response.code(), type, response.message(), null);
                    }
                }
                // The body is closed after the callbacks run, so the connection is released in
                // both branches.
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    try {
                        responseBody.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        newCall.enqueue(responseCallback);
    }

    /**
     * Type 3 returns early; the other types derive a suffix from the last character of the
     * formatted current time, and if that character is not a digit they also return early.
     */
    public static String getLogSuffix(int uploadType) {
        if (uploadType == 3) {
            return "";
        }
        long currentTimeMillis = System.currentTimeMillis();
        String format = new SimpleDateFormat("").format(new Date(currentTimeMillis));
        String lastChar = format.substring(format.length() - 1);
        if (!Pattern.compile("[0-9]").matcher(lastChar).matches()) {
            return "";
        }
        int digit = Integer.decode(lastChar).intValue();
        if (uploadType == 1) {
            return CommonUtils.concatStrIntStr("", digit, "");
        } else if (uploadType != 2) {
            return "";
        } else {
            // Step 2 pairs the digit with the one before it, wrapping at zero: digit 7 gives 6,
            // and digit 0 becomes 10 and then 9.
            int previous = digit == 0 ? 10 : digit;
            return CommonUtils.buildStrIntStr("", digit, ",").append(previous - 1).append("").toString();
        }
    }

    /**
     * Posts with an UploadResultHandler, which reposts or falls back to a narrower uploadType on
     * failure.
     */
    public static void uploadWithRetry(int type, String url, String logDir, String zipPath, String fileName, int retries, int uploadType, UploadSource uploadSource) {
        postFile(type, url, logDir, zipPath, fileName, new UploadResultHandler(uploadSource, uploadType, retries, url, logDir, zipPath, fileName));
    }

    /**
     * A null or missing file, or an unlistable directory, counts as success. For a directory only
     * its contents are deleted and the directory itself stays; the result is true only if every
     * deletion succeeded.
     */
    public static boolean deleteRecursively(File file) {
        boolean deleted = true;
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles == null) {
                return true;
            }
            for (File child : listFiles) {
                deleted &= deleteRecursively(child);
            }
        } else {
            deleted = file.delete();
        }
        return deleted;
    }

    /**
     * Failures detected before a request is sent use code -1; HTTP failures pass the response
     * code.
     */
    public interface UploadCallback {
        void onFailure(int code, int type, String message, Throwable throwable);

        void onSuccess(int code, int type, String message);
    }

    /**
     * Empty interface; UploadResultHandler casts every non-null source to ZipUploadTask.
     */
    public interface UploadSource {
    }
}
