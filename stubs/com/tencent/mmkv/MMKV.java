// Stand-in for the MMKV key-value store, whose native library cannot load on the JVM host: each
// store is a map kept in memory and saved to a file under the root directory on every change.
package com.tencent.mmkv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {
    public static final int MULTI_PROCESS_MODE = 2;

    /** Marks an int that names a value type. */
    public @interface Type {
    }

    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static String rootDir;
    private static final Map<String, MMKV> stores = new HashMap<>();

    private final File file;
    private final HashMap<String, Object> values;

    /** There is no native library to load, so the loader is not used. */
    public static String initialize(String dir, LibLoader loader) {
        rootDir = dir;
        new File(dir).mkdirs();
        return dir;
    }

    public static String getRootDir() {
        return rootDir;
    }

    /** The handler hears about native log lines and file errors, which this store does not have. */
    public static void registerHandler(MMKVHandler handler) {
    }

    /** Every change is saved when it is made, so there is nothing left to write. */
    public static void onExit() {
    }

    /** One store per ID; the mode and key are not used, since the store is neither shared nor encrypted. */
    public static synchronized MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        MMKV kv = stores.get(mmapID);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, mmapID));
            stores.put(mmapID, kv);
        }
        return kv;
    }

    @SuppressWarnings("unchecked")
    private MMKV(File file) {
        this.file = file;
        HashMap<String, Object> loaded = new HashMap<>();
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                loaded = (HashMap<String, Object>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                // An unreadable file starts the store empty.
            }
        }
        values = loaded;
    }

    private synchronized boolean save() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(values);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** A null value removes the key. */
    private synchronized boolean put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return save();
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> T get(String key, T defValue) {
        Object value = values.get(key);
        return value == null ? defValue : (T) value;
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, value);
    }

    public boolean encode(String key, double value) {
        return put(key, value);
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, Set<String> value) {
        return put(key, value == null ? null : new HashSet<>(value));
    }

    public boolean getBoolean(String key, boolean defValue) {
        return get(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return get(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return get(key, defValue);
    }

    public float getFloat(String key, float defValue) {
        return get(key, defValue);
    }

    public String getString(String key, String defValue) {
        return get(key, defValue);
    }

    public Set<String> getStringSet(String key, Set<String> defValue) {
        return get(key, defValue);
    }

    public synchronized boolean contains(String key) {
        return values.containsKey(key);
    }

    public synchronized Map<String, ?> getAll() {
        return new HashMap<>(values);
    }

    public boolean removeValueForKey(String key) {
        return put(key, null);
    }

    public synchronized void clear() {
        values.clear();
        save();
    }

    public void apply() {
        save();
    }

    public boolean commit() {
        return save();
    }
}
