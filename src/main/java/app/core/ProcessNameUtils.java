/*
 * Finds and caches the current process's name, and tells whether a name belongs to the app's
 * default process. getProcessName first checks the cache, then, under a class lock, uses
 * Application.getProcessName on API 28 and later. Before API 28 it reads /proc/<pid>/cmdline and,
 * if that fails, searches the running-process list for the current pid. An empty or null result is
 * not kept as found, so later calls retry.
 */
package app.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

import app.AppUtils;

public class ProcessNameUtils {

  /**
   * 进程名
   */
  public static volatile String processName;

  /**
   * 返回进程名
   */
  @Nullable
  @CheckResult
  public static String getProcessName() {
    if (TextUtils.isEmpty(processName)) {
      synchronized (ProcessNameUtils.class) {
        // The second check inside the lock stops two threads from both running the lookup;
        // volatile makes the stored name visible to other threads.
        if (TextUtils.isEmpty(processName)) {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
          } else {
            final int pid = android.os.Process.myPid();
            processName = ProcessNameUtils.getProcessNameByPid(pid);
            if (TextUtils.isEmpty(processName)) {
              final ActivityManager activityManager = (ActivityManager) AppState.getSystemService2(Context.ACTIVITY_SERVICE);
              List<ActivityManager.RunningAppProcessInfo> processList = null;
              try {
                processList = AppUtils.getRunningAppProcesses(activityManager);
              } catch (final Throwable e) {
                // 获取失败时按未找到处理
              }
              // Reset here so that a failed search leaves null rather than an empty string from
              // cmdline.
              processName = null;
              if (processList != null) {
                for (final ActivityManager.RunningAppProcessInfo process : processList) {
                  if (process.pid == pid) {
                    processName = process.processName;
                    break;
                  }
                }
              }
            }
          }
        }
      }
    }
    return processName;
  }

  /**
   * 根据进程id获取进程名称
   */
  @Nullable
  public static String getProcessNameByPid(final int pid) {
    FileReader reader = null;
    BufferedReader bufferedReader = null;
    try {
      reader = new FileReader("/proc/" + pid + "/cmdline");
      bufferedReader = new BufferedReader(reader);
      // cmdline holds NUL-separated arguments, and trim strips the trailing NUL characters because
      // they sort below space. A missing file or an empty read lands in the catch and gives null.
      final String line = bufferedReader.readLine().trim();
      return line;
    } catch (final Exception e) {
      // 读取失败时返回 null
    } finally {
      if (bufferedReader != null) {
        try {
          bufferedReader.close();
        } catch (final IOException e) {
        }
      }
      if (reader != null) {
        try {
          reader.close();
        } catch (final IOException e) {
        }
      }

    }
    return null;
  }

  /**
   * 判断当前进程是否是应用默认进程
   */
  public static boolean isMainProcess(@Nullable final String processName) {
    // A null name counts as the main process; a name with a colon, such as "app:push", is a
    // secondary process.
    return processName == null || !processName.contains(":");
  }

  /** The current process's name; same as getProcessName(). */
  @Nullable
  public static String currentProcessName() {
    return getProcessName();
  }
}
