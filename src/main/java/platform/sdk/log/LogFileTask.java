package platform.sdk.log;

import java.io.File;

/**
 * Deletes the log files of the log and log cache directories that are older than the given
 * number of days.
 */
public final class LogFileTask implements Runnable {
    private final String logDir;
    private final String cacheDir;
    private final int keepDays;

    public LogFileTask(String logDir, String cacheDir, int keepDays) {
        this.logDir = logDir;
        this.cacheDir = cacheDir;
        this.keepDays = keepDays;
    }

    @Override
    public void run() {
        long oldest = System.currentTimeMillis() - keepDays * 86400000L;
        for (String path : new String[]{logDir, cacheDir}) {
            File[] logs = path == null ? null : new File(path).listFiles();
            if (logs == null) {
                continue;
            }
            for (File log : logs) {
                if (log.isFile() && log.lastModified() < oldest) {
                    log.delete();
                }
            }
        }
    }
}
