/*
 * Gathers static native image-processing entry points and a shared lock object. Every method is
 * native, so arrays, sizes and strides pass straight to the native library and the Java side keeps
 * no state between calls. Most calls take a byte array with width, height and one or more row
 * strides. The conversion routines also accept ByteBuffer sources or targets. Outputs go into
 * arrays the caller passes in, so those arrays must already be sized for the given dimensions.
 */
package com.lorlator.mobile.videosdk;

import java.nio.ByteBuffer;

public class AutoToucherWrapper {
    /**
     * Single public monitor object, exposed for callers that serialize access around these native
     * calls.
     */
    public static final Object LOCK = new Object();

    public static native void bigo_touchimageWithVLE(byte[] image, int width, int height, int stride, int strength);
    public static native void bigo_touchimageWithStrength(byte[] image, int width, int height, int stride, int strength, int is_gray, int is_histogram);
    public static native void bigo_touchimageWithStrengthV2(byte[] y, byte[] notProcessY, byte[] skinMap, int width, int height, int stride, int strength, int is_gray, int is_histogram, int outputBlurLocation, int skinDetectType);
    public static native void bigo_detectSkinMap(byte[] rgb, byte[] skinMap, int width, int height, int glSkinWidth, int glSkinHeight, byte[] aePos);
    public static native void bigo_processFaceInfo(byte[] rgb, int[] faceInfo, int skinWidth, int skinHeight, int enableFaceTracking, byte[] aePos);
    public static native void bigo_touchimageWithStrengthAndSkinMap(byte[] glSkinMap, byte[] grayMap, byte[] y, byte[] notProcessY, int width, int height, int stride, int strength, int touchImageEnable, int skinBaseAe, int glSkinWidth, int glSkinHeight);
    /**
     * Rotations read from src and write into a separate dst array rather than working in place.
     */
    public static native void bigo_rotate90(byte[] src, byte[] dst, int width, int height);
    public static native void bigo_rotate270(byte[] src, byte[] dst, int width, int height);
    public static native int bigo_adjustVLEStrength(byte[] image, int width, int height, int value);
    public static native boolean IsBlackFrame(byte[] yuvData, int width, int height, int length, float value);
    public static native int bigo_detectBlackProb(byte[] yuvData, int width, int height, int length);
    public static native void bigo_closeAutoToucher();
    /**
     * Reads from a ByteBuffer with two stride values and writes into the caller's byte array.
     */
    public static native void bigo_yuv420ToRgba(ByteBuffer src, byte[] dst, int width, int height, int stride, int stride1);
    public static native void bigo_rgbaToYuv420(byte[] yuvData, ByteBuffer lastRgba, int width, int height, int pStride, int lStride, int cStride);

    public static native void bigo_rgbaToYuv420Ex(byte[] dst, ByteBuffer src, int width, int height, int dstYStride, int dstUvStride, int srcRgbStride);
    public static native void bigo_yuv420ToYuv420(byte[] src, byte[] dst, int width, int height, int srcYStride, int dstYStride, int dstUvStride, int type);
}
