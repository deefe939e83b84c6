/*
 * Loads a native library through the static loaders array, initializing each loader with
 * appContext on first use; loaders must be assigned before loadLibrary runs, and null entries are
 * skipped.
 */
package com.facebook.nativeload;

import android.content.Context;

public class NativeLoader {
    public static Context appContext = null;

    public static BaseNativeLoader[] loaders;

    // Tries each loader in turn until one of them loads the library
    public static void loadLibrary(String libName) {
        for (BaseNativeLoader loader : loaders) {
            boolean loaded = false;
            if (loader != null) {
                if (!loader.loaded) {
                    loader.ensureLoaded(appContext);
                }
                // Checked again because ensureLoaded swallows initialize failures and leaves
                // loaded false, in which case this loader is passed over.
                if (loader.loaded) {
                    try {
                        loader.loadLibrary(libName);
                        loaded = true;
                    } catch (NativeLoadFailException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (loaded) {
                break;
            }
        }
    }
}
