/*
 * Builds a directory path from a root file and one or more segments. fromContext picks
 * app-specific external storage when it is mounted writable, and otherwise falls back to the
 * internal files directory. The constructor joins the segments onto the root's absolute path with
 * the platform separator. It sets directory only when the root exists or can be created; otherwise
 * directory stays null.
 */
package app.storage;

import android.content.Context;
import android.os.Environment;

import app.util.CommonUtils;

import java.io.File;

public final class StorageDir {

    public File directory;

    public StorageDir(File root, String... paths) {
        if (root == null) {
            throw new IllegalArgumentException("root file is null");
        }

        if (paths.length == 0) {
            throw new IllegalArgumentException("can not build path with empty path argus");
        }

        StringBuilder relativePath = new StringBuilder(root.getAbsolutePath());

        // Dropping a trailing separator avoids a doubled one, so a root of "/data/" with "a" and
        // "b" gives "/data/a/b".
        if (relativePath.charAt(relativePath.length() - 1) == File.separatorChar) {
            relativePath.deleteCharAt(relativePath.length() - 1);
        }

        for (String childPath : paths) {
            relativePath.append(File.separator);
            relativePath.append(childPath);
        }

        // Only the root is created here; the joined subdirectories are not created.
        if (root.exists() || root.mkdirs()) {
            directory = new File(relativePath.toString());
        }
    }

    public static StorageDir fromContext(Context context, String... subDir) {

        String state = Environment.getExternalStorageState();
        boolean isExternalStorageAvailable = (Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state));
        // A read-only mount passes the first check but fails this one, so it also falls back to
        // internal storage.
        boolean isExternalStorageWrite = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        File directory;
        if (isExternalStorageAvailable && isExternalStorageWrite) {
            directory = context.getExternalFilesDir(null);
            // getExternalFilesDir can return null, and in that case internal storage is used.
            if (directory != null) {
                return new StorageDir(directory, subDir);
            }
        }
        return new StorageDir(context.getFilesDir(), subDir);
    }

    @Override
    public String toString() {
        return CommonUtils.appendTwoStr(CommonUtils.newBuilderStr("path={"),
                directory != null ? directory.toString() : "null", "}");
    }
}
