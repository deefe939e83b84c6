/*
 * Shares preference files between processes: a ContentProvider serves reads and writes of the
 * platform's SharedPreferences, and SharedPreferencesImpl offers the same API to callers. An
 * instance whose processId equals sMainPid reads and writes the system file directly. Any other
 * instance keeps a per-file memory cache, answers reads from it or by querying the provider
 * through a ContentResolver, and sends edits to the provider's update method on an IO task. After
 * a write, a broadcast carrying the changed keys reaches the other processes, whose receivers
 * refresh keys they already cache and notify registered listeners on the main thread.
 * openPreferences is the entry point; it prefers MMKV-backed preferences and falls back to this
 * mechanism only when migrating a file into MMKV fails.
 */
package com.draravik.core.pref;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.VisibleForTesting;

import com.tencent.mmkv.MMKVImportHelper;
import com.tencent.mmkv.MMKVSharedPreferences;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.core.BroadcastUtils;
import app.util.CommonUtils;
import app.core.MainThreadHandler;
import app.performance.PerformanceHelper;
import app.galvavo.GalvaVo;
import prefs.multiprocess.PrefChangeNotifier;
import app.AppUtils;
import common.util.text.log.StringBuilderUtils;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

/**
 * Serves as the provider in its hosting process and, through InstanceHolder, as the per-process
 * factory of SharedPreferencesImpl objects; the two roles share the class but are not necessarily
 * the same instance.
 */
public class MultiprocessSharedPreferences extends ContentProvider {

  /**
   * Built from the package name; each file's change-broadcast action is derived from the same
   * string through AUTHORITY_COPY.
   */
  public static final String AUTHORITY = CommonUtils.getPackageName() + ".provider2.MultiprocessSharedPreferences";
  @VisibleForTesting
  public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);
  /**
   * Dummy value stored against each listener, because the WeakHashMap is used only as a set of
   * weakly held keys.
   */
  public static final Object LISTENER_PLACEHOLDER = new Object();
  // Cached marker for a key known to have no value in the main process.
  public static final Object NULL_VALUE = new Object();
  /**
   * Written only by the no-arg constructor, so it stays 0 until such an instance has been created
   * in this process; the int constructor compares against it.
   */
  public static int sMainPid;
  /**
   * Stamped on outgoing change broadcasts so that receivers in the same instance ignore their own
   * changes.
   */
  public final int processId;
  /**
   * True selects direct access to the system file; false selects the cached provider path.
   */
  public final boolean isMainProcess;
  /**
   * Built in onCreate; maps the method segment of a request URI to codes 1 to 10.
   */
  public UriMatcher uriMatcher;
  public Context context;
  public static final String AUTHORITY_COPY = AUTHORITY;
  /**
   * One SharedPreferencesImpl per file name, so each file registers a single broadcast receiver
   * per instance.
   */
  public Map<String, SharedPreferencesImpl> preferencesCache = new ConcurrentHashMap<>();

  /**
   * Double-checked creation: the lock-free read serves the common case, and the second lookup
   * inside the lock stops two threads racing on the same name from building two objects, each with
   * its own receiver.
   */
  public SharedPreferences getOrCreatePreferences(String name) {
    SharedPreferencesImpl preferences = this.preferencesCache.get(name);
    if (preferences != null) {
      return preferences;
    } else {
      synchronized (this) {
        preferences = this.preferencesCache.get(name);
        if (preferences == null) {
          Log.i(String.valueOf("MultiProcessSP"), this.processId + " create shared preferences:" + name);
          preferences = new SharedPreferencesImpl(name);
          this.preferencesCache.put(name, preferences);
        }

        return preferences;
      }
    }
  }

  /**
   * Only query and update are served; delete, getType and insert always throw.
   */
  @Override
  public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
    throw new UnsupportedOperationException("Content provider for shared preference does not support delete()");
  }

  @Override
  @Nullable
  public String getType(@NonNull Uri uri) {
    throw new UnsupportedOperationException("Content provider for shared preference does not support getType()");
  }

  @Override
  @Nullable
  public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
    throw new UnsupportedOperationException("Content provider for shared preference does not support insert()");
  }

  @Override
  public boolean onCreate() {
    // UriMatcher(-1) makes an unmatched URI return -1, which falls to the default branches that
    // throw. The wildcard segment is the file name, read back later as the first path segment.
    this.uriMatcher = new UriMatcher(-1);
    this.uriMatcher.addURI(AUTHORITY, "*/getAll", 1);
    this.uriMatcher.addURI(AUTHORITY, "*/getString", 2);
    this.uriMatcher.addURI(AUTHORITY, "*/getInt", 3);
    this.uriMatcher.addURI(AUTHORITY, "*/getLong", 4);
    this.uriMatcher.addURI(AUTHORITY, "*/getFloat", 5);
    this.uriMatcher.addURI(AUTHORITY, "*/getBoolean", 6);
    this.uriMatcher.addURI(AUTHORITY, "*/contains", 7);
    this.uriMatcher.addURI(AUTHORITY, "*/apply", 8);
    this.uriMatcher.addURI(AUTHORITY, "*/commit", 9);
    this.uriMatcher.addURI(AUTHORITY, "*/getStringSet", 10);
    // Kept so that query and update can open the system preferences by name on each call.
    this.context = this.getContext();
    return true;
  }

  @Override
  @Nullable
  public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
    // The first path segment is the file name, placed there by queryValue.
    String name = uri.getPathSegments().get(0);
    if (TextUtils.isEmpty(name)) {
      Log.w(String.valueOf("MultiProcessSP"), "name is empty.");
      return null;
    } else {
      // The key travels as the first selection argument; getAll sends none, leaving key null.
      String key = selectionArgs != null && selectionArgs.length > 0 ? selectionArgs[0] : null;
      SharedPreferences preferences = getSystemPreferences(this.context, name);
      if (preferences == null) {
        Log.w(String.valueOf("MultiProcessSP"), "can not get system shared preferences.");
        return null;
      } else {
        // Values come back in the cursor's extras, not in rows; when the "value" entry is missing,
        // the caller treats the key as absent.
        MultiprocessSharedPreferences.ExtrasCursor cursor = new MultiprocessSharedPreferences.ExtrasCursor();

        try {
          int value;
          switch (this.uriMatcher.match(uri)) {
            case 1:
              Map<String, ?> values = preferences.getAll();
              // Bundle.putSerializable needs a Serializable map, so anything other than a HashMap
              // is first copied into one.
              if (values instanceof HashMap) {
                cursor.extras.putSerializable("value", (HashMap) values);
              } else {
                cursor.extras.putSerializable("value", values == null ? null : new HashMap(values));
              }
              break;
            case 2:
              // Each typed read stores a value only when the key exists, so the client uses its
              // own default instead of the 0, false or null passed here.
              if (key != null && preferences.contains(key)) {
                cursor.extras.putString("value", preferences.getString(key, null));
              }
              break;
            case 3:
              if (key != null && preferences.contains(key)) {
                value = preferences.getInt(key, 0);
                cursor.extras.putInt("value", value);
              }
              break;
            case 4:
              if (key != null && preferences.contains(key)) {
                long lValue = preferences.getLong(key, 0L);
                cursor.extras.putLong("value", lValue);
              }
              break;
            case 5:
              if (key != null && preferences.contains(key)) {
                float fValue = preferences.getFloat(key, 0.0F);
                cursor.extras.putFloat("value", fValue);
              }
              break;
            case 6:
              if (key != null && preferences.contains(key)) {
                boolean boolValue = preferences.getBoolean(key, false);
                cursor.extras.putBoolean("value", boolValue);
              }
              break;
            // contains always answers with a Boolean when a key is given, which lets the client
            // tell a failed query (null) from an absent key (false).
            case 7:
              if (key != null) {
                boolean boolValue = preferences.contains(key);
                cursor.extras.putBoolean("value", boolValue);
              }
              break;
            // Code 10 passes through the switch and is handled after it.
            case 10:
              break;
            // Write codes and unmatched URIs reach the throw, which the surrounding catch logs, so
            // the caller still gets an empty cursor.
            case 8:
            
            case 9:
            default:
              throw new IllegalArgumentException("At query, This is Unknown Uri：" + uri + ", AUTHORITY = " + AUTHORITY);
          }

          // String sets are copied into a HashSet for putSerializable, as getAll copies maps; a
          // null set from getStringSet is stored as null.
          if (this.uriMatcher.match(uri) == 10 && key != null && preferences.contains(key)) {
            Set<String> values = preferences.getStringSet(key, null);
            if (values instanceof HashSet) {
              cursor.extras.putSerializable("value", (HashSet) values);
            } else {
              cursor.extras.putSerializable("value", values == null ? null : new HashSet(values));
            }
          }
        } catch (Exception e) {
          // Any failure still returns the cursor, possibly without a value, so the client falls
          // back to its default.
          Log.e(String.valueOf("MultiProcessSP"), "catch any exceptions.", e);
        }

        return cursor;
      }
    }
  }

  @Override
  public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
    String name = uri.getPathSegments().get(0);
    if (TextUtils.isEmpty(name)) {
      Log.w(String.valueOf("MultiProcessSP"), "name is empty.");
      return 0;
    } else {
      // The first selection argument carries String.valueOf(clear) from setContentProviderValue;
      // parseBoolean reads anything except "true" as false.
      boolean clear = false;
      if (selectionArgs != null && selectionArgs.length > 0) {
        clear = Boolean.parseBoolean(selectionArgs[0]);
      }

      // With nothing to write and no clear, the update returns 0, which setContentProviderValue
      // reads as failure.
      if (!clear && (values == null || values.size() == 0)) {
        Log.w(String.valueOf("MultiProcessSP"), "no values or clear update.");
        return 0;
      } else {
        SharedPreferences preferences = getSystemPreferences(this.context, name);
        if (preferences == null) {
          Log.w(String.valueOf("MultiProcessSP"), "can not get system shared preferences.");
          return 0;
        } else {
          int returnValue;
          switch (this.uriMatcher.match(uri)) {
            case 8:
              // Code 8 writes asynchronously and code 9 synchronously, and 1 means applyEdits
              // reported success. Entries from valueSet carry string sets as byte arrays, which
              // applyEdits unpacks.
              returnValue = applyEdits(preferences, clear, false, values == null ? null : values.valueSet()) ? 1 : 0;
              break;
            case 9:
              returnValue = applyEdits(preferences, clear, true, values == null ? null : values.valueSet()) ? 1 : 0;
              break;
            default:
              throw new IllegalArgumentException("At update, This is unknown Uri：" + uri + ", AUTHORITY = " + AUTHORITY);
          }

          return returnValue;
        }
      }
    }
  }

  @Nullable
  @VisibleForTesting
  public static Object queryValue(ContentResolver resolver, String name, String method, String key) {
    if (resolver != null && !TextUtils.isEmpty(name)) {
      // appendEncodedPath adds the name and method unencoded, so with name settings and method
      // getInt the URI ends in /settings/getInt.
      Uri uri = CONTENT_URI.buildUpon().appendEncodedPath(name).appendEncodedPath(method).build();
      Cursor cursor = null;
      Object ret = null;

      try {
        // The key goes as the only selection argument, which is where query reads it.
        cursor = resolver.query(uri, null, null, new String[]{key}, null);
        if (cursor != null) {
          Bundle bundle = null;

          try {
            // A failure to read the extras is swallowed and leaves the result null.
            bundle = cursor.getExtras();
          } catch (Exception ignored) {
            ;
          }

          if (bundle != null) {
            // A null result stands equally for an absent key, a failed query and an unreachable
            // provider.
            ret = bundle.get("value");
            bundle.clear();
          }
        }
      } catch (Throwable t) {
        // The failure is logged together with memory and process details; building that report can
        // throw as well, hence the inner catch.
        Log.e("MultiProcessSP", "query value error.", t);
        try {
          Log.e("MultiProcessSP", getProcessDump());
        } catch (Throwable e) {
          Log.e("MultiProcessSP", "error when get system env.", e);
        }
      } finally {
        if (cursor != null) {
          cursor.close();
        }

      }

      return ret;
    } else {
      return null;
    }
  }

  /**
   * The platform creates the provider through this constructor. It records the current pid as
   * sMainPid and always marks the instance as main.
   */
  public MultiprocessSharedPreferences() {
    sMainPid = android.os.Process.myPid();
    this.isMainProcess = true;
    this.processId = sMainPid;
    Log.i(String.valueOf("MultiProcessSP"), StringBuilderUtils.newBuilderStr("Content Provider initialized:").append(sMainPid).toString());
  }

  /**
   * Called by InstanceHolder with the current pid; the instance counts as main only if that pid
   * equals sMainPid when it is constructed.
   */
  @VisibleForTesting
  public MultiprocessSharedPreferences(int processId) {
    this.isMainProcess = processId == sMainPid;
    this.processId = processId;
    if (this.isMainProcess) {
      Log.i(String.valueOf("MultiProcessSP"), "main process instance:" + processId);
    } else {
      Log.i(String.valueOf("MultiProcessSP"), "non-main process instance:" + processId);
    }

  }

  @VisibleForTesting
  public class SharedPreferencesImpl implements SharedPreferences {
    @Nullable
    public final Map<String, Object> memoryCache;
    @NonNull
    public final String name;
    @NonNull
    public final String changeAction;
    @NonNull
    public final Context appContext;
    /**
     * Guards listeners only, separate from the object monitor that guards memoryCache.
     */
    public final Object listenersLock;
    @Nullable
    public WeakHashMap<OnSharedPreferenceChangeListener, Object> listeners;
    @VisibleForTesting
    public ContentResolver resolver;


    private MultiprocessSharedPreferences getOuter() {
      return MultiprocessSharedPreferences.this;
    }

    public SharedPreferencesImpl(String name) {
      this.listenersLock = new Object();
      this.appContext = AppState.getContext();
      this.name = name;
      this.changeAction = String.format("%1$s_%2$s", MultiprocessSharedPreferences.AUTHORITY_COPY, name);
      this.resolver = this.appContext.getContentResolver();
      // Receives changes made by other processes for this preference file.
      BroadcastUtils.register(new BroadcastReceiver() {
        @Override
        @UiThread
        public void onReceive(Context context, Intent intent) {
          // Broadcasts stamped with this instance's own pid are skipped, because the sender has
          // already updated its cache and notified its listeners.
          if (intent.getIntExtra("PREF_PID", 0) != MultiprocessSharedPreferences.this.processId) {
            String prefName = intent.getStringExtra("PREF_NAME");
            if (SharedPreferencesImpl.this.name.equals(prefName)) {
              boolean clear = intent.getBooleanExtra("PREF_CLEAR_ALL", false);
              Serializable value = intent.getSerializableExtra("PREF_VALUE");
              // A clear with no modified keys carries no PREF_VALUE, so here it neither touches
              // the cache nor notifies listeners.
              if (value != null) {
                Map<String, Object> m = (HashMap) value;
                // Only non-main instances have a cache to refresh. onlyPut limits the refresh to
                // keys already cached, so a broadcast never adds keys this process has not read.
                // With clear set, the cache is emptied first and nothing is added, so later reads
                // query the provider again.
                if (!MultiprocessSharedPreferences.this.isMainProcess) {
                  SharedPreferencesImpl.this.updateCache(m, clear, true);
                }
                SharedPreferencesImpl.postSyncTask(SharedPreferencesImpl.this, m);
              }
            }
          }

        }
      }, new IntentFilter(this.changeAction));
      // The main instance gets no cache, which turns every cache method into a no-op there.
      this.memoryCache = !MultiprocessSharedPreferences.this.isMainProcess ? new HashMap() : null;
    }

    /**
     * The broadcast is skipped only when there is neither a clear nor a change; removals travel as
     * null values in the map.
     */
    public static void sendChangeBroadcast(SharedPreferencesImpl impl, HashMap<String, Object> modifications, boolean clear) {
      if (clear || !AppUtils2.isMapEmpty(modifications)) {
        Intent intent = new Intent();
        intent.setAction(impl.changeAction);
        intent.putExtra("PREF_PID", impl.getOuter().processId);
        intent.putExtra("PREF_NAME", impl.name);
        if (clear) {
          intent.putExtra("PREF_CLEAR_ALL", true);
        }

        if (!AppUtils2.isMapEmpty(modifications)) {
          intent.putExtra("PREF_VALUE", modifications);
        }

        BroadcastUtils.sendSafely(intent);
      }

    }

    /**
     * Listeners are copied under the lock so that callbacks run without holding it and
     * registration during a notification cannot disturb the iteration. The notification is posted
     * to the main thread, so it runs after the caller returns.
     */
    public static void postSyncTask(SharedPreferencesImpl impl, Map<String, Object> modifications) {
      if (!AppUtils2.isMapEmpty(modifications)) {
        HashSet<OnSharedPreferenceChangeListener> listeners = null;
        synchronized (impl.listenersLock) {
          if (!AppUtils2.isMapEmpty(impl.listeners)) {
            listeners = new HashSet(impl.listeners.keySet());
          }
        }

        if (!AppUtils2.isCollectionEmpty(listeners)) {
          PrefChangeNotifier notifier = new PrefChangeNotifier(impl, listeners, modifications);
          MainThreadHandler.handler.postDelayed(notifier, 0L);
        }

      }
    }

    /**
     * Returns null both for an uncached key and in the main process; NULL_VALUE means the key is
     * cached as absent.
     */
    public final synchronized Object getFromCache(@Nullable String key) {
      return this.memoryCache != null && !TextUtils.isEmpty(key) ? this.memoryCache.get(key) : null;
    }

    /**
     * A null value is stored as NULL_VALUE so that a later read can tell "known absent" from "not
     * cached".
     */
    public final synchronized void putToCache(String key, @Nullable Object value) {
      if (this.memoryCache != null && !TextUtils.isEmpty(key)) {
        if (value != null) {
          this.memoryCache.put(key, value);
        } else {
          this.memoryCache.put(key, MultiprocessSharedPreferences.NULL_VALUE);
        }

      }
    }

    /**
     * clearOld empties the cache first, and onlyPut restricts the update to keys already present.
     * Example: with cache {a=1} and values {a=2, b=3}, onlyPut true gives {a=2} and onlyPut false
     * gives {a=2, b=3}. Null values become NULL_VALUE, and empty keys are skipped.
     */
    public final synchronized void updateCache(@Nullable Map<String, ?> values, boolean clearOld, boolean onlyPut) {
      if (this.memoryCache != null) {
        if (clearOld) {
          this.memoryCache.clear();
        }

        if (!AppUtils2.isMapEmpty(values)) {
          Iterator iterator = values.entrySet().iterator();

          while (iterator.hasNext()) {
            Map.Entry<String, ?> entry = (Map.Entry) iterator.next();
            String k = entry.getKey();
            if (!TextUtils.isEmpty(k)) {
              boolean shouldPut = true;
              if (onlyPut) {
                shouldPut = this.memoryCache.containsKey(k);
              }

              if (shouldPut) {
                Object v = entry.getValue();
                if (v == null) {
                  this.memoryCache.put(k, MultiprocessSharedPreferences.NULL_VALUE);
                } else {
                  this.memoryCache.put(k, v);
                }
              }
            }
          }

        }
      }
    }

    /**
     * Checks the cache first, then the provider. Example outside the main process with an empty
     * cache: getInt("count", 5) queries, the provider answers 7, and 7 is cached and returned. If
     * the key is absent, the provider sends no value, nothing is cached, 5 is returned, and the
     * next call queries again.
     */
    @Nullable
    public final Object getOrQuery(String method, String key, @Nullable Object defValue) {
      Object ret = this.getFromCache(key);
      if (ret == null) {
        ret = MultiprocessSharedPreferences.queryValue(this.resolver, this.name, method, key);
        // A null answer may come from a failed query, so it is not cached as absent.
        if (ret != null) {
          this.putToCache(key, ret);
        }
      }

      if (ret == null) {
        return defValue;
      } else {
        return ret == MultiprocessSharedPreferences.NULL_VALUE ? defValue : ret;
      }
    }

    @Override
    public Map<String, ?> getAll() {
      // Outside the main process, the full map replaces the cache, so every key is cached
      // afterwards; a failed query empties the cache and returns an empty map.
      if (MultiprocessSharedPreferences.this.isMainProcess) {
        SharedPreferences preferences = getSystemPreferences(this.appContext, this.name);
        return preferences == null ? Collections.emptyMap() : preferences.getAll();
      } else {
        Map<String, ?> ret = (HashMap) queryValue(this.resolver, this.name, "getAll", null);
        this.updateCache(ret, true, false);
        return ret == null ? Collections.emptyMap() : ret;
      }
    }

    @Override
    @Nullable
    public String getString(String key, @Nullable String defValue) {
      if (MultiprocessSharedPreferences.this.isMainProcess) {
        SharedPreferences preferences = getSystemPreferences(this.appContext, this.name);
        return preferences != null ? preferences.getString(key, defValue) : defValue;
      } else {
        Object ret = this.getOrQuery("getString", key, defValue);
        // A cached value of another type, such as an Integer read with getString, yields the
        // default instead of a cast error.
        return ret instanceof String ? (String) ret : defValue;
      }
    }

    @Override
    @Nullable
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
      if (MultiprocessSharedPreferences.this.isMainProcess) {
        SharedPreferences preferences = getSystemPreferences(this.appContext, this.name);
        return preferences != null ? preferences.getStringSet(key, defValues) : defValues;
      } else {
        Object ret = this.getOrQuery("getStringSet", key, defValues);
        // The set returned outside the main process is the same object that getOrQuery put in the
        // cache.
        return ret instanceof Set ? (Set) ret : defValues;
      }
    }

    @Override
    public int getInt(String key, int defValue) {
      if (MultiprocessSharedPreferences.this.isMainProcess) {
        SharedPreferences preferences = getSystemPreferences(this.appContext, this.name);
        return preferences != null ? preferences.getInt(key, defValue) : defValue;
      } else {
        Object ret = this.getOrQuery("getInt", key, defValue);
        // Only an exact Integer matches; a value stored as a Long is not narrowed, and the default
        // is returned.
        return ret instanceof Integer ? (Integer) ret : defValue;
      }
    }

    @Override
    public long getLong(String key, long defValue) {
      if (MultiprocessSharedPreferences.this.isMainProcess) {
        SharedPreferences preferences = getSystemPreferences(this.appContext, this.name);
        return preferences != null ? preferences.getLong(key, defValue) : defValue;
      } else {
        Object ret = this.getOrQuery("getLong", key, defValue);
        // An Integer stored under the key is not widened either; getLong then returns defValue.
        return ret instanceof Long ? (Long) ret : defValue;
      }
    }

    @Override
    public float getFloat(String key, float defValue) {
      if (MultiprocessSharedPreferences.this.isMainProcess) {
        SharedPreferences preferences = getSystemPreferences(this.appContext, this.name);
        return preferences != null ? preferences.getFloat(key, defValue) : defValue;
      } else {
        Object ret = this.getOrQuery("getFloat", key, defValue);
        return ret instanceof Float ? (Float) ret : defValue;
      }
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
      if (MultiprocessSharedPreferences.this.isMainProcess) {
        SharedPreferences preferences = getSystemPreferences(this.appContext, this.name);
        return preferences != null ? preferences.getBoolean(key, defValue) : defValue;
      } else {
        Object ret = this.getOrQuery("getBoolean", key, defValue);
        return ret instanceof Boolean ? (Boolean) ret : defValue;
      }
    }

    @Override
    public boolean contains(String key) {
      if (MultiprocessSharedPreferences.this.isMainProcess) {
        SharedPreferences preferences = getSystemPreferences(this.appContext, this.name);
        return preferences != null && preferences.contains(key);
      } else {
        Object ret = this.getFromCache(key);
        if (ret != null) {
          // Any cached real value means the key is present. NULL_VALUE means it is absent.
          return ret != MultiprocessSharedPreferences.NULL_VALUE;
        }
        // Only a negative answer is cached, as NULL_VALUE; a positive answer is not cached,
        // because contains learns no value to store.
        ret = MultiprocessSharedPreferences.queryValue(this.resolver, this.name, "contains", key);
        if (ret != null && !(Boolean) ret) {
          this.putToCache(key, null);
        }

        // The query answers with a Boolean, or with null when it fails.
        return ret != null && (Boolean) ret;
      }
    }

    @Override
    public android.content.SharedPreferences.Editor edit() {
      // Each call returns a new editor with its own pending changes.
      return new EditorImpl();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
      synchronized (this.listenersLock) {
        if (this.listeners == null) {
          this.listeners = new WeakHashMap<>();
        }

        // Registering the same listener twice keeps a single entry.
        this.listeners.put(listener, MultiprocessSharedPreferences.LISTENER_PLACEHOLDER);
      }
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
      synchronized (this.listenersLock) {
        // Null listeners, and calls made before any registration, are ignored.
        if (this.listeners != null && listener != null) {
          this.listeners.remove(listener);
        }

      }
    }

    /**
     * Collects pending changes in modifications, where null means remove, plus a clear flag. apply
     * and commit both run commitInternal, which resets the pending state afterwards so the editor
     * can be reused.
     */
    public class EditorImpl implements Editor {
      /**
       * A later put for the same key replaces the earlier pending value.
       */
      public final HashMap<String, Object> modifications = new HashMap<String, Object>(4);
      public boolean clearRequested = false;
      public final Object editorLock = new Object();

      @Override
      public Editor clear() {
        synchronized (this.editorLock) {
          // The clear is carried out before the pending puts, both in applyEdits and in
          // updateCache, so puts in the same edit survive it.
          this.clearRequested = true;
          return this;
        }
      }

      @Override
      public void apply() {
        this.commitInternal(false);
      }

      @Override
      public boolean commit() {
        return this.commitInternal(true);
      }

      @NonNull
      public final HashMap<String, Object> snapshotOriginals() {
        synchronized (this.editorLock) {
          HashMap<String, Object> originals = new HashMap<String, Object>(4);
          Iterator iterator = this.modifications.keySet().iterator();

          while (iterator.hasNext()) {
            String key = (String) iterator.next();
            Object oldValue = SharedPreferencesImpl.this.getFromCache(key);
            if (oldValue == MultiprocessSharedPreferences.NULL_VALUE) {
              oldValue = null;
            }

            originals.put(key, oldValue);
          }

          return originals;
        }
      }

      public final boolean commitInternal(boolean sync) {
        synchronized (this.editorLock) {
          // An editor with no changes and no clear reports false and sends nothing.
          if (!this.clearRequested && this.modifications.size() == 0) {
            return false;
          }
        }

        // In the main process the write runs on the caller's thread while editorLock is held; the
        // broadcast and listener notification follow only if applyEdits succeeded.
        if (MultiprocessSharedPreferences.this.isMainProcess) {
          synchronized (this.editorLock) {
            boolean applied = applyEdits(getSystemPreferences(SharedPreferencesImpl.this.appContext, SharedPreferencesImpl.this.name), this.clearRequested, sync, this.modifications.entrySet());
            if (applied) {
              SharedPreferencesImpl.sendChangeBroadcast(SharedPreferencesImpl.this, this.modifications, this.clearRequested);
              SharedPreferencesImpl.postSyncTask(SharedPreferencesImpl.this, this.modifications);
            }

            // Pending state is cleared whether or not the write succeeded.
            this.modifications.clear();
            this.clearRequested = false;
            return applied;
          }
        } else {
          HashMap original;
          final HashMap modified;
          final boolean clear;
          synchronized (this.editorLock) {
            // The snapshot, copy and reset happen under one lock, so puts made after this point
            // belong to the next commit.
            original = this.snapshotOriginals();
            modified = new HashMap(this.modifications);
            clear = this.clearRequested;
            this.modifications.clear();
            this.clearRequested = false;
          }

          // The broadcast and the local cache update come before the remote write, so this process
          // and the others see the new values at once.
          SharedPreferencesImpl.sendChangeBroadcast(SharedPreferencesImpl.this, modified, clear);
          SharedPreferencesImpl.this.updateCache(modified, clear, false);
          final HashMap finalOriginal = original;
          AppExecutors executors = AppExecutors.getInstance();
          // Writes through the main process; on failure the previous values are restored.
          executors.execute(TaskType.IO, new AppExecutors.RunnableTask(executors, new Runnable() {
            @Override
            public void run() {
              // The sync flag picks the provider's commit or apply path; either way the calling
              // thread does not wait for it.
              boolean success = MultiprocessSharedPreferences.setContentProviderValue(SharedPreferencesImpl.this.resolver, SharedPreferencesImpl.this.name, clear, sync, modified);
              if (!success) {
                Log.w("MultiProcessSP", StringBuilderUtils.newBuilderStr("Editor no main process fail. fallback. clear:").append(clear).append(", old:").append(finalOriginal).append(", modified:").append(modified).toString());
                SharedPreferencesImpl.sendChangeBroadcast(SharedPreferencesImpl.this, finalOriginal, clear);
                SharedPreferencesImpl.this.updateCache(finalOriginal, clear, false);
                SharedPreferencesImpl.postSyncTask(SharedPreferencesImpl.this, finalOriginal);
              }

            }
          }), null, null);
          // Listeners hear the new values right away, and hear the old values again if the write
          // later fails; this branch returns true without waiting for the outcome.
          SharedPreferencesImpl.postSyncTask(SharedPreferencesImpl.this, modified);
          return true;
        }
      }

      @Override
      public Editor putString(String key, @Nullable String value) {
        synchronized (this.editorLock) {
          // A null value is kept as a pending removal, the same as remove.
          this.modifications.put(key, value);
          return this;
        }
      }

      @Override
      public synchronized Editor putStringSet(String key, @Nullable Set<String> value) {
        synchronized (this.editorLock) {
          this.modifications.put(key, value);
          return this;
        }
      }

      @Override
      public Editor putInt(String key, int value) {
        synchronized (this.editorLock) {
          this.modifications.put(key, value);
          return this;
        }
      }

      @Override
      public Editor putLong(String key, long value) {
        synchronized (this.editorLock) {
          this.modifications.put(key, value);
          return this;
        }
      }

      @Override
      public Editor putFloat(String key, float value) {
        synchronized (this.editorLock) {
          this.modifications.put(key, value);
          return this;
        }
      }

      @Override
      public Editor putBoolean(String key, boolean value) {
        synchronized (this.editorLock) {
          this.modifications.put(key, value);
          return this;
        }
      }

      @Override
      public Editor remove(String key) {
        synchronized (this.editorLock) {
          // Null marks a removal, and applyEdits and updateCache both read it that way.
          this.modifications.put(key, null);
          return this;
        }
      }

    }
  }

  /**
   * Packs the changes into ContentValues and sends them with ContentResolver.update. Returns true
   * only when the provider reports a changed row, which update does when applyEdits succeeds.
   */
  static boolean setContentProviderValue(ContentResolver resolver, String name, boolean clear, boolean sync, @Nullable HashMap<String, Object> modifications) {
    ContentValues values = null;
    boolean ret = false;
    if (modifications != null) {
      values = new ContentValues();
      Iterator iterator = modifications.entrySet().iterator();

      while (iterator.hasNext()) {
        Map.Entry<String, Object> e = (Map.Entry) iterator.next();
        String key = e.getKey();
        Object value = e.getValue();
        // Null is sent with putNull so the provider sees a removal.
        if (value == null) {
          values.putNull(key);
        } else if (value instanceof String) {
          values.put(key, (String) value);
        } else if (value instanceof Integer) {
          values.put(key, (Integer) value);
        } else if (value instanceof Long) {
          values.put(key, (Long) value);
        } else if (value instanceof Float) {
          values.put(key, (Float) value);
        } else if (value instanceof Boolean) {
          values.put(key, (Boolean) value);
        } else if (value instanceof Set) {
          // String sets are sent as a marshalled parcel string list.
          byte[] bytes = null;
          Set<String> stringSet = (Set) value;
          // writeStringList and marshall turn the set into bytes that ContentValues can carry;
          // ParcelStringSet reverses this when applyEdits meets a byte array.
          Parcel parcel = Parcel.obtain();

          try {
            ArrayList<String> list = new ArrayList(stringSet);
            parcel.writeStringList(list);
            bytes = parcel.marshall();
          } catch (Throwable t) {
            Log.e("MultiProcessSP", "catch throwable.", t);
          } finally {
            parcel.recycle();
          }

          values.put(key, bytes);
        } else {
          // Values of other types are logged and left out, so an edit holding only such values
          // sends nothing unless clear is set.
          Log.e("MultiProcessSP", "unknown type " + key + ":" + value);
        }
      }
    }

    // Calls the provider only when there is a clear or at least one packed value; otherwise the
    // result stays false.
    if (resolver != null && !TextUtils.isEmpty(name) && (clear || values != null && values.size() != 0)) {
      // The clear flag travels as a string in the selection arguments, and update reads it back
      // with parseBoolean.
      String[] params = new String[]{String.valueOf(clear)};
      String method = sync ? "commit" : "apply";
      Uri uri = CONTENT_URI.buildUpon().appendEncodedPath(name).appendEncodedPath(method).build();

      try {
        ret = resolver.update(uri, values, null, params) > 0;
      } catch (Throwable t) {
        Log.e("MultiProcessSP", "set content provider value error.", t);
      }
    }

    return ret;
  }

  @VisibleForTesting
  public static boolean applyEdits(SharedPreferences preferences, boolean clear, boolean sync, Set<Map.Entry<String, Object>> entries) {
    if (preferences == null) {
      return false;
    } else if (!clear && AppUtils2.isCollectionEmpty(entries)) {
      return false;
    } else {
      SharedPreferences.Editor editor = preferences.edit();
      if (clear) {
        editor.clear();
      }

      if (!AppUtils2.isCollectionEmpty(entries)) {
        Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
          Map.Entry<String, Object> e = (Map.Entry) iterator.next();
          String key = e.getKey();
          Object value = e.getValue();
          // An entry whose value is an Editor, or null, removes the key.
          if (value instanceof SharedPreferences.Editor) {
            editor.remove(key);
          } else if (value == null) {
            editor.remove(key);
          } else if (value instanceof String) {
            editor.putString(key, (String) value);
          } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
          } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
          } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
          } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
          } else if (value instanceof byte[]) {
            editor.putStringSet(key, (new MultiprocessSharedPreferences.ParcelStringSet((byte[]) value)).values);
          } else if (value instanceof Set) {
            editor.putStringSet(key, (Set) value);
          }
        }
      }

      if (sync) {
        return editor.commit();
      } else {
        editor.apply();
        return true;
      }
    }
  }

  @Nullable
  public static SharedPreferences getSystemPreferences(Context context, String name) {
    // Null for a missing context or an empty name; callers treat null as failure.
    return context != null && !TextUtils.isEmpty(name) ? AppUtils.getSharedPreferences(context, name, 0) : null;
  }

  /**
   * Returns the MMKV-backed preferences for the name. When the name still needs migrating, the
   * system file is copied into MMKV; if the copy fails, the provider-backed SharedPreferencesImpl
   * from the singleton is returned instead, so that file keeps cross-process access.
   */
  public static SharedPreferences openPreferences(String name) {
    MultiprocessSharedPreferences ins = MultiprocessSharedPreferences.InstanceHolder.instance;
    SharedPreferences mmkv = MMKVSharedPreferences.mmkvWithID(name);
    if (MMKVImportHelper.needToTransfer(name)) {
      boolean result = MMKVImportHelper.transferSpToMMKV(name, (MMKVSharedPreferences) mmkv, AppState.getContext().getSharedPreferences(name, 0));
      return result ? mmkv : ins.getOrCreatePreferences(name);
    } else {
      return mmkv;
    }
  }

  /**
   * Builds a text report for logging: total and free memory in MB, then each running app process
   * with its uid, pid and name, plus the flags and processState fields read by reflection.
   */
  public static String getProcessDump() throws IllegalAccessException {
    StringBuilder sb = GalvaVo.getBuilder();
    sb.append("\n");
    sb.append("Memory --> ");
    int totalMemory = (int) PerformanceHelper.totalRamMb;
    ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
    ActivityManager am = (ActivityManager) AppState.getContext().getSystemService(Context.ACTIVITY_SERVICE);
    am.getMemoryInfo(info);
    // availMem is in bytes, and dividing twice by 1024 gives MB: 3221225472 bytes shows as 3072.
    int freeMemory = (int) (info.availMem / 1024L / 1024L);
    sb.append("total:").append(totalMemory).append("MB, free:").append(freeMemory).append("MB");
    sb.append("\n");
    sb.append("Processes --> ");
    ActivityManager manager = (ActivityManager) AppState.getSystemService2(Context.ACTIVITY_SERVICE);
    if (manager == null) {
      sb.append("error: activityManager == null");
    } else {
      List<ActivityManager.RunningAppProcessInfo> processes = AppUtils.getRunningAppProcesses(manager);
      if (processes == null) {
        sb.append("error: runningAppProcesses == null");
      } else {
        sb.append("running processes number:").append(processes.size());
        processes = AppUtils.getRunningAppProcesses(manager);
        Iterator iterator = processes.iterator();

        while (iterator.hasNext()) {
          ActivityManager.RunningAppProcessInfo info2 = (ActivityManager.RunningAppProcessInfo) iterator.next();
          sb.append("\n\t");
          sb.append("uid:").append(info2.uid).append(",pid:").append(info2.pid).append(",name:").append(info2.processName);

          try {
            // A field that is missing or inaccessible on a process entry is reported inline
            // instead of ending the report.
            int flags = (Integer) AppUtils2.findFieldInHierarchy(info2.getClass(), "flags").get(info2);
            int processState = (Integer) AppUtils2.findFieldInHierarchy(info2.getClass(), "processState").get(info2);
            sb.append(",flags: ").append(flags).append(",processState:").append(processState);
          } catch (IllegalAccessException e) {
            sb.append(",error:").append(Log.getStackTraceString(e));
          } catch (NoSuchFieldException e) {
            sb.append(",error: ").append(Log.getStackTraceString(e));
          }
        }
      }
    }

    return sb.toString();
  }

  // Cursor without rows that carries the queried value in its extras.
  public static final class ExtrasCursor extends MatrixCursor {
    /**
     * Filled by query on the provider side and read by queryValue through getExtras.
     */
    public Bundle extras = new Bundle();

    public ExtrasCursor() {
      // No columns and no rows; only the extras carry data.
      super(new String[0], 0);
    }

    @Override
    public Bundle getExtras() {
      return this.extras;
    }

    @Override
    public Bundle respond(Bundle extras) {
      // respond swaps in the given bundle, so later getExtras calls return it.
      this.extras = extras;
      return this.extras;
    }
  }

  /**
   * Holder idiom: the instance is created with the current pid the first time openPreferences
   * reads the field.
   */
  public static class InstanceHolder {
    public static final MultiprocessSharedPreferences instance = new MultiprocessSharedPreferences(android.os.Process.myPid());
  }

  // Decodes a string set from a marshalled parcel string list.
  public static class ParcelStringSet {
    public final Set<String> values;

    /**
     * An empty array gives a null set, and so does a decoding failure. setDataPosition(0) rewinds
     * after unmarshall so that readStringList starts from the beginning.
     */
    public ParcelStringSet(byte[] bytes) {
      if (bytes.length == 0) {
        this.values = null;
      } else {
        Parcel parcel = Parcel.obtain();
        Set<String> set = null;

        try {
          parcel.unmarshall(bytes, 0, bytes.length);
          parcel.setDataPosition(0);
          ArrayList<String> list = new ArrayList();
          parcel.readStringList(list);
          set = new HashSet(list);
        } catch (Throwable t) {
          Log.e("MultiProcessSP", "catch throwable.", t);
        } finally {
          parcel.recycle();
        }

        this.values = set;
      }
    }
  }
}
