/*
 * BaseNativeLoader that loads libraries by name through AppUtils2 and needs no initialization.
 * defaultLoader is a shared instance, and placeholder is always null.
 */
package app;

import android.content.Context;

import app.apm.util.AppUtils2;

import com.facebook.nativeload.BaseNativeLoader;
import com.facebook.nativeload.NativeLoadFailException;

public final class NativeLoaders extends BaseNativeLoader {

    public static final NativeLoaders placeholder = null;

    public static final BaseNativeLoader defaultLoader = new NativeLoaders();

    @Override
    public void loadLibrary(String libName) throws NativeLoadFailException {
        try {
            AppUtils2.loadLibrarySafely(libName);
        } catch (Throwable e) {
            // Any failure is rethrown as an unchecked UnsatisfiedLinkError carrying only the
            // message, not the cause.
            throw new UnsatisfiedLinkError(e.getMessage());
        }
    }

    @Override
    public void initialize(Context context) throws NativeLoadFailException {
    }
}
