/*
 * Holds the integer color-format codes accepted by the native converter. It also declares the
 * native entry point that converts a source buffer in one of those formats into the dst buffer.
 */
package com.lorlator.mobile.codec;

import android.annotation.TargetApi;
import android.os.Build;

import java.nio.ByteBuffer;
import java.util.ArrayList;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class ColorConversion {
    /**
     * Callers can check a format with contains before calling convert2Yuv420p. The list is public
     * and mutable, so any additions change what counts as supported.
     */
    public static final ArrayList<Integer> supportedColorFormats = new ArrayList<Integer>();

    static {
        supportedColorFormats.add(2130706688);
        supportedColorFormats.add(2141391872);
        supportedColorFormats.add(21);
        supportedColorFormats.add(19);
        supportedColorFormats.add(39);
        supportedColorFormats.add(20);
        supportedColorFormats.add(2141391875);
        supportedColorFormats.add(2141391876);
    }

    /**
     * Implemented in native code. The meaning of its int result, flags and the ss arguments is
     * defined there.
     */
    public static native int convert2Yuv420p(int format, ByteBuffer src, int flags,
                                             ByteBuffer dst, int length, int width, int height,
                                             int ssi, int ssj, int ssm);
}
