package app.main.sdk.text;

import java.util.Locale;

/**
 * String formatting that does not depend on the device language: without a locale it formats in
 * English.
 */
public final class TextFormat {
    private TextFormat() {
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }

    public static String format(Locale locale, String format, Object... args) {
        return String.format(locale, format, args);
    }
}
