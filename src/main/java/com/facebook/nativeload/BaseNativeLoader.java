/*
 * Base for native loaders: ensureLoaded runs initialize under the object's lock and sets loaded
 * only when initialize returns normally. Once that has happened, later calls do nothing, while a
 * failed initialize is tried again on the next call.
 */
package com.facebook.nativeload;

import android.content.Context;

public abstract class BaseNativeLoader {
    public volatile boolean loaded = false;

    public synchronized void ensureLoaded(Context context) {
        if (!loaded) {
            try {
                initialize(context);
                loaded = true;
            } catch (NativeLoadFailException e) {
                e.printStackTrace();
            }
        }
    }

    public abstract void loadLibrary(String libName) throws NativeLoadFailException;
    public abstract void initialize(Context context) throws NativeLoadFailException;
}
