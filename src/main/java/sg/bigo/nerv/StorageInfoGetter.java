/*
 * Abstract provider of storage facts: free and total space, the files, internal, external and
 * secondary paths, external read and write state, an SD card id, and business cache directories
 * keyed by string.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

import java.util.HashMap;

@Keep
public abstract class StorageInfoGetter {
    public abstract long onGetAvailableSpace();

    public abstract String onGetFilesDirPath();

    public abstract String onGetInternalStoragePath();

    public abstract boolean isExternalStorageWritable();

    public abstract boolean isExternalStorageReadable();

    public abstract String onGetExternalStoragePath();

    public abstract String onGetSecondaryStorage();

    public abstract String onGetSDCARDiD();

    public abstract long onGetTotalSpace();

    public abstract HashMap<String,String> onGetBusinessCacheDirs();
}
