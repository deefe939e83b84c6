/*
 * Lists three phone number types: FIXED_LINE, MOBILE and UNKNOWN.
 */
package sg.bigo.common;

public enum PhoneNumUtils$YYPhoneNumberType {
    FIXED_LINE,
    MOBILE,
    UNKNOWN,
}
