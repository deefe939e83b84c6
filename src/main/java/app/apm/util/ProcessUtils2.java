/*
 * Finds the current process name once and caches it in a volatile static. It reads
 * /proc/<pid>/cmdline first and, if that yields nothing, searches ActivityManager's running
 * processes for its own pid. A null or empty result does not count as cached, so the next call
 * tries again.
 */
package app.apm.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;


/**
 * 获取当前进程名称
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ProcessUtils2 {

    //进程名称
    public volatile static String processName;

    @CheckResult
    @Nullable
    public static final String getProcessName() {
        // Double-checked locking: the volatile field lets the unlocked check see a name published
        // by another thread, and the second check inside the lock avoids a second lookup.
        if (TextUtils.isEmpty(processName)) {
            synchronized (ProcessUtils2.class) {
                if (TextUtils.isEmpty(processName)) {
                    int pid = Process.myPid();
                    String name;
                    if (TextUtils.isEmpty(name = readCmdline(pid))) {
                        //使用AM获取
                        ActivityManager activityManager = (ActivityManager) AppUtils.getSystemService(Context.ACTIVITY_SERVICE);
                        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList;
                        try {
                            runningAppProcessInfoList = app.AppUtils.getRunningAppProcesses(activityManager);
                        } catch (Throwable e) {
                            // Any failure listing processes is treated like an empty list.
                            runningAppProcessInfoList = null;
                        }
                        // Reset so an empty cmdline result is not stored when no process entry
                        // matches.
                        name = null;
                        if (runningAppProcessInfoList != null) {
                            for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcessInfoList) {
                                if (processInfo.pid == pid) {
                                    name = processInfo.processName;
                                    break;
                                }
                            }
                        }
                    }
                    processName = name;
                }
            }
        }
        return processName;
    }

    @Nullable
    public static String readCmdline(int pid) {
        FileReader reader = null;
        BufferedReader input = null;
        try {
            reader = new FileReader("/proc/" + pid + "/cmdline");
            input = new BufferedReader(reader);
            String line = input.readLine();
            // trim drops the trailing NUL bytes of cmdline, since it removes every char at or
            // below space; an empty file gives null from readLine and lands in the catch.
            return line.trim();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {

            }
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
            }
        }
    }
}
