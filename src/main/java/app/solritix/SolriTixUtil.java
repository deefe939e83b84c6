/*
 * Two stateless helpers: one turns a timestamp into a day number, the other shortens a count for
 * display.
 */
package app.solritix;

import android.annotation.SuppressLint;

import app.logging.Logger;
import app.main.sdk.text.TextFormat;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.crash.core.MiscUtils;

@Metadata
public final class SolriTixUtil {

    @SuppressLint({"SimpleDateFormat"})
    public static final int dayOfTime(long timeMillis) {
        try {
            Date date = new Date();
            try {
                date.setTime(timeMillis);
            } catch (NumberFormatException unused) {
            }
            String format = new SimpleDateFormat("yyyyMMdd").format(date);
            // Logs at error level on every call, not only on failure.
            Logger.e("SolriTixUtil", "dayOfTimeLong -> str:" + format);
            Intrinsics.checkNotNullExpressionValue(format, "str");
            return MiscUtils.toIntOrDefault(format, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static final String formatCount(long count) {
        // Integer division drops the last two digits. Results from 0 to 9999 print as whole
        // numbers; e.g. 999,999 gives "9999".
        long scaledCount = count / 100;
        boolean underTenThousand = true;
        if (!(0 <= scaledCount && scaledCount < 10000)) {
            underTenThousand = false;
        }
        // From 10000 up the value is divided by 10000 and shown with one decimal plus "w", e.g.
        // 1,234,567 gives 12345 and "1.2w"; a negative count gives "".
        return underTenThousand ? String.valueOf(scaledCount) : scaledCount >= 10000 ? TextFormat.format("%.1f", Double.valueOf(scaledCount / 10000.0d)) + "w" : "";
    }
}
