/*
 * Reports whether the CPU supports VFP by delegating to a native JNI method.
 */
package com.lorlator.hello.util;

public class CPUFeatures {
    public static boolean supportsVfp() {
        return isVFPSupported();
    }

    private static native int getCpuArchitecture();

    private static native boolean isVFPSupported();
}
