/*
 * Exposes the protected dispatcher's operations as typed static methods: each wrapper passes its
 * opcode and arguments straight through and casts any object result to the declared return type.
 * Nothing is stored or checked here, so argument handling and behaviour rest entirely with the
 * dispatcher.
 */
package com.dx.mobile.risk.dx;

import android.content.Context;

import com.security.inner.core.Dispatcher;

/**
 * Static entry points that forward every call to the protected dispatcher,
 * each one identified by its fixed opcode.
 */
public class DxRiskBridge {
    public static final String TAG = "DXRisk";

    private static final String encodedBlob = "~bm8gc3VjaCBhIGlkOg==~RFhSaXNr~";

    /**
     * Opcodes 3 through 18 are each used by exactly one wrapper in this class; giving two methods
     * the same number would make them send identical requests.
     */
    public static boolean matchPair(String first, String second) {
        return Dispatcher.z(14, first, second);
    }

    /**
     * The cast throws ClassCastException if the dispatcher returns a non-String object; a null
     * result passes through as null.
     */
    public static String readValue(String first) {
        return (String) Dispatcher.l(15, first);
    }

    public static boolean isEnabled(String first) {
        return Dispatcher.z(16, first);
    }

    public static byte[] readBytes(String first) {
        return (byte[]) Dispatcher.l(17, first);
    }

    public static String buildString(String first, String second, String third) {
        return (String) Dispatcher.l(18, first, second, third);
    }

    public static String loadString(int code) {
        return (String) Dispatcher.l(3, code);
    }

    /**
     * loadBytes and storeBytes take the same five arguments in the same order and differ only in
     * their opcode and in storeBytes discarding any result.
     */
    public static byte[] loadBytes(int code, String name, byte[] data, boolean flag, String extra) {
        return (byte[]) Dispatcher.l(4, code, name, data, flag, extra);
    }

    public static void storeBytes(int code, String name, byte[] data, boolean flag, String extra) {
        Dispatcher.v(5, code, name, data, flag, extra);
    }

    public static Context getContext() {
        return (Context) Dispatcher.l(6);
    }

    public static int queryInt(int code) {
        return Dispatcher.i(7, code);
    }

    public static boolean verifyTriple(String first, String second, String third) {
        return Dispatcher.z(8, first, second, third);
    }

    public static String resolveString(String first, String second) {
        return (String) Dispatcher.l(9, first, second);
    }

    public static void putPair(String first, String second) {
        Dispatcher.v(10, first, second);
    }

    public static boolean checkPair(String first, String second) {
        return Dispatcher.z(11, first, second);
    }

    public static void removeEntry(String first) {
        Dispatcher.v(12, first);
    }

    public static String readString(String first) {
        return (String) Dispatcher.l(13, first);
    }
}
