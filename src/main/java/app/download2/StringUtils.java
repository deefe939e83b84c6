/*
 * String helpers for account names, digits, escaping, blank checks and readable durations. Null
 * handling differs: isNumeric, toUnicodeEscaped, isBlank, emptyIfNull and abbreviate accept null,
 * while isValidAccount, containsLetter and the two account checks below throw on it.
 */
package app.download2;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.draravik.MyApplication;

import dora.voice.changer.R;

import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Counts from bit 0 at the lowest end: value 5 (binary 101) with index 2 gives true. The shift
     * uses the index mod 64.
     */
    public static boolean isBitSet(long value, int index) {
        return ((value >>> index) & 1) == 1;
    }

    public static boolean isValidAccount(String account) {
        // The whole string must be 6 to 20 letters, digits, underscores or hyphens, so "ab_12",
        // with 5 characters, fails.
        return Pattern.compile("([a-zA-Z0-9_-]{6,20})").matcher(account).matches();
    }
    public static final Pattern NUMERIC_PATTERN = Pattern.compile("[0-9]*");
    /**
     * Only ASCII digits match. Empty input is rejected first because the pattern alone would
     * accept it, so "007" passes and "-1" does not.
     */
    public static boolean isNumeric(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        return NUMERIC_PATTERN.matcher(text).matches();
    }

    public static boolean containsLetter(String text) {
        for (char c : text.toCharArray()) {
            // Counts only cased letters, so characters from scripts without case never make this
            // true.
            if (Character.isLowerCase(c) || Character.isUpperCase(c)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Escapes every char, ASCII too, as a backslash-u prefix plus four lowercase hex digits; 'A'
     * yields 0041 after the prefix.
     */
    public static String toUnicodeEscaped(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char aChar = text.charAt(i);
            builder.append("\\u").append(String.format("%04x", (int) aChar));
        }
        return builder.toString();
    }

    public static boolean isValidXmlChar(char c) {
        return (c != 0) && (c != '\t') && (c != '\n') && (c != '\r') &&
                ((c < 32) || (c > 0xd7ff)) &&
                ((c < 0xe000) || (c > 0xfffd));
    }

    public static boolean isBlank(String text) {
        int strLen;
        // Null, empty and all-whitespace strings all count as blank.
        if (text == null || (strLen = text.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Negative values and values under 60 seconds use one fixed string. Below an hour, whole
     * minutes are truncated, so 150 gives 2 plus the minutes suffix; below a day, whole hours are
     * used; a day or more uses another fixed string. Exactly one minute or one hour uses its own
     * string.
     */
    public static String formatDuration(Context context, int seconds) {
        if (seconds < 60) {
            return context.getResources().getString(R.string.ak9);
        } else if (seconds < 3600) {
            long min = seconds / 60;
            if (min == 1) {
                return context.getResources().getString(R.string.aul);
            } else {
                return min + context.getResources().getString(R.string.aum);
            }
        } else if (seconds < 86400) {
            long hour = seconds / 60 / 60;
            if (hour == 1) {
                return context.getResources().getString(R.string.ahd);
            } else {
                return hour + context.getResources().getString(R.string.ahe);
            }
        } else {
            return context.getResources().getString(R.string.z5);
        }
    }

    public static <T extends CharSequence> T emptyIfNull(T s) {
        return TextUtils.isEmpty(s) ? (T) "" : s;
    }

    public static String getStringRes(@StringRes int resId) {
        return MyApplication.instance.getString(resId);
    }

    public static String abbreviate(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        // "abcdef" becomes "abcd" plus an ellipsis; four chars or fewer come back unchanged.
        return s.length() > 4 ? String.format("%s%s", s.substring(0, 4), "\u2026") : s;
    }

    /** Only the characters an account name may hold: letters, digits, underscores and hyphens (as isValidAccount). */
    public static boolean hasValidCharacters(String account) {
        // There is no length limit, so an empty string passes.
        return Pattern.compile("[a-zA-Z0-9_-]*").matcher(account).matches();
    }

    /** An account name is not digits alone: it holds at least one letter. */
    public static boolean hasValidPattern(String account) {
        return containsLetter(account);
    }
}
