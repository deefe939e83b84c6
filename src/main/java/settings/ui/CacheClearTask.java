/*
 * Runnable that clears the image pipeline's main and small-image disk caches and deletes emotion
 * and theme files. It then resets two Timestamps counters and clears the Nerv cache when an
 * instance exists.
 */
package settings.ui;

import app.fileutil.FileUtils;
import q.y.a.timing.Timestamps;

import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.yy.huanju.util.StorageManager;

import java.io.File;

import sg.bigo.nerv.Nerv;

public final class CacheClearTask implements Runnable {
    /**
     * One shared instance, since run keeps no state of its own.
     */
    public static final CacheClearTask instance = new CacheClearTask();

    @Override // java.lang.Runnable
    public final void run() {
        ImagePipelineFactory.getInstance().getMainFileCache().clearAll();
        ImagePipelineFactory.getInstance().getSmallImageFileCache().clearAll();
        // Both file sweeps lock on Timestamps.class, so they cannot interleave with other code
        // that synchronizes on that class. Entries named zip or unzip are kept and every other
        // entry is deleted.
        synchronized (Timestamps.class) {
            File[] listEmotionFiles = StorageManager.listEmotionFiles();
            if (listEmotionFiles != null && listEmotionFiles.length > 0) {
                for (File file : listEmotionFiles) {
                    String name = file.getName();
                    if (!"zip".equals(name) && !"unzip".equals(name)) {
                        FileUtils.deleteFile(file);
                    }
                }
            }
        }
        synchronized (Timestamps.class) {
            File[] listThemeFiles = StorageManager.listThemeFiles();
            if (listThemeFiles != null) {
                for (File file2 : listThemeFiles) {
                    String name2 = file2.getName();
                    if (!"zip".equals(name2) && !"unzip".equals(name2)) {
                        FileUtils.deleteFile(file2);
                    }
                }
            }
        }
        // The counters are zeroed only after both sweeps have finished.
        Timestamps.startTimeMs = 0L;
        Timestamps.elapsedMs = 0L;
        Nerv nerv = Nerv.instance();
        // Nerv.instance() may return null, and then its cache is left untouched.
        if (nerv != null) {
            nerv.clearCache();
        }
    }
}
