package lib.core.net.util;

/**
 * Helpers for packing IPv4 addresses into ints.
 */
public final class IpUtils {
    public static final String TAG = "IpUtils";

    private IpUtils() {
    }

    /** An address byte as 0..255. */
    public static int toUnsigned(byte value) {
        return value & 0xFF;
    }
}
