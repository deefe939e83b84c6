/*
 * Process-wide holder of PK resource state. The instance is created lazily through the nested
 * Holder class and maps keys 1 and 2 to the logo and win image files under the app cache
 * directory. logoNames starts empty, and inProgress is a flag that PendingCountCallback clears
 * when the last download task of a batch finishes.
 */
package vote.pk.cache;

import android.util.SparseArray;

import com.yy.huanju.util.StorageManager;

import java.io.File;

import app.util.CommonUtils;
import app.core.AppState;

public class PkResources {
    public static class Holder {
        /**
         * The JVM initialises Holder on its first access, which creates the single instance
         * without explicit locking.
         */
        public static PkResources instance = new PkResources();
    }

    public SparseArray<File> logoFiles;
    public SparseArray<String> logoNames = new SparseArray<>();
    public boolean inProgress = false;

    /**
     * The relative path is "pk_res", the separator and relativeName, resolved against the app cache
     * directory.
     */
    public final File getResFile(String relativeName) {
        return new File(StorageManager.getCacheDirFile(AppState.getContext()), CommonUtils.appendTwoStr(CommonUtils.newBuilderStr("pk_res"), File.separator, relativeName));
    }

    /**
     * Private, so Holder.instance is the only instance.
     */
    private PkResources() {
        this.logoFiles = new SparseArray<>();
        // Key 1 resolves to cacheDir/pk_res/vote_pk_logo.webp and key 2 to
        // cacheDir/pk_res/vote_win.webp; the files need not exist yet.
        this.logoFiles.put(1, getResFile("vote_pk_logo.webp"));
        this.logoFiles.put(2, getResFile("vote_win.webp"));
    }
}
