/*
 * Downloads an app update APK in the background, resuming a partial file with an HTTP Range
 * request, then checks the file and starts installation. One shared UpdateManager holds a single
 * UpdateStatus that is loaded from a file, changed by every step and written back at the end of
 * each run. checkUpdate uses needsDownload and validateFile to decide whether to install an
 * existing file or call startDownload, which queues one DownloadTask on the network executor.
 * DownloadTask.run drives execDownload, maps each exception to a status code, validates the result
 * and saves the status. Each status change goes through notifyObservers, which updates a system
 * notification before passing the status on to registered observers.
 */
package app.update;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.settings.update.UpdateDownloadReport;
import com.yy.huanju.settings.update.UpdateStatus;
import com.yy.huanju.settings.update.exception.DownloadAgain;
import com.yy.huanju.settings.update.exception.DownloadFinished;
import com.yy.huanju.settings.update.exception.ErrorDownload;
import com.yy.huanju.settings.update.exception.IDownloadException;
import com.yy.huanju.settings.update.exception.NoNetwork;
import com.yy.huanju.settings.update.exception.OtherException;
import com.yy.huanju.util.StorageManager;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.sdk.config.AppVersion;
import com.yy.sdk.util.NetWorkStateCache;

import dora.voice.changer.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Observable;

import javax.net.ssl.SSLException;

import app.apm.util.AppUtils2;
import app.callbacks.TimeoutConfig;
import app.core.AppState;
import app.core.ToastUtil;
import app.core.DataConsumer;
import solrilin.DebugNotifier;
import app.download2.DeviceUtils;
import app.emotion.util.ChatUtil;
import app.file.FileUris;
import app.livestats.StatisManager;
import app.logging.Logger;
import app.logging.ResourceStrings;
import app.notification.NotificationHelper;
import app.util.CommonUtils;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

/**
 * Observers receive the shared UpdateStatus object itself, on whatever thread calls
 * notifyObservers, which is the download thread during a transfer.
 */
public class UpdateManager extends Observable {

    private static final String TAG = "UpdateManager";
    @NonNull public final Context context;
    @NonNull public final UpdateStatus status;

    /**
     * Non-null only while a task is queued or running; startDownload checks it to avoid a second
     * task, and DownloadTask.run clears it in its finally block.
     */
    @Nullable public DownloadTask downloadTask;

    /**
     * Created on the first getInstance call and kept afterwards, so only the context passed on
     * that first call is ever used.
     */
    @SuppressLint("StaticFieldLeak")
    public static UpdateManager instance;

    /**
     * Supplies the context, app title and notification manager that notifyObservers uses to post
     * notifications.
     */
    @NonNull public final DownloadNotification notifier;

    /**
     * Handed to the executor together with each DownloadTask.
     */
    public final DataConsumer<Throwable> errorHandler = DownloadErrorHandler.INSTANCE;

    public static UpdateManager getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new UpdateManager(context);
        }
        return instance;
    }

    public UpdateManager(@NonNull Context context) {
        this.context = context;
        notifier = new DownloadNotification(context);
        status = new UpdateStatus();
        // A saved status is copied into the fresh object with update, so the final field keeps one
        // identity; with nothing saved the status stays as newly constructed.
        UpdateStatus temp = UpdateStatus.loadStatusFromFile(context);
        if (temp == null) {
            Logger.info(TAG, "updateStatus is null !");
        } else {
            status.update(temp);
        }
    }

    /**
     * Deletes temp APK files, clears the status and saves the cleared status, so the next check
     * starts from nothing; used when a file is larger or newer than expected and after a
     * DownloadAgain failure.
     */
    public final void resetStatus() {
        UpdateFileStore.deleteTempApkFiles(context, -1);
        status.clear();
        UpdateStatus.writeStatusToFile(context, status);
    }

    public final void startDownload(@NonNull AppVersion appVersion) {
        // Returns without queuing anything when the version's download URL is empty.
        if (TextUtils.equals(appVersion.getDownloadUrl(), "")) {
            Logger.info(TAG, "download -> downloadUrl is null or empty!");
            return;
        }

        // Only one task at a time: while downloadTask is set, further calls do nothing.
        if (downloadTask == null) {
            File tempFile = UpdateFileStore.getTempApkFile(context, appVersion.getVersionCode());
            if (tempFile == null) return;
            String tempFilePath = tempFile.getAbsolutePath();
            Logger.info(TAG, "download -> tempFilePath:" + tempFilePath + ", appVersion:" + appVersion);
            // A different URL or version code means the saved progress belongs to another build,
            // so the status is reset and marked new; when both match the status is kept and
            // execDownload resumes from the temp file's current length.
            if (!TextUtils.equals(status.downloadUrl, appVersion.getDownloadUrl()) || status.versionCode != appVersion.getVersionCode()) {
                status.clear();
                status.downloadUrl = appVersion.getDownloadUrl();
                status.versionCode = appVersion.getVersionCode();
                status.tempFilePath = tempFilePath;
                status.newDownload = true;
            }

            // Assigned before submitting, so a call arriving while the task is still queued sees
            // it and returns.
            downloadTask = new DownloadTask();
            AppExecutors.k().g(TaskType.NETWORK, downloadTask, errorHandler);
        }
    }

    /**
     * Returns false only when the last run finished (status 1) for the same version code and URL
     * and validateFile accepts the file; every other combination returns true. validateFile may
     * reset the status as a side effect.
     */
    public final boolean needsDownload(@NonNull AppVersion appVersion) {
        boolean needsDownload = false;

        // status 1: download finished successfully
        if (status.status == 1) {
            if (status.versionCode == appVersion.getVersionCode()) {
                if (status.downloadUrl.equals(appVersion.getDownloadUrl())) {
                    boolean isValid = validateFile(context, status);
                    if (!isValid) {
                        needsDownload = true;
                    }
                } else {
                    needsDownload = true;
                }
            } else {
                needsDownload = true;
            }
        } else {
            needsDownload = true;
        }

        return needsDownload;
    }

    /**
     * Returns true only when needsDownload asked for a download; installing an existing file, and
     * the fallback download when the saved install file does not match, both return false.
     */
    public boolean checkUpdate(@NonNull Context context, @NonNull AppVersion appVersion) {
        boolean isUpdated = false;

        if (StorageManager.isExternalStorageAvailable()) {
            if (needsDownload(appVersion)) {
                startDownload(appVersion);
                isUpdated = true;
            } else {
                // getPackageArchiveInfo returns null for a missing or unreadable archive, which
                // falls through to a new download.
                PackageInfo pkgInfo = context.getPackageManager().getPackageArchiveInfo(status.installFilePath, 0);
                if (pkgInfo != null && pkgInfo.versionCode == appVersion.getVersionCode()) {
                    DeviceUtils.installApk(context, status.installFilePath);
                } else {
                    startDownload(appVersion);
                }
            }
        } else {
            // Without external storage nothing is downloaded; a dialog is shown only when the
            // context is a BaseActivity, otherwise the call just returns false.
            if (context instanceof BaseActivity) {
                CommonDialogV3.Builder builder = new CommonDialogV3.Builder();
                builder.title = AppUtils2.getString2(R.string.b2w);
                builder.message = AppUtils2.getString2(R.string.b2x);
                builder.positiveText = AppUtils2.getString2(R.string.b62);
                builder.cancelable = true;
                builder.canceledOnTouchOutside = true;
                ((BaseActivity) context).showAlert(builder);
            }
        }

        return isUpdated;
    }

    public final boolean validateFile(@NonNull Context context, @NonNull UpdateStatus updateStatus) {
        boolean isValid = false;

        // Size check: it fails when the sizes differ, except when the server size is unknown (0)
        // and some bytes exist. Example: origin 1000 with local 800 fails but keeps the partial
        // file for resuming; local 1200 fails and resets; origin 0 with local 500, or both 0,
        // moves on to the file check.
        if ((updateStatus.originFileSize != 0 || updateStatus.localFileSize == 0) && updateStatus.localFileSize != updateStatus.originFileSize) {
            Logger.error(TAG, "validateFile fail, size mismatch " + updateStatus.localFileSize + " != " + updateStatus.originFileSize);
            // Only an oversized file is discarded; a shorter one can still be resumed.
            if (updateStatus.localFileSize > updateStatus.originFileSize) {
                resetStatus();
            }
        } else {
            File file = new File(updateStatus.tempFilePath);
            // A missing or empty file resets everything, so the next download starts at byte 0.
            if (file.exists() && file.length() != 0L) {
                PackageInfo pkgInfo = context.getPackageManager().getPackageArchiveInfo(updateStatus.tempFilePath, 0);
                if (pkgInfo == null) {
                    CommonUtils.logBuilderStr(CommonUtils.newBuilderStr("validateFile fail, null PackageInfo: "), updateStatus.tempFilePath, TAG);
                } else if (pkgInfo.versionCode == updateStatus.versionCode) {
                    isValid = true;
                } else if (DebugNotifier.debugEnabled) {
                    isValid = true;
                } else {
                    // A file newer than the wanted version is reset; an older one is kept and only
                    // reported invalid.
                    if (pkgInfo.versionCode > updateStatus.versionCode) {
                        resetStatus();
                    }
                    CommonUtils.logBuilderInt(CommonUtils.newBuilderStr("validateFile fail, version mismatch: ").append(pkgInfo.versionCode).append(" != "), updateStatus.versionCode, TAG);
                }
            } else {
                resetStatus();
                CommonUtils.logBuilderStr(new StringBuilder().append("validateFile fail, file not exist: "), updateStatus.tempFilePath, TAG);
            }
        }

        return isValid;
    }

    @Override
    public void notifyObservers(Object data) {
        // Each status change first updates the system notification, then always reaches observers,
        // because setChanged is called right before super.notifyObservers, which would otherwise
        // do nothing.
        DownloadNotification notifier = this.notifier;
        UpdateStatus status = (UpdateStatus) data;
        int sdkInt = Build.VERSION.SDK_INT;
        CommonUtils.logBuilderIntI(CommonUtils.newBuilderStr("updateNotification -> status:"), status.status, "DownloadNotification");
        // Statuses outside 0 to 4 skip the notification but are still passed to observers.
        switch (status.status) {
            // 0: download has to start again, 4: download failed
            case 0:
            case 4: {
                // The progress notification is replaced by a dismissable warning whose action
                // broadcasts ACTION_DOWNLOAD_RETRY and whose tap broadcasts FAIL_TO_CURRENT.
                notifier.cancelAllNotifications();
                String statusText = AppUtils2.getString2(R.string.b3x);
                NotificationCompat.Builder mBuilder = NotificationHelper.InstanceHolder.instance
                        .createBuilder(ResourceStrings.getString(AppState.getContext(), R.string.j9))
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(android.R.drawable.stat_sys_warning)
                        .setContentTitle(notifier.appTitle)
                        .setOngoing(false)
                        .setContentText(statusText)
                        .setVibrate(new long[]{0, 200L, 0, 200L})
                        .setAutoCancel(true)
                        .setDefaults(3)
                        .setOnlyAlertOnce(true);
                String actionText = AppUtils2.getString2(R.string.b3y);
                Intent retryIntent = new Intent("settings.update.ACTION_DOWNLOAD_RETRY");
                retryIntent.setFlags(0x01000000);
                // The PendingIntent flags used depend on whether the device runs API 23 or later.
                PendingIntent retryPendingIntent = PendingIntent.getBroadcast(notifier.context, 0, retryIntent, sdkInt >= 23 ? 0x0c000000 : 0x08000000);
                mBuilder.addAction(R.drawable.bgt, actionText, retryPendingIntent);
                Intent failIntent = new Intent("action.hello.FAIL_TO_CURRENT");
                failIntent.setFlags(0x01000000);
                PendingIntent failPendingIntent = PendingIntent.getBroadcast(notifier.context, 0, failIntent, sdkInt >= 23 ? 0x0c000000 : 0x08000000);
                mBuilder.setContentIntent(failPendingIntent);
                notifier.notificationManager.notify(1777789350, mBuilder.build());
                break;
            }
            // 2: download task started
            case 2: {
                // Only the start status resets notifyStartTime before showing progress; later
                // updates in case 3 leave it unchanged.
                notifier.notifyStartTime = -1;
                notifier.showProgress(status);
                break;
            }
            // 3: downloading
            case 3: {
                notifier.showProgress(status);
                break;
            }
            // 1: download finished successfully
            case 1: {
                // Tapping the success notification opens the final install file as an APK through
                // an ACTION_VIEW intent; it uses a different notification id from the failure one.
                notifier.cancelAllNotifications();
                String statusText = AppUtils2.getString2(R.string.b3w);
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Intent.ACTION_VIEW);
                // Relies on installFilePath, which DownloadTask.run sets just before it publishes
                // status 1.
                FileUris.setFileData(AppState.getContext(), intent, "application/vnd.android.package-archive", new File(status.installFilePath), true);

                NotificationCompat.Builder mBuilder = NotificationHelper.InstanceHolder.instance
                        .createBuilder(ResourceStrings.getString(AppState.getContext(), R.string.j9))
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(android.R.drawable.stat_sys_download_done)
                        .setContentTitle(notifier.appTitle)
                        .setOngoing(false)
                        .setContentText(statusText)
                        .setVibrate(new long[]{0, 200L, 0, 200L})
                        .setDefaults(3)
                        .setOnlyAlertOnce(true)
                        .setContentIntent(PendingIntent.getActivity(notifier.context, 0, intent, sdkInt >= 23 ? 0x0c000000 : 0x08000000));
                notifier.notificationManager.notify(1777789351, mBuilder.build());
                break;
            }
        }

        setChanged();
        super.notifyObservers(data);
    }

    /**
     * Builds the event parameters in insertion order; a null reason, status or stack trace is left
     * out, while empty strings, as the success report passes, are still sent. Duration is the
     * elapsed-realtime milliseconds of the run.
     */
    private static void reportDownload(UpdateDownloadReport report, String reason, String statusText, String stackTrace, long duration) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("action", String.valueOf(report.getAction()));
        if (reason != null) {
            map.put("reason", reason);
        }
        if (statusText != null) {
            map.put("status", statusText);
        }
        if (stackTrace != null) {
            map.put("stackTrace", stackTrace);
        }
        map.put("duration", String.valueOf(duration));
        StatisManager.INSTANCE.reportEvent("0310060", map);
    }

    /**
     * Runs on the network executor; every exit passes through the finally block, which decides the
     * final status from the file on disk rather than only from which exception was thrown.
     */
    public class DownloadTask implements Runnable {
        @Override
        public void run() {
            long beginMills = SystemClock.elapsedRealtime();
            UpdateFileStore.deleteTempApkFiles(context, status.versionCode);

            status.status = 2;
            notifyObservers(status);

            IDownloadException exception = null;
            try {
                // Without a connection it shows a toast and throws NoNetwork, which leaves the
                // status at 2 until the finally block.
                if (!NetWorkStateCache.Holder.INSTANCE.isConnected()) {
                    Logger.info(TAG, "net is not connected, exit update!");
                    ToastUtil.show(AppUtils2.getString2(R.string.b3j), 0);
                    throw new NoNetwork("6");
                } else {
                    Logger.info(TAG, "DownloadTask -> run begin");

                    execDownload();
                    Logger.info(TAG, "DownloadTask -> run end");
                }
            } catch (ErrorDownload e) {
                // ErrorDownload and unexpected exceptions mark the run failed (4), DownloadAgain
                // marks it for restart (0), while DownloadFinished and NoNetwork keep the current
                // status; the finally block can still override all of these.
                Logger.error(TAG, "DownloadTask -> ErrorDownload");
                status.status = 4;
                exception = e;
            } catch (DownloadAgain e) {
                Logger.error(TAG, "DownloadTask -> DownloadAgain");
                status.status = 0;
                exception = e;
            } catch (DownloadFinished e) {
                Logger.error(TAG, "DownloadTask -> DownloadFinished");
                exception = e;
            } catch (NoNetwork e) {
                Logger.error(TAG, "DownloadTask -> no network");
                exception = e;
            } catch (Exception e) {
                Logger.error(TAG, "DownloadTask -> Exception");
                status.status = 4;
                // Unexpected exceptions are wrapped so the failure report still carries a reason
                // code and stack trace.
                exception = new OtherException("0", ChatUtil.getStackTraceText(e));
            } finally {
                long endMills = SystemClock.elapsedRealtime();
                long duration = endMills - beginMills;
                Logger.info(TAG, "DownloadTask -> run end, beginMills:" + beginMills + "， endMills" + endMills + ", duration:" + duration);

                // Cleared before validation so a new startDownload can queue another task while
                // this one is finishing.
                downloadTask = null;
                // A valid file wins regardless of the exception: for example a DownloadFinished
                // run whose temp file is already complete ends here with status 1 and starts
                // installation.
                if (validateFile(context, status)) {
                    status.installFilePath = UpdateFileStore.finalizeApkFile(context, status.versionCode);
                    // An empty path from finalizeApkFile leaves the status unchanged, so the block
                    // below reports a failure.
                    if (!TextUtils.isEmpty(status.installFilePath)) {
                        status.status = 1;
                        DeviceUtils.installApk(context, status.installFilePath);
                        reportDownload(UpdateDownloadReport.DOWNLOAD_SUCCESS, "", "", "", duration);
                    }
                }
                // Any run not ending in status 1 is reported with its reason and then forced to 4,
                // so observers never see 0 from here; a DownloadAgain run is reset afterwards
                // instead.
                if (status.status != 1) {
                    String reason = exception == null ? "" : exception.getReason();
                    String stackTrace = exception == null ? "" : ChatUtil.getStackTraceText(exception);
                    reportDownload(UpdateDownloadReport.DOWNLOAD_FAILED, reason, status.toString(), stackTrace, duration);
                    status.status = 4;
                }
                // Observers are notified before resetStatus, so they still see this run's failed
                // status and paths.
                notifyObservers(status);
                if (exception instanceof DownloadAgain) {
                    resetStatus();
                }
                // Saves the status last; after a reset this writes the cleared status again.
                UpdateStatus.writeStatusToFile(context, status);
                Logger.info(TAG, "DownloadTask -> status:" + status);
            }
        }

        /**
         * Streams the remote file into tempFilePath starting at the current file length. It
         * returns normally after a copied or non-200/206 response and signals other outcomes with
         * its declared exceptions, which run maps to status codes.
         */
        public final void execDownload() throws ErrorDownload, DownloadAgain, DownloadFinished {
            boolean isNotSupportRange = false;
            HttpURLConnection connection = null;
            int responseCode = 500;
            InputStream inputStream = null;
            RandomAccessFile outputStream = null;
            try {
                // The length on disk, not the saved localFileSize, is the resume point, so bytes
                // written before the process stopped are kept.
                status.localFileSize = getDownloadedLength(UpdateManager.this);
                if (status.localFileSize == 0) {
                    // With no partial file, leftover temp files are removed before starting.
                    UpdateFileStore.deleteTempApkFiles(context, -1);
                }
                URL url = new URL(status.downloadUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.setReadTimeout(TimeoutConfig.timeoutMillis);
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(3000);
                // Asks for the rest of the file, e.g. "bytes=800-" when 800 bytes exist, or
                // "bytes=0-" for a fresh start.
                connection.setRequestProperty("Range", "bytes=" + status.localFileSize + "-");
                // Reading a header sends the request; Content-Range is expected only when the
                // server honours the Range.
                String headerField = connection.getHeaderField("Content-Range");
                Logger.info(TAG, "execDownload -> range:" + headerField);
                if (headerField != null && !TextUtils.equals("", headerField)) {
                    // The total size is the text after the last slash: for "bytes 800-999/1000"
                    // fixSize is 1000.
                    long fixSize = Long.parseLong(headerField.substring(headerField.lastIndexOf("/") + 1));
                    Logger.info(TAG, "execDownload -> originFileSize:" + fixSize);
                    // A zero total, or a total smaller than what is on disk (say 1000 against a
                    // 1200-byte file), cannot be resumed, so run restarts through DownloadAgain.
                    if (fixSize == 0 || fixSize < status.localFileSize) {
                        throw new DownloadAgain("2");
                    }
                    status.originFileSize = fixSize;
                } else {
                    Logger.info(TAG, "execDownload -> isNotSupportRange:");
                    // Without Content-Range the response is treated as the whole file.
                    isNotSupportRange = true;
                }
                // getContentLength is this response's body size, the remaining bytes when ranged,
                // and -1 when unknown.
                int leftLength = connection.getContentLength();
                Logger.info(TAG, "execDownload -> leftLength:" + leftLength);
                // A zero or unknown length is treated as nothing left to fetch; run then judges
                // the result from the file itself.
                if (leftLength > 0) {
                    // For a whole-file response the partial file is dropped and writing restarts
                    // at 0, with the body length as the expected total: a 1000-byte body gives
                    // originFileSize 1000.
                    if (isNotSupportRange) {
                        UpdateFileStore.deleteTempApkFiles(context, -1);
                        status.localFileSize = 0;
                        status.originFileSize = leftLength;
                    }
                    // Mode "rws" writes every block to storage synchronously, so localFileSize
                    // tracks what is really on disk; seek places new bytes right after the
                    // existing ones.
                    outputStream = new RandomAccessFile(status.tempFilePath, "rws");
                    outputStream.seek(status.localFileSize);
                    responseCode = connection.getResponseCode();
                    Logger.info(TAG, "execDownload -> responseCode:" + responseCode + ", localFileSize:" + status.localFileSize);
                    inputStream = connection.getInputStream();

                    // Only 200 and 206 responses are copied; any other code writes nothing and
                    // leaves the file as it was.
                    if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_PARTIAL) {
                        // status 3: downloading
                        status.status = 3;
                        notifyObservers(status);
                        byte[] buf = new byte[4096];
                        int bytesCopied;
                        long offset = status.localFileSize;
                        long lastNotifyTime = SystemClock.elapsedRealtime();
                        // localFileSize is updated after every block of up to 4096 bytes, but
                        // observers hear at most about once a second: a block arriving 1001 ms
                        // after the last notification triggers one, one at 900 ms does not.
                        while ((bytesCopied = inputStream.read(buf)) != -1) {
                            outputStream.write(buf, 0, bytesCopied);
                            offset += bytesCopied;
                            status.localFileSize = offset;
                            status.status = 3;
                            long currentTime = SystemClock.elapsedRealtime();
                            if (currentTime - lastNotifyTime > 1000L) {
                                lastNotifyTime = currentTime;
                                notifyObservers(status);
                            }
                        }
                        // Closing inside the try lets a close failure surface as an IOException
                        // and become ErrorDownload; nulling it prevents a second close later.
                        outputStream.close();
                        outputStream = null;
                    }

                    // A failure to close either stream here restarts the download through
                    // DownloadAgain rather than failing it.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                            inputStream = null;
                        } catch (IOException e) {
                            throw new DownloadAgain("3");
                        }
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                            outputStream = null;
                        } catch (IOException e) {
                            throw new DownloadAgain("4");
                        }
                    }
                } else {
                    throw new DownloadFinished("1");
                }
            } catch (SSLException e) {
                // SSLException is caught before IOException because it is a subclass; both fail
                // the run with distinct reason codes and the stack trace.
                throw new ErrorDownload("7", ChatUtil.getStackTraceText(e));
            } catch (IOException e) {
                throw new ErrorDownload("5", ChatUtil.getStackTraceText(e));
            } finally {
                // Closes whatever the try left open; errors here are only printed, so they cannot
                // replace an exception already thrown.
                Logger.info(TAG, "execDownload -> finally status:" + status.getStatusString());
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Returns the temp file's length in bytes, or 0 when it does not exist; execDownload uses it
     * as the resume offset.
     */
    public static long getDownloadedLength(UpdateManager updateManager) {
        long tempFileSize = 0L;
        File file = new File(updateManager.status.tempFilePath);
        if (file.exists()) {
            tempFileSize = file.length();
        }

        return tempFileSize;
    }
}
