/*
 * Keeps a map from a string key, built from an address and a hex string, to a long value, and
 * stores it across runs in one app-private file. The constructor loads the file at once: it reads
 * the bytes, decrypts them with Crypto, deserializes a PhoneIdCache and adopts its map. The map
 * stays empty when the file is absent, cannot be decrypted or cannot be read. putCacheRecord and
 * getCacheRecord work only on the in-memory map, so changes reach disk only when save() serializes
 * the whole object, encrypts it and overwrites the file.
 */
package com.yy.sdk.config;

import android.content.Context;

import app.util.CommonUtils;
import app.logging.Logger;
import com.yy.sdk.config2.Crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;

public class PhoneIdCache implements Serializable {
    private static final String FILE_NAME = "id_cache.dat";
    /**
     * Written into each saved file; changing it makes older files fail to deserialize, and load()
     * then silently keeps an empty map.
     */
    private static final long serialVersionUID = 1;
    private HashMap<String, Long> cache;
    /**
     * Transient, so only the map is serialized; an instance read back by load() has a null context
     * and serves only as a source for its map.
     */
    private transient Context mContext;

    public PhoneIdCache(Context context) {
        this.cache = new HashMap();
        this.mContext = context;
        // Must follow the two assignments above: load() needs mContext to open the file, and on
        // success it replaces the empty map created here.
        load();
    }

    private void copy(PhoneIdCache other) {
        // Takes the deserialized object's map reference instead of copying its entries; that
        // object is dropped after load(), so the map ends up owned by this instance alone.
        this.cache = other.cache;
    }

    // The cache file holds this object serialized and then encrypted.
    private void load() {
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        ByteArrayInputStream bis = null;
        try {
            fis = this.mContext.openFileInput(FILE_NAME);
            // The buffer is sized from the length on disk of the same file that openFileInput
            // opened in the app's files directory.
            byte[] data = new byte[((int) new File(this.mContext.getFilesDir(), FILE_NAME).length())];
            fis.read(data);
            byte[] origin = Crypto.decrypt(this.mContext, data);
            // A null decrypt result means the stored bytes are unusable; the file is deleted so
            // the next load starts from nothing, and the map stays empty.
            if (origin == null) {
                Logger.error("lorlator-svc", "## PhoneIdCache data decrypt failed, remove.");
                this.mContext.deleteFile(FILE_NAME);
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                    }
                }
            } else {
                bis = new ByteArrayInputStream(origin);
                ois = new ObjectInputStream(bis);
                Object idcache = ois.readObject();
                // Any other deserialized type is ignored, which leaves the map empty.
                if (idcache instanceof PhoneIdCache) {
                    copy((PhoneIdCache) idcache);
                }
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e4) {
                    }
                }
                if (ois != null) {
                    try {
                        ois.close();
                    } catch (IOException e5) {
                    }
                }
                if (bis != null) {
                    try {
                        bis.close();
                    } catch (IOException e6) {
                    }
                }
            }
        } catch (IOException e7) {
            // Covers a missing file (FileNotFoundException) and stream or class-version errors;
            // all are swallowed after closing, so construction still succeeds with an empty map.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e8) {
                }
            }
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e9) {
                }
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e10) {
                }
            }
        } catch (ClassNotFoundException e11) {
            // A class in the stream that cannot be resolved is handled the same way.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e12) {
                }
            }
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e13) {
                }
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e14) {
                }
            }
        } catch (Throwable th2) {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e15) {
                }
            }
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e16) {
                }
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e17) {
                }
            }
            // Runtime exceptions and errors are rethrown after cleanup, so they reach the
            // constructor's caller.
            throw th2;
        }
    }

    public void save() {
        ByteArrayOutputStream bos = null;
        ObjectOutputStream oos = null;
        FileOutputStream fos = null;
        try {
            bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            // Serializes this object: the map is written and mContext is skipped because it is
            // transient.
            oos.writeObject(this);
            byte[] origin = bos.toByteArray();
            byte[] crypted = Crypto.encrypt(origin);
            // On encryption failure nothing is written, so any earlier file stays in place.
            if (crypted == null) {
                Logger.error("lorlator-svc", "## app user data encrypt failed.");
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException e2) {
                    }
                }
                if (oos != null) {
                    try {
                        oos.close();
                    } catch (IOException e3) {
                    }
                }
            } else {
                // Mode 0 is Context.MODE_PRIVATE, which replaces an existing file instead of
                // appending to it.
                fos = this.mContext.openFileOutput(FILE_NAME, 0);
                fos.write(crypted);
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e4) {
                    }
                }
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException e5) {
                    }
                }
                if (oos != null) {
                    try {
                        oos.close();
                    } catch (IOException e6) {
                    }
                }
            }
        } catch (IOException e7) {
            // Write failures are swallowed; the in-memory map keeps its entries, so a later save()
            // can try again.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e8) {
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e9) {
                }
            }
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e10) {
                }
            }
        } catch (Throwable th2) {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e11) {
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e12) {
                }
            }
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e13) {
                }
            }
            throw th2;
        }
    }

    public long getCacheRecord(String ipAddr, String hexInfo) {
        Long t = (Long) this.cache.get(ipAddr + hexInfo);
        // A missing key returns 0, so a stored value of 0 cannot be told apart from no record.
        if (t == null) {
            return 0;
        }
        return t.longValue();
    }

    public void putCacheRecord(String ipAddr, String hexInfo, long timestamp) {
        // Overwrites any earlier value under the same key and changes memory only; call save() to
        // persist it.
        this.cache.put(CommonUtils.concatTwo(ipAddr, hexInfo), Long.valueOf(timestamp));
    }
}
