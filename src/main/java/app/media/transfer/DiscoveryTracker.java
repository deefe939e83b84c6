/*
 * Holds only a tag string, the simple class name "DiscoveryTracker".
 */
package app.media.transfer;

public class DiscoveryTracker {
    public final String tag = DiscoveryTracker.class.getSimpleName();
}
