/*
 * Exposes static native calls for RGBA frames and frees the native resources when an instance is
 * finalized.
 */
package com.lorlator.mobile.videosdk;

import androidx.annotation.Keep;

@Keep
public class TheaCoverWrapper {
    public static native int processRgbaFrame(byte[] rgba, int w, int h);
    public static native int clearPreFrame();
    public static native int releaseResource();

    @Override
    public void finalize() throws Throwable {
        releaseResource();
        super.finalize();
    }
}
