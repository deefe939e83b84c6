/*
 * Declares an empty class with no fields or behavior.
 */
package app.webauth.token;

public class EmptyWebTokenHolder {
}
