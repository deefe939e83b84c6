/*
 * Runnable that deletes the file or directory tree at a fixed path, letting a delete run on an
 * executor thread.
 */
package app.music.download;

import app.apm.util.AppUtils2;

import java.io.File;

public final class DeleteFileTask implements Runnable {

    public final String path;

    public DeleteFileTask(String path) {
        this.path = path;
    }

    @Override
    public final void run() {
        AppUtils2.deleteRecursively(new File(this.path));
    }
}
