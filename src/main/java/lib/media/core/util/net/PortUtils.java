package lib.media.core.util.net;

import java.util.List;

/**
 * Port lists as the arrays the native media calls take.
 */
public final class PortUtils {
    private PortUtils() {
    }

    public static short[] toShortArray(List<Short> ports) {
        short[] result = new short[ports.size()];
        int index = 0;
        for (short port : ports) {
            result[index++] = port;
        }
        return result;
    }
}
