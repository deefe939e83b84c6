/*
 * Keeps per-process upload statistics, meaning the first upload time, the upload count and the
 * version code, in the "log_upload_file" preferences. Keys get a process suffix, so each process
 * tracks its own quota. The static block builds the keys and resets the stats when the stored
 * version code differs from the current one, which includes the first run, when none is stored.
 */
package app.logupload;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.AppUtils;
import app.core.AppState;
import app.core.AppVersion2;
import app.core.ProcessNameUtils;
import app.util.CommonUtils;

public class UploadPrefs {
    public static String firstUploadTimeKey;
    public static String uploadCountKey;
    public static String preExceptionCountKey;
    public static String versionCodeKey;

    static {
        String processName = ProcessNameUtils.getProcessName();
        if (ProcessNameUtils.isMainProcess(processName)) {
            processName = "";
        } else {
            // Outside the main process, the suffix is "_" plus the text after the last ':'. For
            // example, "com.x:remote" gives "_remote" and keys such as first_upload_time_remote. A
            // name without ':' is used whole.
            StringBuilder sb = CommonUtils.newBuilderStr("_");
            if (!TextUtils.isEmpty(processName)) {
                int lastIndexOf = processName.lastIndexOf(":");
                int length = processName.length();
                int start = lastIndexOf + 1;
                if (!(start == -1 || start >= length)) {
                    processName = processName.substring(start, length);
                }
            }
            processName = sb.append(processName).toString();
        }
        firstUploadTimeKey = CommonUtils.concatTwo("first_upload_time", processName);
        uploadCountKey = CommonUtils.concatTwo("upload_count_since_first_upload", processName);
        preExceptionCountKey = CommonUtils.concatTwo("upload_count_pre_exception", processName);
        versionCodeKey = CommonUtils.concatTwo("version_code", processName);
        // An absent version key reads as 0 and so triggers a reset.
        int storedVersionCode = getUploadCount(versionCodeKey);
        if (AppVersion2.getVersionCode() != storedVersionCode) {
            resetStats();
        }
    }

    public static SharedPreferences getPrefs() {
        // Mode 0 is Context.MODE_PRIVATE.
        return AppUtils.getSharedPreferences(AppState.getContext(), "log_upload_file", 0);
    }

    /**
     * clear() empties the whole preferences file, so the keys of other processes are removed too.
     * The new first upload time starts a fresh 24-hour window.
     */
    public static void resetStats() {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.clear();
        edit.putInt(versionCodeKey, AppVersion2.getVersionCode());
        edit.putLong(firstUploadTimeKey, System.currentTimeMillis());
        edit.apply();
    }

    public static int getUploadCount(String key) {
        return getPrefs().getInt(key, 0);
    }
}
