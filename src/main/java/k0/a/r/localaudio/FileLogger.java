/*
 * Writes log lines to a file in the app's log directory through a single static instance. The
 * static log and close methods are synchronized on the class. log forwards to the instance when
 * one exists, and write opens a file on first use, naming it after the time of opening.
 */
package k0.a.r.localaudio;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

import platform.sdk.log.CpuUtils;

public class FileLogger {
    public Writer writer;
    public boolean opened;
    public static final SimpleDateFormat FILE_NAME_FORMAT = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
    public static final SimpleDateFormat LINE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    /**
     * Set from outside this class; while it is null, log() discards messages.
     */
    public static FileLogger instance = null;

    public FileLogger() {
        this.opened = false;
    }

    public static synchronized void close() {
        if (instance != null) {
            if (instance.opened) {
                try {
                    // The nested finally closes the writer even if flush throws. Either failure is
                    // only logged, and the instance is dropped anyway, so later log calls do
                    // nothing until a new instance is set.
                    try {
                        instance.writer.flush();
                    } finally {
                        instance.writer.close();
                    }
                } catch (Exception e) {
                    Log.w("LocalFileLogger", "close file logger failed", e);
                }

                instance.opened = false;
            }

            instance = null;
        }

    }

    public static synchronized void log(String tag, String message) {
        if (instance != null) {
            instance.write(tag, message);
        }

    }

    // Opens the log file lazily on the first write.
    public void write(String tag, String message) {
        // A failed open leaves opened false, so the next write tries again, possibly under a new
        // file name.
        if (!this.opened) {
            try {
                String timeStamp = FILE_NAME_FORMAT.format(new Date());
                // The app's log directory; getInstance() resolves it on first use.
                CpuUtils.getInstance();
                File logFile = new File(CpuUtils.logDir, "bigolocalaudiosdk_java_" + timeStamp + ".txt");
                this.writer = new OutputStreamWriter(new FileOutputStream(logFile));
                this.opened = true;
            } catch (Exception e) {
                Log.w("LocalFileLogger", "open file log failed", e);
                this.opened = false;
            }
        }

        if (this.opened) {
            try {
                String time = LINE_FORMAT.format(new Date());
                // Each line has the form [time:tag]message. Nothing is flushed here, so buffered
                // lines may reach the file only when close() flushes.
                this.writer.write(String.format("[%s:%s]%s\n", time, tag, message));
            } catch (Exception e) {
                Log.w("LocalFileLogger", "write log failed", e);
            }
        }

    }
}
