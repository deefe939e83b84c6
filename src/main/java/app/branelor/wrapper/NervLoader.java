/*
 * Loads the five native libraries the Nerv bindings need, once, when the class is first
 * initialized, and records the outcome in loaded. The loader comes from
 * UploadController.instance.callback when that is set, and otherwise falls back to
 * System.loadLibrary. Libraries load in the listed order, and the first failure stops the
 * sequence.
 */
package app.branelor.wrapper;

import android.util.Log;

import nerv.upload.UploadController;

public class NervLoader {
    /**
     * Starts true and only turns false on a failure, so it means that no load has failed. Reading
     * it, as NervWrapper does, runs the static block on first access.
     */
    public static volatile boolean loaded = true;

    static {
        Log.i("NervLibraryEnsurer", "start load Nerv so");
        String[] names = {
                "c++_shared",
                "openssl",
                "filter",
                "chunklink",
                "nerv_android"
        };
        LibraryLoader loader = UploadController.instance.callback;
        if (loader == null) {
            loader = new LibraryLoader() {
                @Override
                public boolean loadLibrary(String libName) {
                    try {
                        System.loadLibrary(libName);
                        return true;
                    } catch (Throwable th) {
                        return false;
                    }
                }
            };
        }
        for (String name : names) {
            try {
                if (!loader.loadLibrary(name)) {
                    Log.e("NervLibraryEnsurer", "loadLibrary Failed to load " + name);
                    loaded = false;
                    break;
                }
            } catch (Throwable e) {
                Log.e("NervLibraryEnsurer", "Failed to load nerv_android native library");
                loaded = false;
                break;
            }
        }
    }
}
