/*
 * Writes a heap dump to the given path through the native bridge and returns whether a usable dump
 * was produced; the shared instance holds no state.
 */
package app.heapdump;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import app.logging.Logger;
import sg.bigo.mobile.android.heapdumper.NativeBridge;

public final class ForkHeapDumper {
    public static final ForkHeapDumper instance = new ForkHeapDumper();

    public boolean dump(final String fileName) {
        Intrinsics.checkParameterIsNotNull(fileName, "fileName");
        boolean dumped = false;
        try {
            File file = new File(fileName);
            dumped = NativeBridge.INSTANCE.forkDump(fileName);
            // A true result from the native call is not enough: an empty file also counts as
            // failure, so that file is deleted and false is returned.
            if (dumped && file.length() > 0L) {
                return true;
            }
            dumped = false;
            Logger.error("ForkHeapDumper", "dump failed");
            file.delete();
            return dumped;
        } catch (Throwable t) {
            Logger.error("ForkHeapDumper", "dump failed: " + t.getMessage(), t);
            return dumped;
        }
    }
}
