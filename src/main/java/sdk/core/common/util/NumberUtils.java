package sdk.core.common.util;

/**
 * Lenient number parsing: a null or malformed string gives the default instead of throwing.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    public static int toInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long toLong(String text, long defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
