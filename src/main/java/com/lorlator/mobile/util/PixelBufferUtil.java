/*
 * Declares four static native methods: two boolean ones about GLESv3, readPixels over a rectangle
 * with a format and type, and copyPixels into a byte array from an offset.
 */
package com.lorlator.mobile.util;

public class PixelBufferUtil {
    public native static boolean loadGLESv3();

    public native static boolean isGLESv3Loaded();

    public native static void readPixels(int x, int y, int width, int height, int format, int type);

    public native static boolean copyPixels(byte[] data, int offset);
}
