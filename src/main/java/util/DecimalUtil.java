/*
 * Shared number formatters that floor values and always print '.' as the decimal separator.
 */
package util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class DecimalUtil {
    public static final DecimalUtil INSTANCE = null;
    public static final DecimalFormat oneDecimalFormat;
    public static final DecimalFormat twoDecimalFormat;

    public static final double roundDouble(double origin) {
        String formatted = oneDecimalFormat.format(origin);
        return Double.parseDouble(formatted);
    }

    public static final String formatNumber(Number origin) {
        return oneDecimalFormat.format(origin);
    }

    static {
        // US symbols with '.' keep the output parseable by Double.parseDouble whatever the device
        // locale.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        // "0.0#" prints one to two fraction digits, floored toward negative infinity: 12.349
        // becomes 12.34, 12 becomes 12.0, and -1.231 becomes -1.24.
        DecimalFormat df = new DecimalFormat("0.0#");
        df.setDecimalFormatSymbols(symbols);
        df.setRoundingMode(RoundingMode.FLOOR);
        oneDecimalFormat = df;
        // "0.00#" prints two to three fraction digits, so 50.1239 becomes 50.123.
        df = new DecimalFormat("0.00#");
        df.setDecimalFormatSymbols(symbols);
        df.setRoundingMode(RoundingMode.FLOOR);
        twoDecimalFormat = df;
    }
}
