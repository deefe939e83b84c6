/*
 * Loads the native compress library when the class is first used, and exposes its decompress call.
 */
package com.lorlator.mobile.util;

import android.util.Log;

public class Compress
{

    static {
        // A load failure is only logged, so the class still initializes and a later decompress
        // call throws UnsatisfiedLinkError.
        try {
            System.loadLibrary("compress");
        } catch (Throwable e) {
            Log.e("Compress", "failed to load library " + e.getLocalizedMessage());
        }
    }

    // 解压文件
    public static native byte decompress(String outputfile, String outputdir, String password);
}
