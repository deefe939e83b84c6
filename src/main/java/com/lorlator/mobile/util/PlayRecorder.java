/*
 * Shares one native play-recorder handle by reference count under the class lock. The first
 * acquire creates the handle; the last release closes it and resets handle to 0.
 */
package com.lorlator.mobile.util;

public class PlayRecorder {
    public static int refCount = 0;

    public synchronized static void acquire() {
        if (refCount == 0) {
            handle = CreatePlayRecorder();
        }
        ++refCount;
    }

    public synchronized static void release() {
        --refCount;
        if (refCount == 0) {
            ClosePlayRecorder(handle);
            handle = 0;
        }
    }

    private static native long CreatePlayRecorder();

    private static native void ClosePlayRecorder(long handle);

    public static long handle;
}
