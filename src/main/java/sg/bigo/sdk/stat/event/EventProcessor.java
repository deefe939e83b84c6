/*
 * An empty final class that holds no state and allows no subclasses.
 */
package sg.bigo.sdk.stat.event;

public final class EventProcessor {
}
