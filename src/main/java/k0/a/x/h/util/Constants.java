package k0.a.x.h.util;

/**
 * Holds shared constants; loading the class has no lasting effect.
 */
public class Constants {
    public static final int ZERO = 0;

    static {
        // The hex digit table is built but not kept.
        "0123456789ABCDEF".toCharArray();
    }
}
