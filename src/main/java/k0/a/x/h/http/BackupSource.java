/*
 * Declares an empty class with no fields or methods.
 */
package k0.a.x.h.http;

public class BackupSource {
}
