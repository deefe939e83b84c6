/*
 * Appends timestamped lines to a text file in the SDK debug output directory through one static
 * instance. log forwards to that instance when it is set. The file opens lazily on the first write
 * and is named from the current second, so each instance that opens starts a new file. flushLogger
 * and closeLogger act on the open writer; closeLogger also clears instance, after which log writes
 * nothing until another instance is assigned.
 */
package app.localplayer;

import android.util.Log;

import com.lanvimex.goose.util.GooseSdkEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileLogger {
    public static final SimpleDateFormat fileNameFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
    public static final SimpleDateFormat logFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    public static synchronized void log(String tag, String msg) {
        if (instance != null) {
            instance.writeLog(tag, msg);
        }
    }

    public static synchronized void flushLogger() {
        if (instance != null && instance.opened) {
            try {
                instance.writer.flush();
            } catch (Exception e) {
                Log.w("FileLogger", "close file logger failed", e);
            }
        }
    }

    public static synchronized void closeLogger() {
        if (instance != null) {
            if (instance.opened) {
                // Close sits in finally so the file is closed even when flush throws; opened and
                // instance are reset even if both calls fail.
                try {
                    try {
                        instance.writer.flush();
                    } finally {
                        instance.writer.close();
                    }
                } catch (Exception e) {
                    Log.w("FileLogger", "close file logger failed", e);
                }
                instance.opened = false;
            }
            instance = null;
        }
    }

    public static FileLogger instance = null;

    public Writer writer;
    public boolean opened = false;

    public void writeLog(String tag, String msg) {
        // A failed open leaves opened false, so the open is tried again on every later write.
        if (!opened) {
            try {
                Date date = new Date();
                String timestamp = fileNameFormat.format(date);

                File outputFile = new File(GooseSdkEnvironment.debugOutputDir, "yylocalplayer_java_" + timestamp + ".txt");
                writer = new OutputStreamWriter(new FileOutputStream(outputFile));
                opened = true;
            } catch (Exception e) {
                Log.w("FileLogger", "open file log failed", e);
                opened = false;
            }
        }

        if (opened) {
            try {
                Date date = new Date();
                
                String timestamp = logFormat.format(date);
                // Each line reads [time:tag]message followed by a newline. The writer buffers its
                // output, so lines may not be on disk until flushLogger or closeLogger runs.
                String logLine = String.format("[%s:%s]%s\n", timestamp, tag, msg);

                writer.write(logLine);
            } catch (Exception e) {
                Log.w("FileLogger", "write log failed", e);
            }
        }
    }

}
