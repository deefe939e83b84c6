/*
 * Read-only view of an item given by a name, a URL and an integer type code.
 */
package app.core2;

public interface Descriptor {
    String getName();

    String getUrl();

    int type();
}
