/*
 * Single callback, eventGetDiscovery, that takes no arguments and returns nothing.
 */
package app.mainpage.events;

@kotlin.Metadata
public interface DiscoveryEventListener {
    void eventGetDiscovery();
}
