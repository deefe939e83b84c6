/*
 * Keeps a process-wide map from string keys to byte arrays and persists it with Java serialization
 * in the file mediasdk_config under SdkEnvironment.configOutputDir. init must run first: it
 * replaces the singleton and merges in the file's contents, and inst throws IllegalStateException
 * until then. release writes the map back but leaves the singleton in place. Every access to the
 * map goes through synchronized instance methods.
 */
package com.lorlator.mobile.audio;

import android.content.Context;

import com.lorlator.mobile.util.SdkEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.util.HashMap;

import media.loader.Logger;
import app.fileutil.FileUtils;

/**
 * NOTE: see <code>put()</code> doc
 */
public final class LorlaTorData implements Serializable {

    private static final String FILE_NAME = "mediasdk_config";
    /**
     * Stored in the file, so changing it makes existing files fail to load, which load only logs.
     */
    private static final long serialVersionUID = 1L;
    private static transient LorlaTorData sInstance;
    private transient Context mContext;
    /**
     * Its name and HashMap type are part of the file format; renaming or retyping it stops saved
     * files from loading.
     */
    private HashMap<String, byte[]> mMap;

    private LorlaTorData(Context ctx) {
        mContext = ctx;
        mMap = new HashMap<>();
    }

    public static void init(Context ctx) {
        // Calling init again drops the previous instance along with any entries that were never
        // saved.
        sInstance = new LorlaTorData(ctx);
        sInstance.load();
        Logger.info("yy-audio", "[sdkdata]## init & load ##");
    }

    public static LorlaTorData inst() {
        if (sInstance == null) {
            throw new IllegalStateException("LorlaTorData is not inited!");
        }
        return sInstance;
    }

    public static void release() {
        if (sInstance != null) {
            // sInstance is not cleared, so inst() keeps working after release, and later puts
            // reach disk only through another save.
            sInstance.save();
            Logger.info("yy-audio", "[sdkdata]## save & released ##");
        }
    }

    public synchronized byte[] get(String key) {
        return mMap.get(key);
    }

    public synchronized void load() {
        ObjectInputStream ois = null;

        try {
            // Open an object input stream to read the config file
            byte[] data = FileUtils.readBytes(new File(SdkEnvironment.configOutputDir, FILE_NAME));
            if (data == null) {
                return;
            }
            ois = new ObjectInputStream(new ByteArrayInputStream(data)) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc)
                        throws IOException, ClassNotFoundException {
                    String name = desc.getName();
                    // Any class outside these four, such as a subclass or another map type, throws
                    // InvalidClassException, an IOException, so the failure is logged and the map
                    // stays untouched.
                    if (!name.equals(LorlaTorData.class.getName())
                            && !name.equals(HashMap.class.getName())
                            && !name.equals(String.class.getName())
                            && !name.equals(byte[].class.getName())) {
                        throw new InvalidClassException(name, "Unexpected class in config data");
                    }
                    return super.resolveClass(desc);
                }
            };

            // Read the LorlaTorData object
            LorlaTorData readData1 = (LorlaTorData) ois.readObject();
            // Merges rather than replaces: file values overwrite entries with the same key, and
            // keys missing from the file stay.
            mMap.putAll(readData1.mMap);

        } catch (IOException e) {
            Logger.errorWithThrowable("yy-biz", "LorlaTorData load failed", e);

        } catch (Exception e) {
            Logger.errorWithThrowable("yy-biz", "LorlaTorData unknown error when loading", e);

        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    Logger.warnWithThrowable("yy-biz", "close LorlaTorData input stream failed", e);
                }
            }
        }
    }

    /**
     * NOTE: <code>mContext</code> isn't serializable,
     * that's why it's fine to store the application context
     */
    public synchronized void put(String key, byte[] value) {
        // Stores the caller's array itself, not a copy, so later writes to that array change the
        // stored value.
        mMap.put(key, value);
    }

    public synchronized void save() {
        ObjectOutputStream oos = null;

        try {
            // Open an object output stream to write the config file
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);

            // Write the LorlaTorData object
            oos.writeObject(this);
            // The object is serialized fully into memory first, so a serialization failure is
            // logged before the file is touched.
            oos.flush();

            byte[] bytes = bos.toByteArray();
            FileUtils.writeBytes(new File(SdkEnvironment.configOutputDir, FILE_NAME), bytes);
        } catch (IOException e) {
            Logger.debug("yy-biz", "LorlaTorData not found when saving");

        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    Logger.warn("yy-biz", "close LorlaTorData output stream failed");
                }
            }
        }
    }

}
