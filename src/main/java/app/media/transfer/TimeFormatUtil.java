/*
 * String formatters for counts and durations. Counts and durations at or below zero give fixed
 * zero strings.
 */
package app.media.transfer;

import app.apm.util.AppUtils2;
import solrilin.AppUtils;

import dora.voice.changer.R;

import java.util.Locale;

public final class TimeFormatUtil {
    /**
     * Counts under 10000 print as-is; larger counts print in units of ten thousand with one
     * decimal and a "w" suffix, and a formatting failure gives "0".
     */
    public static final String formatCount(long count) {
        String text;
        if (count <= 0) {
            return "0";
        }
        if (count < 10000) {
            text = String.valueOf(count);
        } else {
            try {
                long ten = 10;
                // Integer division truncates to whole thousands before the last divide; 123456
                // becomes 123, then 12.3, giving "12.3w", and 19999 gives "1.9w" rather than
                // rounding up.
                float tenThousands = ((float) (((count / ten) / ten) / ten)) / 10.0f;
                Locale locale = Locale.ENGLISH;
                text = AppUtils.formatLocaleString(locale, "%.1f", Float.valueOf(tenThousands)) + "w";
            } catch (Exception unused) {
                text = "0";
            }
        }
        return text;
    }

    /**
     * Takes milliseconds and drops the remainder below one second; 3725000 gives "1:02:05", 65000
     * gives "01:05" and 5000 gives "00:05". Hours are not padded.
     */
    public static final String formatDuration(long duration) {
        if (duration <= 0) {
            return "00:00";
        }
        long seconds = duration / 1000;
        StringBuilder sb = new StringBuilder();
        if (seconds >= 3600) {
            long secondsPerHour = 3600;
            long hours = seconds / secondsPerHour;
            long rest = seconds % secondsPerHour;
            sb.append(hours);
            sb.append(":");
            sb.append(padTwoDigits(rest / 60));
            sb.append(":");
            sb.append(padTwoDigits(rest % 60));
        } else if (seconds >= 60) {
            sb.append(padTwoDigits(seconds / 60));
            sb.append(":");
            sb.append(padTwoDigits(seconds % 60));
        } else {
            sb.append("00:");
            sb.append(padTwoDigits(seconds));
        }
        return sb.toString();
    }

    /**
     * Shows hours with one unit string, then minutes with another. The minute part is at least 1,
     * so 30000 shows 1 minute, and an exact hour shows 1 hour and 1 minute.
     */
    public static final String formatMinutes(int millis) {
        StringBuilder sb = new StringBuilder();
        int seconds = millis / 1000;
        int minutes = seconds / 60;
        int hours = minutes / 60;
        if (hours > 0) {
            sb.append(hours);
            sb.append(AppUtils2.getString(R.string.bxo));
        }
        int restMinutes = minutes % 60;
        if (restMinutes <= 0) {
            restMinutes = 1;
        }
        sb.append(restMinutes);
        sb.append(AppUtils2.getString(R.string.bxp));
        String result = sb.toString();
        return result;
    }

    /**
     * Pads only single-digit values; 7 becomes "07", while 123 stays "123".
     */
    public static final String padTwoDigits(long value) {
        String digits = String.valueOf(value);
        if (digits.length() == 1) {
            return "0" + digits;
        }
        return digits;
    }
}
