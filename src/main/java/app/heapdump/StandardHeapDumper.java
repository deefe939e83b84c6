/*
 * Writes a heap dump with Android's Debug.dumpHprofData and returns true only when the file at the
 * given path is non-empty afterwards.
 */
package app.heapdump;

import android.os.Debug;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import app.logging.Logger;

public final class StandardHeapDumper {
    public static final StandardHeapDumper instance = new StandardHeapDumper();

    public boolean dump(final String fileName) {
        Intrinsics.checkParameterIsNotNull(fileName, "fileName");
        boolean dumped = false;
        try {
            Debug.dumpHprofData(fileName);
            if (new File(fileName).length() > 0L) {
                dumped = true;
            }
        } catch (Throwable t) {
            // Any throwable from the dump is logged and yields false, and no file is deleted on
            // this path.
            Logger.error("StandardHeapDumper", "dump heap failed: " + t.getMessage());
        }
        return dumped;
    }
}
