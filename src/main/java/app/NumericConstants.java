/*
 * Holds two shared Integer constants; VALUE_DEFAULT is the same object as VALUE_TWO, so both equal
 * 2.
 */
package app;

public final class NumericConstants {
    public static final Integer VALUE_TWO = 2;
    public static final Integer VALUE_DEFAULT = VALUE_TWO;
}
