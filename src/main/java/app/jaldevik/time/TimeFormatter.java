/*
 * Formats a duration as minutes and seconds after integer division by 1000, zero-padding each part
 * below 10.
 */
package app.jaldevik.time;

import app.util.CommonUtils;

import kotlin.Metadata;

@Metadata
public final class TimeFormatter {
    public static final String format(long timeUs) {
        // Example: 125000 gives 125 seconds, shown as 02:05; minutes are not capped, so 3659000
        // gives 60:59.
        long j = timeUs / 1000;
        int intValue = Integer.valueOf((int) (j / ((long) 60))).intValue();
        int intValue2 = Integer.valueOf((int) (j % ((long) 60))).intValue();
        if (intValue < 10) {
            if (intValue2 < 10) {
                return "0" + intValue + ":" + "0" + intValue2;
            }
            return "0" + intValue + ":" + intValue2;
        } else if (intValue2 < 10) {
            return CommonUtils.addIntStrInt(intValue, ":0", intValue2);
        } else {
            return intValue + ":" + intValue2;
        }
    }
}
