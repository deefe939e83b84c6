/*
 * Shares one native recorder handle across callers by reference count, and every method locks on
 * Recorder.class. acquire creates the handle when refCount goes from 0 to 1. release closes it and
 * zeroes handle when refCount goes from 1 to 0, so calls must be paired. setAutoTrim and
 * setLogLevel reach native code only while at least one caller holds the recorder.
 */
package com.lorlator.mobile.util;

public class Recorder {
    public static int refCount = 0;

    public static void acquire() {
        synchronized (Recorder.class) {
            if (refCount == 0) {
                handle = CreateRecorder();
            }
            ++refCount;
        }
    }

    public static void release() {
        synchronized (Recorder.class) {
            --refCount;
            if (refCount == 0) {
                CloseRecorder(handle);
                handle = 0;
            }
        }
    }

    /**
     * Returns -1 without calling native code when refCount is 0. Otherwise it passes through the
     * native result for the shared handle.
     */
    public static int setAutoTrim(int interval) {
        synchronized (Recorder.class) {
            if (refCount > 0)
                return RecorderSetAutoTrim(handle, interval);
            return -1;
        }
    }

    /**
     * The native call takes no handle, but it is still refused with -1 while no one holds the
     * recorder.
     */
    public static int setLogLevel(int level) {
        synchronized (Recorder.class) {
            if (refCount > 0)
                return RecorderSetLogLevel(level);
            return -1;
        }
    }

    private static native long CreateRecorder();

    private static native void CloseRecorder(long handle);

    private static native int RecorderStart(long handle, String path);

    private static native int RecorderStop(long handle);

    private static native long RecorderGetTimeStampOfLastClip(long handle);

    private static native int RecorderStoreToFile(long handle, String filePath);

    private static native int RecorderSetAutoTrim(long handle, int interval);

    private static native int RecorderClear(long handle);

    private static native int RecorderSetLogLevel(int level);

    public static long handle;
}
