package app.core2;

/**
 * A marker type with no members.
 */
public interface Hook {
}
