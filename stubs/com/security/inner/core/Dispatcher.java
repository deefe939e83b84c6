// Stand-in for the device-protection SDK's native dispatcher that the DingXiang risk bridge calls by
// opcode: no protection service here, so every call answers empty (false, null, 0) or does nothing.
package com.security.inner.core;

public final class Dispatcher {
    private Dispatcher() {
    }

    public static boolean z(int opcode, Object... args) {
        return false;
    }

    public static Object l(int opcode, Object... args) {
        return null;
    }

    public static int i(int opcode, Object... args) {
        return 0;
    }

    public static void v(int opcode, Object... args) {
    }
}
