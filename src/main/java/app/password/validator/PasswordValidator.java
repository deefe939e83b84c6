/*
 * Checks a password against a length and character-set rule. isValidPassword first enforces the
 * length, then rejects strings made only of digits, only of letters or only of special characters.
 * It finally calls containsInvalidChar to reject any character outside those three groups.
 */
package app.password.validator;

import kotlin.collections.ArraysKt;

/**
 * 字符密码格式校验
 */
@kotlin.Metadata
public final class PasswordValidator {
    public static boolean passwordCheckEnabled = true;
    public static boolean passwordLengthCheckEnabled = true;
    /**
     * These are the only accepted non-alphanumeric characters, and both methods test membership by
     * a linear search of this array.
     */
    public static final char[] specialChars;

    static {
        specialChars = "@#$%&!.+-*/".toCharArray();
    }

    /**
     * 是否包含数字、字母和特殊字符以外的字符
     */
    public static final boolean containsInvalidChar(String password) {
        // Returns true at the first character that is neither a digit, a lower- or upper-case
        // letter, nor a special character, and returns false for an empty string. Java's character
        // tests also accept non-ASCII digits and cased letters, while letters without case count
        // as invalid.
        int length = password.length();
        int i = 0;
        while (i < length) {
            char ch = password.charAt(i);
            i++;
            if (!Character.isDigit(ch) && !Character.isLowerCase(ch) && !Character.isUpperCase(ch) && !ArraysKt.contains(specialChars, ch)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 长度 8~16，不能全是数字、全是字母或全是特殊字符，且不含其他字符
     */
    public static final boolean isValidPassword(String password) {
        // Length is counted in UTF-16 chars with both ends inclusive, so "abc12345" (8 chars) gets
        // past this check and every later one.
        if (password.length() < 8 || password.length() > 16) {
            return false;
        }
        boolean allDigits = true;
        for (int i = 0; i < password.length(); i++) {
            if (!Character.isDigit(password.charAt(i))) {
                allDigits = false;
                break;
            }
        }
        if (allDigits) {
            return false;
        }
        boolean allLetters = true;
        for (int i = 0; i < password.length(); i++) {
            char ch = password.charAt(i);
            if (!Character.isLowerCase(ch) && !Character.isUpperCase(ch)) {
                allLetters = false;
                break;
            }
        }
        if (allLetters) {
            return false;
        }
        boolean allSpecial = true;
        for (int i = 0; i < password.length(); i++) {
            if (!ArraysKt.contains(specialChars, password.charAt(i))) {
                allSpecial = false;
                break;
            }
        }
        if (allSpecial) {
            return false;
        }
        return !containsInvalidChar(password);
    }
}
