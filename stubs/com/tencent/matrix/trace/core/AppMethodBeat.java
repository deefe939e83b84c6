// Stand-in for Tencent Matrix's method tracer: no method instrumentation runs here, so no method
// beats are recorded; dispatch begin and end only say whether tracing is paused.
package com.tencent.matrix.trace.core;

public class AppMethodBeat {
    public static final int METHOD_ID_DISPATCH = 1048574;
    private static final AppMethodBeat INSTANCE = new AppMethodBeat();
    private static volatile boolean dispatching;

    public static AppMethodBeat getInstance() {
        return INSTANCE;
    }

    public static void i(int methodId) {
    }

    public static void o(int methodId) {
    }

    public static void dispatchBegin() {
        dispatching = true;
    }

    public static void dispatchEnd() {
        dispatching = false;
    }

    public static boolean isPauseUpdateTime() {
        return !dispatching;
    }

    public IndexRecord maskIndex(String source) {
        return new IndexRecord();
    }

    /** A mark in the (empty) method buffer. */
    public static final class IndexRecord {
        public void release() {
        }
    }
}
