/*
 * Collects YUV frame conversion, scaling and cropping. Most of the work is native; public static
 * wrappers forward their arguments unchanged, and rotate180 runs in Java. In-place methods take
 * one array with its width and height, so the array must already hold the whole frame.
 */
package com.lorlator.mobile.videosdk;

public class VideoTransform {
    public static native void scale(byte[] src, int sourceWidth, int sourceHeight, int roiWidth, int roiHeight, byte[] dst, int dstWidth, int dstHeight);

    static private native void nativeConvertNv21toYuv420p(byte[] frame, int w, int h);

    public static void convertNv21ToYuv420p(byte[] frame, int w, int h) {
        nativeConvertNv21toYuv420p(frame, w, h);
    }

    static private native void nativeConvertYuv420ptoNv21(byte[] frame, int w, int h);

    static private native boolean nativeScaleYuv420p(byte[] srcFrame, int srcW, int srcH, byte[] dstFrame, int dstW, int dstH);
    static public boolean scaleYuv420p(byte[] srcFrame, int srcW, int srcH, byte[] dstFrame, int dstW, int dstH) {
        return nativeScaleYuv420p(srcFrame, srcW, srcH, dstFrame, dstW, dstH);
    }

    public static native void cropYuv420p(byte[] src, byte[] dst, int offset, int width, int height, int stride);

    static private native void nativeUpsideDownYv12(byte[] frame, int w, int h);
    static public void upsideDownYv12(byte[] frame, int w, int h) {
        nativeUpsideDownYv12(frame, w, h);
    }

    static private native void nativeConvertYv12toNv21(byte[] frame, int w, int h);
    static private native void nativeConvertMirroredImageYv12(byte[] frame, int w, int h);
    private static native void nativeConvertYuvRGBAto420p(byte[] src, byte[] dst, int width, int height, boolean rgba, int yuvStride);

    /** Turns a YUV 4:2:0 planar frame by 180 degrees in place: each plane is reversed. */
    public static void rotate180(byte[] frame, int w, int h) {
        // In 4:2:0 planar data the luma plane is w*h bytes and each chroma plane a quarter of
        // that. With w=4 and h=2, luma is 8 bytes, U spans 8 to 9 and V spans 10 to 11, 12 bytes
        // in all. Odd sizes truncate in luma/4.
        int luma = w * h;
        reverse(frame, 0, luma);
        reverse(frame, luma, luma / 4);
        reverse(frame, luma + luma / 4, luma / 4);
    }

    /**
     * Swaps pairs from both ends towards the middle. A length of 0 or 1 leaves data unchanged.
     */
    private static void reverse(byte[] data, int start, int length) {
        for (int i = start, j = start + length - 1; i < j; i++, j--) {
            byte b = data[i];
            data[i] = data[j];
            data[j] = b;
        }
    }
}
