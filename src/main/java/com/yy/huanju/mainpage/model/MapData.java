/*
 * Stores a version number and a list of ProvinceItem records, persisted across launches in the
 * app-private file mapdata.dat. save serializes the whole object with Java serialization, encrypts
 * the bytes with Crypto and writes them out. load reads the file, decrypts it, deserializes a
 * MapData and copies its fields into this instance. Both methods swallow I/O errors, so after load
 * the caller must check isValid to tell whether data actually arrived.
 */
package com.yy.huanju.mainpage.model;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.logging.Logger;

import com.yy.sdk.config2.Crypto;

public class MapData implements Serializable {

    /**
     * Changing this makes files saved earlier fail to deserialize; the failure is a caught
     * IOException, so load then leaves the fields unchanged.
     */
    private static final long serialVersionUID = 2018041610003L;

    private static final String FILE_NAME = "mapdata.dat";

    public int version;
    public List<ProvinceItem> provinceItems = new ArrayList<>();

    public MapData() {
    }

    /**
     * Takes over the loaded object's list itself, not a copy.
     */
    private void copy(MapData mapData) {
        version = mapData.version;
        provinceItems = mapData.provinceItems;
    }

    public List<ProvinceItem> getProvinceItems() {
        return provinceItems;
    }

    public int getVersion() {
        return version;
    }

    /**
     * False for a fresh instance: its list is empty and its version is 0. It stays false after a
     * failed load, and also after a successful load of empty or zero-version data.
     */
    public boolean isValid() {
        return (provinceItems != null && provinceItems.size() > 0 && version > 0);
    }


    /**
     * A missing file throws FileNotFoundException from openFileInput; the catch below swallows it,
     * and the current fields stay as they were.
     */
    public void load(Context context) {
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        ByteArrayInputStream bis = null;
        try {
            fis = context.openFileInput(FILE_NAME);
            final File file = new File(context.getFilesDir(), FILE_NAME);
            // The buffer is sized from the file length and filled with a single read call.
            byte[] content = new byte[(int) file.length()];
            fis.read(content);

            byte[] decryptedBytes = Crypto.decrypt(context, content);
            if (decryptedBytes == null) {
                Logger.error("lorlator-svc",
                        "## MapData data decrypt failed, remove.");
                // The undecryptable file is deleted, so the next load finds no file instead of
                // failing the same way again.
                context.deleteFile(FILE_NAME);
                return;
            }

            bis = new ByteArrayInputStream(decryptedBytes);
            ois = new ObjectInputStream(bis);
            MapData mapData = (MapData) ois.readObject();
            copy(mapData);
        } catch (java.io.IOException | ClassNotFoundException e) {
            // A deserialization or read failure is ignored here; isValid is the only signal left
            // to the caller.
            ;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }

            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                }
            }

            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * A null context returns at once, and so does an encryption failure, which leaves any earlier
     * file untouched.
     */
    public void save(Context context) {
        if (context == null) {
            return;
        }
        ByteArrayOutputStream bos = null;
        ObjectOutputStream oos = null;
        FileOutputStream fos = null;
        try {
            bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            // Writes the whole object graph, including every ProvinceItem and its cities.
            oos.writeObject(this);
            byte[] result = Crypto.encrypt(bos.toByteArray());
            if (result == null) {
                Logger.error("lorlator-svc", "## Provinces data encrypt failed.");
                return;
            }

            // MODE_PRIVATE replaces any existing file rather than appending to it.
            fos = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
            fos.write(result);
        } catch (java.io.IOException e) {
            ;
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                }
            }

            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                }
            }

            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public void setProvinceItems(List<ProvinceItem> provinceItems) {
        this.provinceItems = provinceItems;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
