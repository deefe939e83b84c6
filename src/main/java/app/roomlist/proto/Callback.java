/*
 * A listener with a single onUpdate notification that takes no arguments.
 */
package app.roomlist.proto;

@kotlin.Metadata
public interface Callback {
    void onUpdate();
}
