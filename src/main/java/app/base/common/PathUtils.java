package app.base.common;

import app.apm.util.AppUtils2;

/**
 * Where the app keeps its own files; MiscUtils.buildTimestampedPath names upload paths under it.
 */
public final class PathUtils {
    private PathUtils() {
    }

    /** The app's private files folder. */
    public static String getRootDir() {
        return AppUtils2.getContext().getFilesDir().getAbsolutePath();
    }
}
