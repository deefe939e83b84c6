/*
 * Static native hooks that choose a compute method and load model bytes with a scale factor.
 */
package com.lorlator.mobile.videosdk;

public class VsrModelManagerWrapper {
    public static native void setupVsrMethod(boolean useOpenGLInCompute);
    public static native boolean initModel(byte[] modelBytes, int scale);
    public static native int modelTypeNeedInit();
}
