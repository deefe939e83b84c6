package app.base.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * CPU facts for stat reports: the core count, and the highest core frequency in MHz, which the
 * caller works out once (maxFreq stays -1 until then) and marks with maxFreqComputed.
 */
public final class CpuUtils {
    public static int maxFreq = -1;
    public static boolean maxFreqComputed;

    private CpuUtils() {
    }

    public static int getCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Reads "key : value" lines and returns the whole-number part of the value on the first line
     * that starts with prefix and carries a number, or 0 when none does.
     */
    public static int parseFreqFromStream(String prefix, InputStream stream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        String line;
        while ((line = reader.readLine()) != null) {
            int colon = line.indexOf(':');
            if (!line.startsWith(prefix) || colon < 0) {
                continue;
            }
            String value = line.substring(colon + 1).trim();
            int end = 0;
            while (end < value.length() && Character.isDigit(value.charAt(end))) {
                end++;
            }
            if (end > 0) {
                return Integer.parseInt(value.substring(0, end));
            }
        }
        return 0;
    }
}
