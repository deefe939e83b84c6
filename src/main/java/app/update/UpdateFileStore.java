/*
 * Manages the update APK files in the app's cache directory. A download writes to a per-version
 * temp file, update_temp_<version>.apk, whose path comes from getTempApkFile. finalizeApkFile
 * deletes any old update.apk and renames the temp file to it, returning the new absolute path or
 * an empty string on failure. deleteTempApkFiles prunes the cache directory around a given
 * version. Most errors are caught and printed or logged rather than passed to the caller.
 */
package app.update;

import android.content.Context;

import kotlin.jvm.internal.ArrayIteratorKt;
import app.report.LoggerHolder;

import kotlin.text.StringsKt;

import com.yy.huanju.util.StorageManager;

import java.io.File;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFileStore {
    public static final void deleteTempApkFiles(Context context, int versionCode) {
        String prefix;
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            File cacheDirFile = StorageManager.getCacheDirFile(context);
            if (cacheDirFile == null || !cacheDirFile.isDirectory()) {
                return;
            }
            File[] listFiles = cacheDirFile.listFiles();
            if (listFiles == null) {
                return;
            }
            // For version 12 the prefix is "update_temp_12", which matches "update_temp_12.apk"
            // and also longer names such as "update_temp_123.apk". With -1 the bare prefix matches
            // every temp file.
            if (versionCode != -1) {
                prefix = "update_temp_" + versionCode;
            } else {
                prefix = "update_temp_";
            }
            Iterator iterator = ArrayIteratorKt.iterator(listFiles);
            while (iterator.hasNext()) {
                File file = (File) iterator.next();
                if (file.isFile()) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "file.name");
                    // -1 removes every temp file; otherwise everything except this version's temp file goes
                    boolean startsWithPrefix = StringsKt.startsWith(name, prefix, false);
                    if (versionCode == -1 ? startsWithPrefix : !startsWithPrefix) {
                        try {
                            // A delete that fails only returns false, and that result is ignored;
                            // the catch keeps one file's exception from ending the loop over the
                            // rest.
                            file.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e2) {
            LoggerHolder.logger.error("DownloadFileManager", "deleteTempApkFiles -> error:" + e2, null);
        }
    }

    public static final File getTempApkFile(Context context, int versionCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        File cacheDirFile = StorageManager.getCacheDirFile(context);
        File file = null;
        try {
            // The File constructor accepts a null parent and then treats the name as a relative
            // path, so this returns a File even without a cache directory.
            file = new File(cacheDirFile, "update_temp_" + versionCode + ".apk");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    public static final String finalizeApkFile(Context context, int versionCode) {
        // An empty string is the failure value the caller gets back.
        String apkPath = "";
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            File cacheDirFile = StorageManager.getCacheDirFile(context);
            File file = null;
            try {
                file = new File(cacheDirFile, "update.apk");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The old update.apk is removed first so the rename below does not collide with it.
            if (file != null && file.exists()) {
                boolean delete = file.delete();
                LoggerHolder.logger.debug("DownloadFileManager", "deleteFinishedApkFile -> res:" + delete, null);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        File cacheDirFile2 = StorageManager.getCacheDirFile(context);
        // Without a cache directory there is nowhere to place update.apk.
        if (cacheDirFile2 == null) {
            return "";
        }
        try {
            apkPath = cacheDirFile2.getAbsolutePath() + "/update.apk";
            File tempApkFile = getTempApkFile(context, versionCode);
            // renameTo signals failure by returning false rather than throwing, so a missing temp
            // file and a refused rename both end as an empty path.
            if (tempApkFile == null || !tempApkFile.renameTo(new File(apkPath))) {
                apkPath = "";
            }
        } catch (Exception e3) {
            e3.printStackTrace();
            apkPath = "";
        }
        return apkPath;
    }
}
