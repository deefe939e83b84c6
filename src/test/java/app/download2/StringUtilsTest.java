package app.download2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** What the login screen takes for a user name (6 to 20 of letters, digits, "_" and "-", one letter at least) or a number. */
public class StringUtilsTest {

    @Test
    public void anAccountNameIsSixToTwentyLettersDigitsUnderscoresOrHyphens() {
        assertFalse(StringUtils.isValidAccount("ab_12"));
        assertTrue(StringUtils.isValidAccount("ab_1-2"));
        assertTrue(StringUtils.isValidAccount("abcdefghij0123456789"));
        assertFalse(StringUtils.isValidAccount("abcdefghij0123456789x"));
        assertFalse(StringUtils.isValidAccount("ab 1234"));
        assertFalse(StringUtils.isValidAccount("ab.1234"));
        assertFalse(StringUtils.isValidAccount("名字abcdef"));
    }

    @Test
    public void digitsAloneHoldNoLetter() {
        // a valid account name of digits only is taken as no user name by the login screen
        assertTrue(StringUtils.isValidAccount("123456"));
        assertFalse(StringUtils.containsLetter("123456"));
        assertTrue(StringUtils.containsLetter("12345a"));
        assertTrue(StringUtils.containsLetter("Z12345"));
        assertFalse(StringUtils.containsLetter("_-_-_-"));
    }

    @Test
    public void aNumberIsDigitsOnlyAndNeverEmpty() {
        assertFalse(StringUtils.isNumeric(""));
        assertFalse(StringUtils.isNumeric(null));
        assertTrue(StringUtils.isNumeric("0123456789"));
        assertFalse(StringUtils.isNumeric("+8613800"));
        assertFalse(StringUtils.isNumeric("138 0000"));
    }
}
