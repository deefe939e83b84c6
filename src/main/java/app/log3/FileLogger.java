/*
 * Writes timestamped log lines to a text file under SdkEnvironment.debugOutputDir through one
 * static instance, which the static log and close methods guard with the class lock. Until open
 * succeeds, writeLine drops lines. close flushes and closes the file, then clears the instance, so
 * later log calls do nothing.
 */
package app.log3;

import android.util.Log;

import com.lorlator.hello.util.SdkEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileLogger {
  public static final SimpleDateFormat fileNameFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
  public static final SimpleDateFormat logTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
  
  public static FileLogger instance = null;

  public static synchronized void close() {
    if (instance == null) {
      return;
    }
    if (instance.opened) {
      try {
        // The inner finally closes the writer even when flush throws; either failure is only
        // logged.
        try {
          instance.writer.flush();
        } finally {
          instance.writer.close();
        }
      } catch (Exception e) {
        Log.w("FileLogger", "close file logger failed", e);
      }
      // opened is reset even after a failed close, and the instance is dropped either way.
      instance.opened = false;
    }
    instance = null;
  }
  
  public static synchronized void log(String type, String line) {
    if (instance == null) {
      return;
    }
    instance.writeLine(type, line);
  }
  
  public Writer writer;
  public boolean opened = false;
  
  public FileLogger() {
  }
  
  public void writeLine(String type, String line) {
    if (!opened) {
      return;
    }

    try {
      // Each entry is written as [time:type]line plus a newline, with time formatted by
      // logTimeFormat; a failed write is logged and skipped.
      writer.write(String.format("[%s:%s]%s\n", logTimeFormat.format(new Date()), type, line));
    } catch (Exception e) {
      Log.w("FileLogger", "write log failed", e);
    }
  }

  public boolean open() {
    try {
      String suffix = fileNameFormat.format(new Date());
      // The file name carries a timestamp to the second, so each open creates a new file.
      File path = new File(SdkEnvironment.debugOutputDir, "mediasdk_" + suffix + ".txt");
      FileOutputStream fileWriter = new FileOutputStream(path);
      this.writer = new OutputStreamWriter(fileWriter);
      opened = true;
      return true;
    } catch (Exception e) {
      Log.w("FileLogger", "open file log failed", e);
    }
    // On failure, opened stays false, so writeLine silently drops lines.
    opened = false;
    return false;
  }
}
