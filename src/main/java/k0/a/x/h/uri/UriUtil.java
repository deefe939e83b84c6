/*
 * Declares an empty utility class with no members.
 */
package k0.a.x.h.uri;

public final class UriUtil {
}
