package app.logging;

/**
 * Letter checks for the alphabetical index of the country-code picker.
 */
public final class LetterUtils {
    private LetterUtils() {
    }

    /** Whether the text begins with an English letter, upper or lower case. */
    public static boolean isLetter(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        char first = text.charAt(0);
        return (first >= 'A' && first <= 'Z') || (first >= 'a' && first <= 'z');
    }
}
