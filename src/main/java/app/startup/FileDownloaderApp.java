package app.startup;

import android.app.Application;

/**
 * The ":filedownloader" process: only the common start of BaseApplication2.
 */
public final class FileDownloaderApp extends BaseApplication2 {
    public FileDownloaderApp(Application application) {
        super(application);
    }

    @Override
    public String getTag() {
        return "FileDownloaderApp";
    }
}
