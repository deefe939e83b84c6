/*
 * Wraps MMKV stores behind the Android SharedPreferences and Editor interfaces, with one shared
 * instance per mmapID. initialize must run first: it sets the logger and reporter, starts MMKV
 * under the root directory, routes native logs and errors into Log and MMKVReporter, and wipes the
 * internal demotion store. mmkvWithID and mmkvWithIDInternal look up or create the cached wrapper
 * and open its MMKV store in multi-process mode on first use. Reads go straight to MMKV. Each put
 * or remove writes at once under the instance lock, then posts a change callback to the main
 * thread if the write succeeded and listeners exist.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.apm.util.AppUtils2;
import app.core.MainThreadHandler;
import app.util.CommonUtils;

/**
 * SharedPreferences 与 Editor 的 mmkv 实现，同一个 mmapID 的实例会被缓存复用.
 */
public class MMKVSharedPreferences implements SharedPreferences, SharedPreferences.Editor {


    /**
     * Reserved mmapIDs; checkMmapID rejects both on the public path, so only internal code can
     * open these stores.
     */
    public static final String MMKV_IMPORT_ID = "MMKV_Import";
    public static final String MMKV_IMPORT_DEMOTION_ID = "MMKV_Demotion";
    public static final String TAG = "MMKV";
    /**
     * Logger shared by all instances and the native log handler; assigned only by initialize,
     * which falls back to DefaultLog when the caller passes null.
     */
    public static ILog Log;
    private static final Object sCacheLock = new Object();
    /**
     * A single worker thread, so CRC and error reports run off the callback thread and in the
     * order they arrive.
     */
    private static final ExecutorService mmkvExecutor = Executors.newFixedThreadPool(1);
    /**
     * A copy-on-write set ignores duplicate registrations and lets queued notification tasks
     * iterate while listeners are added or removed.
     */
    private final Set<OnSharedPreferenceChangeListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Per-instance monitor that keeps each write and its decision to notify together.
     */
    private final Object lock = new Object();
    /**
     * Filled lazily by mmkvWithIDInternal under this wrapper's monitor.
     */
    private MMKV mmkv;


    /**
     * Wrappers keyed by mmapID; entries are added under sCacheLock and never removed here, so
     * every caller for the same ID gets the same object and the same listener set.
     */
    @GuardedBy("sCacheLock")
    private static final ConcurrentHashMap<String, MMKVSharedPreferences> sMMKVCache = new ConcurrentHashMap<>();


    private MMKVSharedPreferences(MMKV mmkv) {
        this.mmkv = mmkv;
    }

    /**
     * Creates an empty shell for the cache; the store is attached afterwards, so creating the
     * entry and opening the store can use different locks.
     */
    private MMKVSharedPreferences() {
    }

    /**
     * Uses the app files directory plus "/mmkv_v0" as root and loads native libraries through
     * AppUtils2.loadLibrarySafely.
     */
    public static String initialize(Context appContext, IReporter reporter, ILog log) {
        return initialize(appContext.getFilesDir().getAbsolutePath() + "/mmkv_v0", new MMKV.LibLoader() {
            @Override
            public void loadLibrary(String name) {
                AppUtils2.loadLibrarySafely(name);
            }
        }, reporter, log);
    }

    public static String initialize(String rootDir, IReporter reporter, ILog log) {
        return initialize(rootDir, new MMKV.LibLoader() {
            @Override
            public void loadLibrary(String name) {
                AppUtils2.loadLibrarySafely(name);
            }
        }, reporter, log);
    }

    /**
     * Returns the root directory that MMKV.initialize reports. Reporter and logger are set first
     * so the handler registered below can use them.
     */
    public static String initialize(String rootDir, MMKV.LibLoader loader, IReporter reporter,
                                    ILog log) {
        MMKVReporter.sReporter = reporter;
        if (log == null) {
            Log = new DefaultLog();
        } else {
            Log = log;
        }

        String rootDir0 = MMKV.initialize(rootDir, loader);
        MMKV.registerHandler(new MMKVHandler() {
            @Override
            public void mmkvLog(MMKVLogLevel level, String file, int line, String function,
                                String message) {
                // Every level formats the same "file:… line:… function:… msg:…" text; only the Log
                // method differs, and any other level goes to info.
                switch (level) {
                    case LevelError:
                        Log.e(TAG,
                                CommonUtils.appendThreeStr(new StringBuilder().append("file:").append(file)
                                        .append(" line:").append(line).append(" function:"),
                                        function, " msg:", message));
                        break;
                    case LevelDebug:
                        Log.d(TAG,
                                CommonUtils.appendThreeStr(new StringBuilder().append("file:").append(file)
                                        .append(" line:").append(line).append(" function:"),
                                        function, " msg:", message));
                        break;
                    case LevelWarning:
                        Log.w(TAG,
                                CommonUtils.appendThreeStr(new StringBuilder().append("file:").append(file)
                                        .append(" line:").append(line).append(" function:"),
                                        function, " msg:", message));
                        break;
                    case LevelInfo:
                        Log.i(TAG,
                                CommonUtils.appendThreeStr(new StringBuilder().append("file:").append(file)
                                        .append(" line:").append(line).append(" function:"),
                                        function, " msg:", message));
                        break;
                    default:
                        Log.i(TAG,
                                CommonUtils.appendThreeStr(new StringBuilder().append("file:").append(file)
                                        .append(" line:").append(line).append(" function:"),
                                        function, " msg:", message));
                }
            }

            @Override
            public void onMMKVCRCCheckFail(String mmapID, int recoverResult) {
                Log.e(TAG, "onMMKVCRCCheckFail:" + mmapID + " succ:" + recoverResult);
                // Reporting is queued on mmkvExecutor so the callback returns without waiting for
                // the reporter.
                mmkvExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        MMKVReporter.reportCRCError(mmapID, recoverResult);
                    }
                });
            }

            @Override
            public void onMMKVError(String mmapID, int errCode, String message) {
                Log.e(TAG, "onMMKVError code:" + errCode + ", msg:" + message);
                mmkvExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        MMKVReporter.reportError(mmapID, errCode, message);
                    }
                });
            }

            // Turns a type mismatch into a ClassCastException whose message names the store and
            // both types, e.g. "boolean can not cast to int" for type 1 read as type 2.
            @Override
            public void onValueClassCastError(String mmapID, @MMKV.Type int srcType,
                                              @MMKV.Type int dstType) {
                StringBuilder errMsgBuilder =
                        CommonUtils.newBuilder(mmapID, " ").append(getTypeString(srcType)).append(" can not cast to ");
                String errMsg = errMsgBuilder.append(getTypeString(dstType)).toString();
                throw new ClassCastException(errMsg);
            }

            @Override
            public boolean wantLogRedirecting() {
                // Returning true sends native log output to mmkvLog above.
                return true;
            }
        });

        //清楚对应的mmapId对应的数据.
        MMKVSharedPreferences mmkvDemotion = mmkvWithIDInternal(MMKV_IMPORT_DEMOTION_ID);
        // Clears the demotion store on every initialize; it goes through mmkvWithIDInternal
        // because checkMmapID would reject this ID.
        mmkvDemotion.clear();
        mmkvDemotion.apply();
        return rootDir0;
    }

    /**
     * Guards the public lookup; internal callers use mmkvWithIDInternal to reach the reserved IDs.
     */
    private static void checkMmapID(String mmapID) {
        if (MMKV_IMPORT_ID.equals(mmapID) || MMKV_IMPORT_DEMOTION_ID.equals(mmapID)) {
            throw new RuntimeException(
                    CommonUtils.concatThree("mmapID ", mmapID, "is used internal, please use another mmapID"));
        }
    }

    /**
     * Maps MMKV type codes to readable names for error messages; codes outside the listed cases,
     * such as 5, give "unknown".
     */
    private static String getTypeString(@MMKV.Type int type) {
        switch (type) {
            case 1:
                return "boolean";
            case 4:
                return "float";
            case 2:
                return "int";
            case 3:
                return "long";
            case 6:
                return "String";
            case 7:
                return "String Set";
            default:
                return "unknown";
        }
    }


    public static String getRootDir() {
        return MMKV.getRootDir();
    }

    /**
     * Public entry point: rejects reserved IDs, then returns the cached wrapper without an
     * encryption key.
     */
    public static MMKVSharedPreferences mmkvWithID(String mmapID) {
        checkMmapID(mmapID);
        return mmkvWithIDInternal(mmapID, null);
    }

    public static MMKVSharedPreferences mmkvWithIDInternal(String mmapID) {
        return mmkvWithIDInternal(mmapID, null);
    }

    /**
     * Double-checked lookup: the lock-free fast path returns a cached wrapper, opening its store
     * if that has not happened yet. cryptKey only matters on the call that opens the store; later
     * calls for the same ID get the existing store whatever key they pass.
     */
    public static MMKVSharedPreferences mmkvWithIDInternal(String mmapID, String cryptKey) {
        //遵循双重判断
        MMKVSharedPreferences mm = sMMKVCache.get(mmapID);
        if (null != mm) {
            // Locking the wrapper makes concurrent callers wait until one of them has opened the
            // store, so none returns a wrapper whose mmkv is still null.
            synchronized (mm) {
                if (null == mm.mmkv) {//如果存在没有赋值的就进来赋值即可.
                    mm.mmkv = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE, cryptKey);
                }
                return mm;
            }
        }

        // Re-checks under sCacheLock so two threads creating the same ID share one wrapper; the
        // store is opened outside this lock, so opening one ID does not block lookups of others.
        synchronized (sCacheLock) {
            mm = sMMKVCache.get(mmapID);
            if (mm == null) {
                mm = new MMKVSharedPreferences();
                sMMKVCache.put(mmapID, mm);
            }
        }


        // Same lazy open as the fast path, for the thread that just created or found the entry.
        synchronized (mm) {
            //如果存在没有赋值的就进来赋值即可.
            if (null == mm.mmkv) {
                mm.mmkv = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE, cryptKey);
            }
            return mm;
        }
    }

    public static void onExit() {
        MMKV.onExit();
    }

    /**
     * The wrapper is its own Editor, so each put writes straight to the store with no pending
     * batch; apply and commit only delegate to MMKV.
     */
    @Override
    public SharedPreferences.Editor edit() {
        return this;
    }



    @Override
    public void apply() {
        mmkv.apply();
    }

    @Override
    public SharedPreferences.Editor clear() {
        // Unlike put and remove, clear notifies no listeners.
        synchronized (lock) {
            mmkv.clear();
            return this;
        }
    }

    @Override
    public boolean commit() {
        return mmkv.commit();
    }

    @Override
    public boolean contains(String key) {
        return mmkv.contains(key);
    }

    @Override
    public Map<String, ?> getAll() {
        return mmkv.getAll();
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return mmkv.getBoolean(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return mmkv.getFloat(key, defValue);
    }

    @Override
    public int getInt(String key, int defValue) {
        return mmkv.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return mmkv.getLong(key, defValue);
    }

    /**
     * Direct access to the store; writes made through it bypass the listener notifications below.
     */
    public MMKV getMMKV() {
        return mmkv;
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        return mmkv.getString(key, defValue);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValue) {
        return mmkv.getStringSet(key, defValue);
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        synchronized (lock) {
            // Listeners are told only when encode reports success and at least one listener is
            // registered, so failed writes and unobserved stores post nothing.
            if (mmkv.encode(key, value) && !AppUtils2.isEmpty(listeners)) {
                notifyListeners(key);
            }
            return this;
        }
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        synchronized (lock) {
            if (mmkv.encode(key, value) && !AppUtils2.isEmpty(listeners)) {
                notifyListeners(key);
            }
            return this;
        }
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        synchronized (lock) {
            if (mmkv.encode(key, value) && !AppUtils2.isEmpty(listeners)) {
                notifyListeners(key);
            }
            return this;
        }
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        synchronized (lock) {
            if (mmkv.encode(key, value) && !AppUtils2.isEmpty(listeners)) {
                notifyListeners(key);
            }
            return this;
        }
    }

    @Override
    public SharedPreferences.Editor putString(String key, @Nullable String value) {
        synchronized (lock) {
            if (mmkv.encode(key, value) && !AppUtils2.isEmpty(listeners)) {
                notifyListeners(key);
            }
            return this;
        }
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, @Nullable Set<String> values) {
        // A null set leaves any stored value untouched and notifies nobody, rather than removing
        // the key.
        if (values == null) {
            return this;
        }
        synchronized (lock) {
            if (mmkv.encode(key, values) && !AppUtils2.isEmpty(listeners)) {
                notifyListeners(key);
            }
            return this;
        }
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public SharedPreferences.Editor remove(String key) {
        synchronized (lock) {
            // Notifies only when removeValueForKey reports that it succeeded.
            if (mmkv.removeValueForKey(key) && !AppUtils2.isEmpty(listeners)) {
                notifyListeners(key);
            }
            return this;
        }
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Posts one task per change to the main thread; callbacks run there after the write call has
     * returned, each receiving this wrapper and the changed key.
     */
    private void notifyListeners(final String key) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                for (OnSharedPreferenceChangeListener listener : listeners) {
                    listener.onSharedPreferenceChanged(MMKVSharedPreferences.this, key);
                }
            }
        };

        // Zero delay still queues the task behind messages already waiting on the main thread
        // instead of calling listeners inline.
        MainThreadHandler.HANDLER.postDelayed(task, 0L);
    }

}
