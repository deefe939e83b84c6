/*
 * Builds relative directory paths for the arm64-v8a and armeabi-v7a native library folders once,
 * at class load, from "lib", the ABI name and the platform file separator. It also forwards
 * throwables to the crash reporter.
 */
package app.media.transfer;

import java.io.File;

import k0.a.k.crash.ExceptionReporter;

import app.util.CommonUtils;

public class NativeLibPaths {
    public static final String LIB_ARM64_DIR;
    public static final String LIB_ARMV7_DIR;

    static {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("lib");
        String separator = File.separator;
        LIB_ARM64_DIR = CommonUtils.appendThreeStr(newBuilderStr, separator, "arm64-v8a", separator);
        LIB_ARMV7_DIR = CommonUtils.concatFour("lib", separator, "armeabi-v7a", separator);
    }

    public static void logError(Throwable throwable) {
        // Passes the throwable to ExceptionReporter with the flag false and no extra data.
        ExceptionReporter.reportJavaException(throwable, false, null);
    }
}
