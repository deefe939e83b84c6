/*
 * Copies every entry of an old SharedPreferences into an MMKV-backed MMKVSharedPreferences once
 * per name. Threads in this process are coordinated with a per-name monitor, and processes with an
 * exclusive file lock on that name's xml file under shared_prefs. Two MMKV stores keyed by name
 * hold the shared state: MMKV_Import marks names already copied, and MMKV_Demotion marks names
 * whose copy failed or whose locked step threw. transferSpToMMKV returns false for names in
 * MMKV_Demotion without copying. After a clean copy the old preferences are cleared, while
 * failures are logged and reported through MMKVReporter.
 */
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import app.core.AppState;

/**
 * 管理SharedPreferences转移MMKV过程
 */
public class MMKVImportHelper {
    /**
     * Resolved when the class initializes, so AppState.getContext() must already return a context
     * by then; the path is the shared_prefs folder beside getFilesDir() in the app data directory.
     */
    private static final String SP_DIR = AppState.getContext().getFilesDir().getParent() + File.separator + "shared_prefs";
    /**
     * Maps each name to its monitor object; it is read and filled only while holding the
     * MMKVImportHelper class lock, and entries are never removed, so a name keeps the same
     * monitor.
     */
    private static Map<String, Object> sLocks = new HashMap<>();

    private static SharedPreferences getOldSp(String name, int mode) {
        Context context = AppState.getContext();
        // For an Application the preferences are opened through its base context; either branch
        // opens the preferences for the given name and mode.
        if (context instanceof Application) {
            context = ((Application) context).getBaseContext();
            return context.getSharedPreferences(name, mode);
        }
        return context.getSharedPreferences(name, mode);
    }

    @NonNull
    private static Map<String, Object> importFromSharedPreferences(SharedPreferences sp, MMKVSharedPreferences msp) {
        // Collects the keys that could not be stored, mapped to the value or to a type marker, so
        // the caller can log and report them; an empty map means success.
        Map<String, Object> failedKeys = new HashMap<>();
        // A source that is already MMKV-backed counts as nothing to copy and yields no failures.
        if (sp instanceof MMKVSharedPreferences) {
            return failedKeys;
        }
        MMKV mmkv = msp.getMMKV();
        Map<String, ?> pairs = sp.getAll();
        if (pairs != null && pairs.size() > 0) {
            for (Map.Entry<String, ?> kv : pairs.entrySet()) {
                String key = kv.getKey();
                Object value = kv.getValue();
                if (key == null) {
                    continue;
                }
                // A null value cannot be typed, so its key is recorded as failed with the text
                // "null".
                if (value == null) {
                    failedKeys.put(key, "null");
                    continue;
                }
                if (value instanceof Boolean) {
                    // A write counts as failed only if encode returns false and the key is still
                    // absent; a false return with the key already present is not recorded. The
                    // same test repeats for each supported type.
                    if (!mmkv.encode(key, (Boolean) value) &&
                            !mmkv.contains(key)) {
                        failedKeys.put(key, value);
                    }
                } else if (value instanceof Integer) {
                    if (!mmkv.encode(key, (Integer) value) &&
                            !mmkv.contains(key)) {
                        failedKeys.put(key, value);
                    }
                } else if (value instanceof Long) {
                    if (!mmkv.encode(key, (Long) value) &&
                            !mmkv.contains(key)) {
                        failedKeys.put(key, value);
                    }
                } else if (value instanceof Float) {
                    if (!mmkv.encode(key, (Float) value) &&
                            !mmkv.contains(key)) {
                        failedKeys.put(key, value);
                    }
                } else if (value instanceof Double) {
                    if (!mmkv.encode(key, (Double) value) &&
                            !mmkv.contains(key)) {
                        failedKeys.put(key, value);
                    }
                } else if (value instanceof String) {
                    if (!mmkv.encode(key, (String) value) &&
                            !mmkv.contains(key)) {
                        failedKeys.put(key, value);
                    }
                } else if (value instanceof Set) {
                    // Set values are cast to Set<String>, the only set type SharedPreferences
                    // stores.
                    if (!mmkv.encode(key, (Set<String>) value) &&
                            !mmkv.contains(key)) {
                        failedKeys.put(key, value);
                    }
                } else {
                    // Any other type is recorded under its class name instead of its value.
                    failedKeys.put(key, value.getClass().getName());
                    MMKVSharedPreferences.Log.e("MMKV", "unknown type: " + value.getClass());
                }
            }
        }
        return failedKeys;
    }

    private static boolean isDemonsion(String processName) {
        // A name is refused as soon as it appears as a key in the MMKV_Demotion store; the stored
        // value is not read.
        SharedPreferences sp = MMKVSharedPreferences.mmkvWithIDInternal("MMKV_Demotion");
        return sp.contains(processName);
    }

    // Runs the callable while holding an exclusive lock on the SharedPreferences xml file.
    private static <T> T lockSpFile(String name, Callable<T> callable) {
        // The lock target is the preferences xml itself; opening it in "rw" mode creates an empty
        // file if none exists.
        File lockFile = new File(SP_DIR, name + ".xml");
        RandomAccessFile randomAccessFile = null;
        FileChannel channel = null;
        FileLock lock = null;
        long waitStart = 0;
        long waitEnd = 0;
        boolean lockTimeout = false;
        try {
            randomAccessFile = new RandomAccessFile(lockFile, "rw");
            channel = randomAccessFile.getChannel();
            // tryLock returns null when another process holds the lock, and the code then blocks
            // in lock() and times the wait. Within this process, callers take the per-name monitor
            // first, because an overlapping lock from the same JVM would make tryLock throw
            // OverlappingFileLockException.
            lock = channel.tryLock();
            if (lock == null) {
                lockTimeout = true;
                waitStart = SystemClock.elapsedRealtime();
                lock = channel.lock();
                waitEnd = SystemClock.elapsedRealtime();
            }
            return callable.call();
        } catch (Exception e) {
            recordDemontion(name);
            MMKVSharedPreferences.Log.e("MMKV", "lock file error:" + e);
            return null;
        } finally {
            // The lock is released before the channel and file are closed, and each step is
            // guarded so that one failure does not skip the rest.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                }
            }
            // The wait, in elapsedRealtime milliseconds, is reported only when tryLock had failed,
            // and only after the lock is released.
            if (lockTimeout) {
                MMKVSharedPreferences.Log.i("MMKV", name + "waitProcess");
                MMKVReporter.reportMMKVWait(waitEnd - waitStart, name);
            }
        }
    }

    public static boolean needToTransfer(String processName) {
        SharedPreferences sp = MMKVSharedPreferences.mmkvWithIDInternal("MMKV_Import");
        // A missing entry defaults to true, so a name with no record still needs copying;
        // updateTransferredTable stores false after a success.
        return sp.getBoolean(processName, true);
    }

    private static void recordDemontion(String processName) {
        MMKVSharedPreferences.mmkvWithIDInternal("MMKV_Demotion").putBoolean(processName, true);
    }

    private static boolean transferSp(String processName, SharedPreferences sp, MMKVSharedPreferences msp) {
        // A null source returns true without marking the name as copied, so a later call will try
        // again.
        if (sp == null) {
            MMKVSharedPreferences.Log.e("MMKV", "get wrong sp " + processName);
            return true;
        }
        Map<String, Object> failed = importFromSharedPreferences(sp, msp);
        // The name is marked as copied before the old preferences are cleared; apply() clears them
        // asynchronously.
        if (failed.isEmpty()) {
            updateTransferredTable(processName);
            sp.edit().clear().apply();
            return true;
        }
        // One failed key makes the whole copy fail; the old data stays in place and the failed map
        // is reported as text.
        MMKVReporter.reportMMKVResult(processName, failed.toString());
        MMKVSharedPreferences.Log.e("MMKV", "Failed in transferring from SharedPreferences to MMKV: " + failed);
        return false;
    }

    public static boolean transferSpToMMKV(final String name, final MMKVSharedPreferences mmkvSp, final SharedPreferences oldSp) {
        // Unlocked fast path: a name already refused returns false without taking any lock.
        if (MMKVImportHelper.isDemonsion(name)) {
            return false;
        }
        Object locker;
        // The class monitor guards only the lookup and creation in sLocks, so different names do
        // not block each other during the copy.
        synchronized (MMKVImportHelper.class) {
            locker = sLocks.get(name);
            if (locker == null) {
                locker = new Object();
                sLocks.put(name, locker);
            }
        }
        synchronized (locker) {
            Boolean result = lockSpFile(name, new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // Both checks are repeated under the file lock, because another thread or
                    // process may have finished or failed the copy while this one waited.
                    if (!needToTransfer(name)) {
                        return true;
                    }
                    if (isDemonsion(name)) {
                        return false;
                    }
                    boolean success = transferSp(name, oldSp, mmkvSp);
                    if (!success) {
                        recordDemontion(name);
                    }
                    return success;
                }
            });
            // A null result means lockSpFile caught an exception.
            return result != null ? result : false;
        }
    }

    private static void updateTransferredTable(String processName) {
        // Storing false makes needToTransfer report this name as done.
        MMKVSharedPreferences.mmkvWithIDInternal("MMKV_Import").putBoolean(processName, false);
    }
}
