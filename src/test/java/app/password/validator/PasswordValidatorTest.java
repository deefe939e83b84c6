package app.password.validator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The password rule of the change-password, reset-password and user-name binding pages. */
public class PasswordValidatorTest {

    @Test
    public void lengthMustBeEightToSixteen() {
        assertFalse(PasswordValidator.isValidPassword("abc1234"));
        assertTrue(PasswordValidator.isValidPassword("abcd1234"));
        assertTrue(PasswordValidator.isValidPassword("abcdefgh12345678"));
        assertFalse(PasswordValidator.isValidPassword("abcdefgh123456789"));
    }

    @Test
    public void oneKindOfCharacterAloneIsRefused() {
        assertFalse(PasswordValidator.isValidPassword("12345678"));
        assertFalse(PasswordValidator.isValidPassword("abcdEFGH"));
        assertFalse(PasswordValidator.isValidPassword("@#$%&!.+"));
    }

    @Test
    public void aSpecialCharacterWithAnyOtherKindIsTaken() {
        assertTrue(PasswordValidator.isValidPassword("@@@@@@@1"));
        assertTrue(PasswordValidator.isValidPassword("abcdefg!"));
    }

    @Test
    public void charactersOutsideLettersDigitsAndTheSpecialSetAreInvalid() {
        assertFalse(PasswordValidator.containsInvalidChar(""));
        assertFalse(PasswordValidator.containsInvalidChar("aZ9-*/"));
        assertTrue(PasswordValidator.containsInvalidChar("abcd 1234"));
        assertTrue(PasswordValidator.containsInvalidChar("abcd_1234"));
        assertTrue(PasswordValidator.containsInvalidChar("密码abcd1234"));
        // a valid length and a mix of kinds do not let an invalid character through
        assertFalse(PasswordValidator.isValidPassword("abcd_1234"));
    }
}
