/*
 * An interface with a single flush method that takes no arguments.
 */
package app.roomlist.proto;

@kotlin.Metadata
public interface Notifier {
    void flush();
}
