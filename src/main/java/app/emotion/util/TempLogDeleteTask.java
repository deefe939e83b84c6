/*
 * Stateless singleton Runnable that recursively deletes the "temp.log" entry inside the storage
 * manager's hifive directory each time it runs.
 */
package app.emotion.util;

import com.yy.huanju.util.StorageManager;

import java.io.File;

import app.apm.util.AppUtils2;

public final class TempLogDeleteTask implements Runnable {
    public static final TempLogDeleteTask INSTANCE = new TempLogDeleteTask();

    @Override // java.lang.Runnable
    public final void run() {
        AppUtils2.deleteRecursively(new File(StorageManager.hifiveDir(), "temp.log"));
    }
}
