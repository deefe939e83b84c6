/*
 * Keeps a map from string keys to byte arrays in one shared instance and writes it to disk as a
 * single serialized object. init builds a fresh instance and loads the file by merging the stored
 * map into the new one, so a read that fails leaves the map empty. get and put lock on the
 * instance. release writes the whole map back to disk. Reading the file accepts only this class,
 * HashMap, byte[] and String.
 */
package com.lorlator.hello.audio;

import android.content.Context;

import com.lorlator.hello.util.SdkEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;

import app.net.info.NetworkUtils2;
import app.log3.FileLogger;
import app.log3.LogWrapper;

/**
 * Process-wide key to byte-array store persisted to configOutputDir/lorlator_config with Java
 * serialization; init must be called before inst.
 */
public final class LorlaTorData implements Serializable {
    private static final String FILE_NAME = "lorlator_config";
    /**
     * Each init call replaces this reference without saving the previous instance, so anything put
     * into the old instance is lost unless release ran first.
     */
    private static transient LorlaTorData sInstance = null;
    /**
     * Files written under a different serialVersionUID fail in readObject with
     * InvalidClassException, an IOException, so load only logs and the map stays empty.
     */
    private static final long serialVersionUID = 1;
    /**
     * Transient, so it is never written; the copy that load reads back has a null context, but
     * load uses only its map.
     */
    private transient Context mContext;
    private HashMap<String, byte[]> mMap;

    /**
     * Only the factory in init calls this, so each instance gets its map and context here.
     */
    private LorlaTorData(Context context) {
        this.mContext = context;
        this.mMap = new HashMap();
    }

    public static void init(Context context) {
        sInstance = new LorlaTorData(context);
        sInstance.load();
        LogWrapper.verbose("yy-audio", "[sdkdata]## init & load ##");
    }

    public static LorlaTorData inst() {
        LorlaTorData lorlaTorData = sInstance;
        if (lorlaTorData != null) {
            return lorlaTorData;
        }
        throw new IllegalStateException("LorlaTorData is not inited!");
    }

    /**
     * sInstance is not cleared, so inst still returns the same object after release and later puts
     * go unsaved until the next release.
     */
    public static void release() {
        if (sInstance != null) {
            sInstance.save();
            LogWrapper.verbose("yy-audio", "[sdkdata]## save & released ##");
        }
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that changes it changes the stored
     * value too; put likewise keeps the caller's array.
     */
    public synchronized byte[] get(String key) {
        return this.mMap.get(key);
    }

    public synchronized void load() {
        ObjectInputStream ois = null;
        try {
            byte[] data = NetworkUtils2.readFile(new File(SdkEnvironment.configOutputDir, FILE_NAME));
            // A null result means there is nothing to read, and the map stays as init created it.
            if (data == null) {
                return;
            }
            ois = new ObjectInputStream(new ByteArrayInputStream(data)) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    String name = desc.getName();
                    // Any class outside these four stops the read with InvalidClassException. This
                    // includes a subclass or any other object inside the map, and the catch at 83
                    // handles it.
                    if (!name.equals(LorlaTorData.class.getName()) && !name.equals(HashMap.class.getName())
                            && !name.equals(byte[].class.getName()) && !name.equals(String.class.getName())) {
                        throw new InvalidClassException(name, "unexpected class in LorlaTorData file");
                    }
                    return super.resolveClass(desc);
                }
            };
            // putAll merges the stored keys over the current ones rather than replacing the map.
            // If the top object is only an allowed HashMap, the cast throws ClassCastException,
            // which the general catch logs.
            this.mMap.putAll(((LorlaTorData) ois.readObject()).mMap);
        } catch (IOException e) {
            // Read failures are written to the file log only when logging is on and no listener is
            // set; otherwise they pass silently.
            if (LogWrapper.enabled && LogWrapper.listener == null) {
                FileLogger.log("yy-biz", "LorlaTorData load failed");
            }
        } catch (Exception e) {
            LogWrapper.errorWithThrowable("yy-biz", "LorlaTorData unknown error when loading", e);
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    LogWrapper.warnWithThrowable("yy-biz", "close LorlaTorData input stream failed", e);
                }
            }
        }
    }

    public synchronized void put(String key, byte[] value) {
        this.mMap.put(key, value);
    }

    public synchronized void save() {
        ObjectOutputStream oos = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            // Writes this object; the transient context is skipped and only the map is stored.
            oos.writeObject(this);
            // ObjectOutputStream buffers data, so without this flush toByteArray could return an
            // incomplete stream and the file could not be read back.
            oos.flush();
            NetworkUtils2.writeFile(new File(SdkEnvironment.configOutputDir, FILE_NAME), bos.toByteArray());
        } catch (IOException e) {
            LogWrapper.verbose("yy-biz", "LorlaTorData not found when saving");
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    LogWrapper.warn("yy-biz", "close LorlaTorData output stream failed");
                }
            }
        }
    }
}
