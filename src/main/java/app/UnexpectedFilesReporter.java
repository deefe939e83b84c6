/*
 * Builds a diagnostic snapshot of the app's private files directory, a stored user data file,
 * storage sizes, a device id and the login uid, and sends it as stat event "0501074". It then
 * queues a log upload on the network executor. Reporting depends on a static cookie byte. While
 * the cookie is -1, a call to reportUnexpectedFiles only sets pending, and setCookie later runs
 * the deferred report once a real value arrives. The two methods coordinate only through these
 * shared static fields.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.callbacks.RennoRexUtils;
import app.net.info.NetworkUtils2;
import app.apm.util.AppUtils2;
import app.push.util.DeviceIdManager;
import sg.bigo.sdk.stat.util.MD5Utils;
import app.core.AppState;
import app.core.AppVersion2;
import app.core.ToastUtil;
import app.log.Log2;
import app.upload.task.UploadDispatcher.UploadRequest;
import app.logupload.LogUploader;
import app.livestats.StatisManager;
import app.threading.SdkHelper;
import com.yy.sdk.config2.Crypto;
import solrilin.DeviceUtils;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public class UnexpectedFilesReporter {

    /**
     * True when a report was requested before the cookie was known; setCookie clears it after
     * running the deferred report.
     */
    public static boolean pending;
    /**
     * -1 means the cookie is not known yet; any other value is sent in the event as "isUpdate".
     */
    public static byte cookie = -1;

    /**
     * The Byte is unboxed on assignment, so a null argument throws. A value of -1 runs nothing and
     * leaves pending as it was.
     */
    public static void setCookie(Byte value) {
        cookie = value;
        // reportUnexpectedFiles catches its own exceptions, so pending is reliably cleared after a
        // deferred run.
        if (pending && cookie != -1) {
            reportUnexpectedFiles();
            pending = false;
        }
    }

    public static void reportUnexpectedFiles() {
        // Defers instead of reporting without a cookie; the report is retried from setCookie.
        if (cookie == -1) {
            pending = true;
            return;
        }
        Log2.info("UnexpectedFilesHandler", "unexpected cookie");
        // Any exception while collecting or scheduling is caught at the bottom, which skips both
        // the event and the upload.
        try {
            HashMap<String, String> reportEvent = new HashMap<>(4);
            reportEvent.put("action", "2");
            JSONObject files = new JSONObject();
            File dir = AppState.getContext().getFilesDir();
            File[] array = dir.listFiles();
            // An empty listing reports count 0 and yyuser false without probing for the file.
            if (AppUtils2.isArrayEmpty(array)) {
                files.put("count", 0);
                files.put("yyuser", false);
            } else {
                File file = new File(dir, "yyuser.dat");
                files.put("count", array.length);
                files.put("yyuser", file.exists());
            }
            reportEvent.put("files", files.toString());
            reportEvent.put("isUpdate", String.valueOf(cookie));
            SharedPreferences sp = AppUtils.getSharedPreferences(AppState.getContext(), "service_pref_data", Context.MODE_PRIVATE);
            // The backup string is stored under "service_pref_data"; an empty string is sent when
            // it is missing.
            reportEvent.put("pref_sdk_user_dat", sp.getString("bak_sdk_user_data", ""));

            File file = new File(dir, "yyuser.dat");
            Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
            // Decryption is tried only when bytes were read. Both fields hold the bytesToHexString
            // result or the literal "null".
            byte[] content = NetworkUtils2.readFile(file);
            byte[] decryptedContent = null;
            if (content != null) {
                 decryptedContent = Crypto.decrypt(AppState.getContext(), content);
            }
            reportEvent.put("origin_data", content == null ? "null" : MD5Utils.bytesToHexString(content));
            reportEvent.put("decrypt_data", decryptedContent != null ? MD5Utils.bytesToHexString(decryptedContent) : "null");
            File internalDir = Environment.getDataDirectory();
            StatFs stat = new StatFs(internalDir.getPath());
            long blockSize = stat.getBlockSizeLong();
            long blockCount = stat.getBlockCountLong();
            // Total bytes are block size times block count; for example, 4096-byte blocks ×
            // 1,000,000 blocks gives 4,096,000,000.
            long internalTotalSize = blockSize * blockCount;
            reportEvent.put("internal_total_size", String.valueOf(internalTotalSize));
            long internalAvailableSize = ToastUtil.getInternalAvailableSize();
            reportEvent.put("internal_available_size", String.valueOf(internalAvailableSize));
            // Stays -1 when the external StatFs lookup throws, so the event tells a failure apart
            // from a real size.
            long blockSizeExternal = -1;
            try {
                String extenralPath;
                // On Android 10 and later, the app-specific external directory is measured;
                // earlier versions measure the shared external storage root. If
                // getExternalFilesDir returns null, the inner catch handles it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    File f = AppState.getContext().getExternalFilesDir(null);
                    extenralPath = f.getAbsolutePath();
                } else {
                    extenralPath = Environment.getExternalStorageDirectory().getPath();
                }
                StatFs statExternal = new StatFs(extenralPath);
                long externalBlockSize = statExternal.getBlockSizeLong();
                long externalBlockCount = statExternal.getBlockCountLong();
                blockSizeExternal = externalBlockSize * externalBlockCount;
            } catch (Exception e) {
                e.printStackTrace();
            }
            reportEvent.put("external_total_size", String.valueOf(blockSizeExternal));
            long externalAvailableSize = ToastUtil.getExternalAvailableSize();
            reportEvent.put("external_available_size", String.valueOf(externalAvailableSize));

            // Falls back from the cached id to the system android id, then to the build id
            Context context = AppState.getContext();
            String ddId = DeviceIdManager.deviceId;
            String logDeviceId = TextUtils.isEmpty(ddId)
                    ? Settings.System.getString(context.getContentResolver(), "android_id") : ddId;
            logDeviceId = TextUtils.isEmpty(logDeviceId) ? Build.ID : logDeviceId;
            reportEvent.put("log_device_id", logDeviceId);
            long loginUidRaw = RennoRexUtils.getMyUid();
            // Treats the uid as unsigned 32-bit; for example, a raw value of -1 is sent as
            // 4294967295.
            long loginUid = loginUidRaw & 0xFFFFFFFFL;
            reportEvent.put("log_uid", String.valueOf(loginUid));
            Log2.info("UnexpectedFilesHandler", "unexpected cookie deviceId:" + logDeviceId);
            StatisManager.instance.reportEvent("0501074", reportEvent);

            AppExecutors executors = AppExecutors.k();
            // Syncs pending SDK state first, then uploads with type 9. It uses UploadRequest when
            // the network is available and falls back to LogUploader otherwise.
            Runnable uploadTask = new Runnable() {
                @Override
                public void run() {
                    SdkHelper.syncPending();
                    if (NetworkUtils2.isNetworkAvailable()) {
                        UploadRequest request = new UploadRequest(9);
                        request.execute();
                    } else {
                        LogUploader.upload(AppState.getContext(), 9,
                                          SdkHelper.getDeviceId(AppState.getContext()), null,
                                          18, AppVersion2.getVersionName(),
                                          null);
                    }
                }
            };
            // Runs the upload on the NETWORK task type so this method returns without waiting for
            // it.
            executors.h(TaskType.NETWORK, new AppExecutors.RunnableTask(executors, uploadTask), null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
