/*
 * Uploads crash and log files from a directory, then triggers a follow-up upload of recent logs.
 * doUpload keeps java_ and jni_ files, records the newest native crash time, renames files to
 * carry deviceId and the unsigned uid, zips .txt files and hands each one to uploadLogFile.
 * uploadLogFile enforces a limit of 80 successful uploads per day through UploadPrefs and posts
 * with one retry. The static uploadState links both steps: a success while it is 1 sets it to 2
 * and schedules uploadDispatchTask six seconds later on the main handler.
 */
package app.logupload;

import android.content.Context;
import android.text.TextUtils;

import com.draravik.core.pref.MultiprocessSharedPreferences;

import java.io.File;
import java.io.FileFilter;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import solrilin.DebugNotifier;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.core.AppVersion2;
import app.core.LoginChecker;
import app.core.MainThreadHandler;
import app.log.Log2;
import app.logging.Logger;
import app.logging.CookieProvider;
import app.upload.task.UploadDispatcher.UploadRequest;
import app.util.CommonUtils;

import async.ScheduledTask;

public class LogSender {
    /**
     * Shared by every instance. It goes from 0 to 1 when a matching file is seen, and from 1 to 2
     * on the first success. It goes from 2 back to 1 only once more than 600000 ms (10 minutes)
     * have passed since lastStateTime.
     */
    public static int uploadState = 0;
    public static long lastStateTime = 0;
    /**
     * Picks the branch of uploadDispatchTask: true sends through UploadRequest, false through
     * LogUploader.zipAndUpload.
     */
    public static boolean useNewUploader;
    /**
     * When non-null it is cast to CookieProvider for the uid, cookie and upload URL, so anything
     * assigned here must implement that interface; null selects the built-in defaults.
     */
    public LogConfig config;
    public Context context;
    public String deviceId;
    public byte[] cookieBytes;
    /**
     * Written into renamed file names as an unsigned value; the constructor does not set it, so it
     * stays 0 unless assigned.
     */
    public int uid;
    public int logType;
    public String serverUrl;
    public String cachedUrl;
    public ScheduledTask pendingTask = null;
    /**
     * Uploads this.context's cache directory to serverUrl, then clears pendingTask so a new task
     * can be stored; the null check is on AppState's context, not this.context.
     */
    public Runnable uploadTask = new Runnable() {
        @Override
        public void run() {
            if (AppState.getContext().getCacheDir() != null) {
                LogSender.this.doUpload(LogSender.this.serverUrl, LogSender.this.context.getCacheDir().getPath());
            }
            LogSender.this.pendingTask = null;
        }
    };
    public Runnable uploadDispatchTask = new Runnable() {
        @Override
        public void run() {
            // The new path hands the whole job to UploadRequest and skips the cookie and uid
            // lookup below.
            if (LogSender.useNewUploader) {
                Logger.info("LogSender", "use new log upload");
                // Uses log type 8, the same number the old branch passes to zipAndUpload, with the
                // same filter for files modified within 24 hours of now.
                UploadRequest request = new UploadRequest(8);
                request.fileFilter = new FileFilter() {
                    @Override
                    public boolean accept(File file) {
                        return Math.abs(file.lastModified() - System.currentTimeMillis()) <= 86400000L;
                    }
                };
                request.execute();
                return;
            }
            Logger.info("LogSender", "use old log upload");
            // Without a config, appId 60 is sent with uid 0 and no cookie; with a config, the
            // values come from CookieProvider and appId is 18.
            byte[] cookie = null;
            int appId = 60;
            int currentUid = 0;
            if (LogSender.this.config != null) {
                currentUid = ((CookieProvider) LogSender.this.config).getUid();
                cookie = ((CookieProvider) LogSender.this.config).getCookie();
                appId = 18;
            }
            // The uid is sent as its unsigned 32-bit value, e.g. -1 becomes 4294967295. uploadType
            // 2 means that after final failure UploadResultHandler falls back only to type 1.
            LogUploader.zipAndUpload(AppState.getContext(), 8, String.valueOf(4294967295L & ((long) currentUid)), cookie, appId, LogSender.this.deviceId, null, null, new FileFilter() {
                @Override
                public boolean accept(File file) {
                    return Math.abs(file.lastModified() - System.currentTimeMillis()) <= 86400000L;
                }
            }, 2);
        }
    };

    public static class SenderHolder {
        /**
         * Built on first access to SenderHolder with a null config, so the defaults apply until
         * config is assigned.
         */
        public static LogSender instance = new LogSender(AppState.getContext(), null);
    }

    /**
     * Returns 0 for an empty name, a name not starting with jni_log, no pattern match, or a parse
     * error (which is logged). Otherwise it returns the epoch milliseconds of the matched text.
     */
    public static long parseTimestamp(String fileName) {
        if (TextUtils.isEmpty(fileName) || !fileName.startsWith("jni_log") || !fileName.endsWith("")) {
            return 0;
        }
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("", Locale.getDefault());
            Matcher matcher = Pattern.compile("").matcher(fileName);
            return matcher.find() ? simpleDateFormat.parse(matcher.group()).getTime() : 0;
        } catch (Exception e) {
            Logger.debug("LogSender", CommonUtils.newBuilderStr("parse time failed: ").append(e.getMessage()).toString());
            return 0;
        }
    }

    /**
     * The options argument is not stored; deviceId is filled from AppVersion2.getVersionName().
     */
    public LogSender(Context context, LogConfig options) {
        this.context = context;
        this.deviceId = AppVersion2.getVersionName();
    }

    /**
     * The first non-empty URL is cached: it comes from CookieProvider when config is set,
     * otherwise from a built-in default. An empty result is fetched again on the next call.
     */
    public String getUploadUrl() {
        if (TextUtils.isEmpty(this.cachedUrl)) {
            if (this.config != null) {
                this.cachedUrl = ((CookieProvider) this.config).getUploadUrl();
            } else {
                this.cachedUrl = "http://crash.example:8000/logs/upload_log.php?";
            }
        }
        return this.cachedUrl;
    }

    /**
     * Synchronized, so concurrent calls on one instance run one at a time. It returns early
     * without uploading when url is null or the directory cannot be listed.
     */
    private synchronized void doUpload(String url, String directory) {
        if (url == null) {
            Logger.warn("LogSender", "upload log but url == null");
            return;
        }
        // File.list returns null when the path is missing or is not a directory.
        String[] fileList = new File(directory).list();
        if (fileList == null) {
            Logger.warn("LogSender", "fileList is null");
            return;
        }
        Logger.info("LogSender", "Release : " + (this.config != null ? (Object) Boolean.TRUE : "true") + " Debug: " + (this.config != null ? DebugNotifier.debugEnabled : "false"));
        // Keeps the largest crash time parsed so far in this pass, starting from 0.
        long latestCrashTime = 0;
        for (String fileName : fileList) {
            // Only names starting with java_ or jni_ go on, subject to the suffix checks.
            if ((fileName.startsWith("java_") || fileName.startsWith("jni_")) && (fileName.endsWith(".txt") || fileName.endsWith(".zip") || fileName.endsWith(""))) {
                if (fileName.startsWith("jni_") && fileName.endsWith("") && this.context != null) {
                    long crashTime = parseTimestamp(fileName);
                    if (latestCrashTime < crashTime) {
                        latestCrashTime = crashTime;
                        if (this.config != null) {
                            // Each new maximum overwrites last_jni_crash_time, so after the loop
                            // the preference holds the newest time seen in this pass; this is
                            // written only while config is set.
                            MultiprocessSharedPreferences.openPreferences("v_app_status").edit().putLong("last_jni_crash_time", crashTime).apply();
                        }
                    }
                }
                if (fileName.endsWith("")) {
                    // Re-arms the follow-up dispatch: state 0 always moves to 1, and state 2 moves
                    // to 1 only when the last success is over 10 minutes old.
                    if (uploadState == 0) {
                        uploadState = 1;
                    } else if (uploadState == 2 && Math.abs(System.currentTimeMillis() - lastStateTime) > 600000) {
                        uploadState = 1;
                    }
                }
                if (fileName.contains("") || fileName.contains("uid0_")) {
                    String replaced = fileName.replace("", "" + this.deviceId + "_");
                    // A negative uid is written unsigned, e.g. -2 gives "uid4294967294_".
                    String uidPart = "uid" + (((long) this.uid) & 0xFFFFFFFFL) + "_";
                    String renamed = replaced.replace("uid0_", uidPart);
                    // If the rename fails, the old name is kept and uploaded as it is.
                    if (new File(directory + File.separator + fileName).renameTo(new File(directory + File.separator + renamed))) {
                        fileName = renamed;
                    }
                }
                Logger.debug("LogSender", "[LogSender]uploading -> http for release ver.");
                // sourcePath and zipPath are computed from the name as it stood after any rename.
                String sourcePath = directory + File.separator + fileName;
                String zipPath = directory + File.separator + fileName.replace(".txt", ".zip").replace("", ".zip");
                fileName.replace(".txt", "_linker.zip").replace("", "_linker.zip");
                // For a .txt file, zipping runs first and the source is deleted only if the zip
                // succeeded. The name switches to .zip only when both steps succeed; otherwise the
                // original file is uploaded.
                if (!(!fileName.endsWith(".txt") ? !fileName.endsWith("") || !AppUtils2.zipSingleFile(fileName, sourcePath, zipPath) || !new File(sourcePath).delete() : !AppUtils2.zipSingleFile(fileName, sourcePath, zipPath) || !new File(sourcePath).delete())) {
                    if (fileName.endsWith(".txt")) {
                        fileName = fileName.replace(".txt", ".zip");
                    } else if (fileName.endsWith("")) {
                        fileName = fileName.replace("", ".zip");
                    }
                }
                uploadLogFile(url, directory, fileName);
                // When the user is not logged in, the loop ends after the first uploaded file, so
                // one call sends at most one file.
                if (!LoginChecker.isLoggedIn()) {
                    return;
                }
            }
        }
        return;
    }

    /**
     * Moves the file to a target path, checks the daily quota, then posts it asynchronously. The
     * post reads from uploadDir if the move worked, otherwise from directory.
     */
    public final void uploadLogFile(String url, String directory, String fileName) {
        File file = new File(CommonUtils.appendTwoStr(CommonUtils.newBuilderStr(directory), File.separator, fileName));
        File uploadDir = new File(CommonUtils.concatThree(directory, File.separator, ""));
        File target = new File(CommonUtils.concatFive(directory, File.separator, "", File.separator, fileName));
        if (!uploadDir.exists()) {
            uploadDir.mkdir();
        }
        String uploadPath;
        if (file.renameTo(target)) {
            uploadPath = uploadDir.getAbsolutePath();
        } else {
            uploadPath = directory;
        }
        Logger.info("LogSender", CommonUtils.buildFiveStrings("", uploadPath, ",filename:", fileName, ",url").append(url).toString());
        long currentTimeMillis = System.currentTimeMillis();
        // On the first ever call, firstUploadTime reads 0, so the elapsed time exceeds a day and
        // the stats are reset before the upload is allowed.
        long firstUploadTime = UploadPrefs.getPrefs().getLong(UploadPrefs.firstUploadTimeKey, 0);
        int uploadCount = UploadPrefs.getUploadCount(UploadPrefs.uploadCountKey);
        boolean allowed;
        // Counts reset once a day; at most 80 uploads are allowed in between
        if (currentTimeMillis - firstUploadTime >= 86400000) {
            UploadPrefs.resetStats();
            allowed = true;
        } else {
            // For example, with 80 successes recorded 10 hours after firstUploadTime, the upload
            // is refused until 24 hours have passed.
            allowed = uploadCount < 80;
        }
        if (!allowed) {
            StringBuilder sb = CommonUtils.newBuilderStr("upload crash log file too more,since time:");
            Log2.info("LogSender", sb.append(UploadPrefs.getPrefs().getLong(UploadPrefs.firstUploadTimeKey, 0)).append(",curTime:").append(System.currentTimeMillis()).toString());
            return;
        }
        // Retries set to 1 gives at most two POSTs, two seconds apart, through RetryCallback.
        LogUploader.uploadWithCallback(url, directory, uploadPath, fileName, 1, new LogUploader.UploadCallback() {
            @Override
            public void onSuccess(int code, int type, String message) {
                // Only successful posts raise the count, so failed attempts do not use up the
                // quota of 80.
                UploadPrefs.getPrefs().edit().putInt(UploadPrefs.uploadCountKey, UploadPrefs.getUploadCount(UploadPrefs.uploadCountKey) + 1).apply();
                if (!TextUtils.isEmpty(null)) {
                    UploadPrefs.getPrefs().edit().putInt(null, UploadPrefs.getUploadCount(null) + 1).apply();
                }
                // Only the first success while the state is 1 schedules a dispatch; later
                // successes see state 2 and do nothing.
                if (LogSender.uploadState == 1) {
                    LogSender.uploadState = 2;
                    LogSender.lastStateTime = System.currentTimeMillis();
                    // Removing first keeps at most one dispatch queued, and the 6000 ms delay lets
                    // further uploads finish before it runs.
                    MainThreadHandler.MainHandler.removeCallbacks(LogSender.this.uploadDispatchTask);
                    MainThreadHandler.MainHandler.postDelayed(LogSender.this.uploadDispatchTask, 6000);
                }
            }

            @Override
            public void onFailure(int code, int type, String message, Throwable throwable) {
            }
        });
    }
}
